// Stand-in for the outside SDK class com.qq.e.comm.adevent.ADEvent: only the members the ad-quality bridge uses.
package com.qq.e.comm.adevent;

public class ADEvent {
}
