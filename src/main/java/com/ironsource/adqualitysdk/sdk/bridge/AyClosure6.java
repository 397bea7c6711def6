package com.ironsource.adqualitysdk.sdk.bridge;

import com.applovin.communicator.AppLovinCommunicatorMessage;
import com.applovin.communicator.AppLovinCommunicatorSubscriber;

final class AyClosure6 implements AppLovinCommunicatorSubscriber {
    private String communicatorId;

    AyClosure6(String communicatorId) {
        this.communicatorId = communicatorId;
    }

    @Override // com.applovin.communicator.AppLovinCommunicatorSubscriber
    public final String getCommunicatorId() {
        return this.communicatorId;
    }

    @Override // com.applovin.communicator.AppLovinCommunicatorSubscriber
    public final void onMessageReceived(AppLovinCommunicatorMessage appLovinCommunicatorMessage) {
    }
}
