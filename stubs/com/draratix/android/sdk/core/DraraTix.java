// Stand-in for the outside SDK class com.draratix.android.sdk.core.DraraTix: only the members the ad-quality bridge uses.
package com.draratix.android.sdk.core;

public class DraraTix {
}
