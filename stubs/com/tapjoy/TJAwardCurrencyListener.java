// Stand-in for the outside SDK class com.tapjoy.TJAwardCurrencyListener: only the members the ad-quality bridge uses.
package com.tapjoy;

public interface TJAwardCurrencyListener {
}
