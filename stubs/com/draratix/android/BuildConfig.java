// Stand-in for the outside SDK class com.draratix.android.BuildConfig: only the members the ad-quality bridge uses.
package com.draratix.android;

public class BuildConfig {
}
