// Stand-in for the outside SDK class com.tapjoy.mraid.view.ActionHandler: only the members the ad-quality bridge uses.
package com.tapjoy.mraid.view;

public class ActionHandler {
}
