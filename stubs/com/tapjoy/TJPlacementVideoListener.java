// Stand-in for the outside SDK class com.tapjoy.TJPlacementVideoListener: only the members the ad-quality bridge uses.
package com.tapjoy;

public interface TJPlacementVideoListener {
}
