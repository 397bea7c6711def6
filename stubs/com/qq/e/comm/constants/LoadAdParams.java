// Stand-in for the outside SDK class com.qq.e.comm.constants.LoadAdParams: only the members the ad-quality bridge uses.
package com.qq.e.comm.constants;

public class LoadAdParams {
}
