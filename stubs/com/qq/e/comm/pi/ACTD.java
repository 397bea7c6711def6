// Stand-in for the outside SDK class com.qq.e.comm.pi.ACTD: only the members the ad-quality bridge uses.
package com.qq.e.comm.pi;

public interface ACTD {
}
