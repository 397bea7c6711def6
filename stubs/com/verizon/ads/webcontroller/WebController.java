// Stand-in for the outside SDK class com.verizon.ads.webcontroller.WebController: only the members the ad-quality bridge uses.
package com.verizon.ads.webcontroller;

public class WebController {
    public interface WebControllerListener {
    }
}
