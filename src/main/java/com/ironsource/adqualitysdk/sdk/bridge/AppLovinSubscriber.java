/*
 * A subscriber for the AppLovin communicator that identifies itself only by the id given at
 * construction.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.applovin.communicator.AppLovinCommunicatorMessage;
import com.applovin.communicator.AppLovinCommunicatorSubscriber;

final class AppLovinSubscriber implements AppLovinCommunicatorSubscriber {
    private String communicatorId;

    AppLovinSubscriber(String communicatorId) {
        this.communicatorId = communicatorId;
    }

    @Override // com.applovin.communicator.AppLovinCommunicatorSubscriber
    public final String getCommunicatorId() {
        return this.communicatorId;
    }

    /**
     * The body is empty, so every message delivered to this subscriber is dropped.
     */
    @Override // com.applovin.communicator.AppLovinCommunicatorSubscriber
    public final void onMessageReceived(AppLovinCommunicatorMessage appLovinCommunicatorMessage) {
    }
}
