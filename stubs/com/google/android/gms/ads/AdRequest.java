/*
 * Stand-in for the Google Mobile Ads service, which is not served from Maven Central; an ad
 * service is not rebuilt here. It shows no ad and calls nothing remote.
 */
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
