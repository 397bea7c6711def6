// Stand-in for the outside SDK class com.applovin.communicator.AppLovinCommunicatorMessage: only the members the ad-quality bridge uses.
package com.applovin.communicator;

public class AppLovinCommunicatorMessage {
}
