// Stand-in for the outside SDK class com.ironsource.mediationsdk.AbstractAdapter: only the members the ad-quality bridge uses.
package com.ironsource.mediationsdk;

public class AbstractAdapter {
}
