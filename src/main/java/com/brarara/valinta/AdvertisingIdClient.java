/*
 * Wraps the Google Play services advertising-id lookup, so callers read the id and the
 * limit-ad-tracking flag through a small AdInfo holder.
 */
package com.brarara.valinta;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient.Info;

public class AdvertisingIdClient {
    public static AdInfo getAdvertisingIdInfo(Context context) throws Exception {
        // Any exception from the Play services lookup reaches the caller unchanged.
        return new AdInfo(com.google.android.gms.ads.identifier.AdvertisingIdClient.getAdvertisingIdInfo(context));
    }

    public static class AdInfo {
        private final Info info;

        AdInfo(Info info) {
            this.info = info;
        }

        public String getId() {
            return info.getId();
        }

        public boolean isLimitAdTrackingEnabled() {
            return info.isLimitAdTrackingEnabled();
        }
    }
}
