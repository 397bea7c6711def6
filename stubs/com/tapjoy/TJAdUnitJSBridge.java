// Stand-in for the outside SDK class com.tapjoy.TJAdUnitJSBridge: only the members the ad-quality bridge uses.
package com.tapjoy;

public class TJAdUnitJSBridge {
}
