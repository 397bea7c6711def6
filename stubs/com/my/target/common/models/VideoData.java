// Stand-in for the outside SDK class com.my.target.common.models.VideoData: only the members the ad-quality bridge uses.
package com.my.target.common.models;

public class VideoData {
}
