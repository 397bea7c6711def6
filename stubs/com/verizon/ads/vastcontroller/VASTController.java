// Stand-in for the outside SDK class com.verizon.ads.vastcontroller.VASTController: only the members the ad-quality bridge uses.
package com.verizon.ads.vastcontroller;

public class VASTController {
    private VASTControllerListener listener;

    public void setListener(VASTControllerListener listener) {
        this.listener = listener;
    }

    public interface VASTControllerListener {
    }
}
