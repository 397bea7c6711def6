// Stand-in for the outside SDK class com.draratix.android.sdk.graphics.DraraTixSkipController: only the members the ad-quality bridge uses.
package com.draratix.android.sdk.graphics;

public class DraraTixSkipController {
    public interface Listener {
    }
}
