// Stand-in for the Google ads SDK (play-services-ads is not served here): ad callbacks; nothing here ever calls them.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() { }
}
