// Stand-in for the outside SDK class com.tapjoy.TJPlacementListener: only the members the ad-quality bridge uses.
package com.tapjoy;

public interface TJPlacementListener {
}
