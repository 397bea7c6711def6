// Stand-in for the outside SDK class com.vungle.warren.VungleApiClient: only the members the ad-quality bridge uses.
package com.vungle.warren;

public class VungleApiClient {
}
