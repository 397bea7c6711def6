// Stand-in for the outside SDK class com.five_corp.ad.CreativeType: only the members the ad-quality bridge uses.
package com.five_corp.ad;

public enum CreativeType {
    IMAGE, MOVIE
}
