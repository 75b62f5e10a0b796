// Stand-in for the ads SDK's full screen callback: the ad service is not part of this app, see README.
package com.google.android.gms.ads;

public class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
