// Stand-in for the outside SDK class com.qq.e.comm.managers.IGDTAdManager: only the members the ad-quality bridge uses.
package com.qq.e.comm.managers;

public interface IGDTAdManager {
}
