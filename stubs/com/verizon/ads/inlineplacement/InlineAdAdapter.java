// Stand-in for the outside SDK class com.verizon.ads.inlineplacement.InlineAdAdapter: only the members the ad-quality bridge uses.
package com.verizon.ads.inlineplacement;

public class InlineAdAdapter {
    public interface InlineAdAdapterListener {
    }
}
