// Stand-in for the outside SDK class com.draratix.android.sdk.activity.DraraTixMraidViewController: only the members the ad-quality bridge uses.
package com.draratix.android.sdk.activity;

public class DraraTixMraidViewController {
}
