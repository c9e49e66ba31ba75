// Stand-in for the Google Mobile Ads SDK, which no registry here serves: not the real ad service.
package com.google.android.gms.ads;

/**
 * A request for an ad. It carries nothing.
 */
public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
