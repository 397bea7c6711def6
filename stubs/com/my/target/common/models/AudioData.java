// Stand-in for the outside SDK class com.my.target.common.models.AudioData: only the members the ad-quality bridge uses.
package com.my.target.common.models;

public class AudioData {
}
