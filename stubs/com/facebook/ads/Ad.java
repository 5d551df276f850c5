// Stand-in for the Facebook Audience Network SDK (not served here): no network, no real ads.
package com.facebook.ads;

public interface Ad {
}
