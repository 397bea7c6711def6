// Stand-in for the outside SDK class com.bytedance.sdk.openadsdk.TTAdSdk: only the members the ad-quality bridge uses.
package com.bytedance.sdk.openadsdk;

public class TTAdSdk {
}
