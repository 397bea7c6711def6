// Stand-in for the outside SDK class com.fyber.Fyber: only the members the ad-quality bridge uses.
package com.fyber;

public class Fyber {
    public static final String RELEASE_VERSION_STRING = "9.2.1";
}
