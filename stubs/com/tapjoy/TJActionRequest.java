// Stand-in for the outside SDK class com.tapjoy.TJActionRequest: only the members the ad-quality bridge uses.
package com.tapjoy;

public class TJActionRequest {
}
