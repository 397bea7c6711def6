// Stand-in for the outside SDK class com.my.target.ads.MyTargetView: only the members the ad-quality bridge uses.
package com.my.target.ads;

public class MyTargetView {
    public static class AdSize {
    }
    public interface MyTargetViewListener {
    }
}
