// Stand-in for the Facebook Audience Network SDK (not served here): no network, no real ads.
package com.facebook.ads;

public enum AdSize {
    BANNER_320_50, RECTANGLE_HEIGHT_250
}
