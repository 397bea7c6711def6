// Stand-in for the outside SDK class com.my.target.common.models.ImageData: only the members the ad-quality bridge uses.
package com.my.target.common.models;

public class ImageData {
}
