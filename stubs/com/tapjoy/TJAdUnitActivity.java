// Stand-in for the outside SDK class com.tapjoy.TJAdUnitActivity: only the members the ad-quality bridge uses.
package com.tapjoy;

public class TJAdUnitActivity {
}
