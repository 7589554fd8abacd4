// Stand-in for the Google ads SDK (play-services-ads is not served here): an ad request that carries nothing.
package com.google.android.gms.ads;

public class AdRequest {
    public static final String DEVICE_ID_EMULATOR = "B3EEABB8EE11C2BE770B684D95219ECB";

    private AdRequest() { }

    public static final class Builder {
        /**
         * The device ID is ignored here; the SDK's builder records it.
         */
        public Builder addTestDevice(String deviceId) { return this; }
        public Builder tagForChildDirectedTreatment(boolean childDirected) { return this; }
        public AdRequest build() { return new AdRequest(); }
    }
}
