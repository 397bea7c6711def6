// Stand-in for the outside SDK class com.my.target.common.CustomParams: only the members the ad-quality bridge uses.
package com.my.target.common;

public class CustomParams {
}
