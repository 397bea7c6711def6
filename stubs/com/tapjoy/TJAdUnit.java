// Stand-in for the outside SDK class com.tapjoy.TJAdUnit: only the members the ad-quality bridge uses.
package com.tapjoy;

public class TJAdUnit {
    public interface TJAdUnitVideoListener {
    }
    public interface TJAdUnitWebViewListener {
    }
}
