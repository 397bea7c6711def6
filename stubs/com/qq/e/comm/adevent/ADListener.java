// Stand-in for the outside SDK class com.qq.e.comm.adevent.ADListener: only the members the ad-quality bridge uses.
package com.qq.e.comm.adevent;

public interface ADListener {
}
