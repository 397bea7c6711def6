// Stand-in for the outside SDK class com.draratix.android.sdk.utility.DraraTixProperties: only the members the ad-quality bridge uses.
package com.draratix.android.sdk.utility;

public class DraraTixProperties {
}
