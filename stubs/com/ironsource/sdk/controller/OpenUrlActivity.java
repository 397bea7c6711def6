// Stand-in for the outside SDK class com.ironsource.sdk.controller.OpenUrlActivity: only the members the ad-quality bridge uses.
package com.ironsource.sdk.controller;

public class OpenUrlActivity {
}
