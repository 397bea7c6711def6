// Stand-in for the outside SDK class com.my.target.ads.Reward: only the members the ad-quality bridge uses.
package com.my.target.ads;

public class Reward {
    public final String type;

    public Reward(String type) {
        this.type = type;
    }
}
