// Stand-in for the outside SDK class com.applovin.communicator.AppLovinCommunicatorSubscriber: only the members the ad-quality bridge uses.
package com.applovin.communicator;

public interface AppLovinCommunicatorSubscriber {
    String getCommunicatorId();

    void onMessageReceived(AppLovinCommunicatorMessage message);
}
