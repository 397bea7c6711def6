// Stand-in for the outside SDK class com.fyber.FairBid: only the members the ad-quality bridge uses.
package com.fyber;

public class FairBid {
}
