// Stand-in for the outside SDK class com.ironsource.sdk.controller.ControllerActivity: only the members the ad-quality bridge uses.
package com.ironsource.sdk.controller;

public class ControllerActivity {
}
