// Stand-in for the ads SDK's load error: the ad service is not part of this app, see README.
package com.google.android.gms.ads;

public class LoadAdError {
}
