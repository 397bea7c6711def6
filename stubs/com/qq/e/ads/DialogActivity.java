// Stand-in for the outside SDK class com.qq.e.ads.DialogActivity: only the members the ad-quality bridge uses.
package com.qq.e.ads;

public class DialogActivity {
}
