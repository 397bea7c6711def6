package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

// The user's consent for this app, as the SDK was built with it.
public final class ConsentManager {
    private final Context context;
    private final ConsentState consentData;
    private final String consentValue;

    public ConsentManager(Context context, ConsentState consentData, String consentValue) {
        this.context = context;
        this.consentData = consentData;
        this.consentValue = consentValue;
    }

    public interface Completion {
        void onReady();
    }
}
