// Stand-in for the outside SDK class com.verizon.ads.vastcontroller.VASTVideoView: only the members the ad-quality bridge uses.
package com.verizon.ads.vastcontroller;

public class VASTVideoView {
}
