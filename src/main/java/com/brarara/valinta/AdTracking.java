/*
 * Looks up the device's advertising ID and limit-ad-tracking flag and passes them to Unity.
 * QueryForAdId does the lookup on a new thread through the package's AdvertisingIdClient, and
 * finished sends the result to a named game object and method as one comma-joined string.
 * adTrackingEnabled instead reads only the flag, on the calling thread, through Google Play
 * services' own client.
 */
package com.brarara.valinta;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import java.io.IOException;

public class AdTracking extends UnityPlayerActivity {
    /**
     * Returns at once. The callback comes later from the worker thread, and it is never sent if
     * the lookup fails.
     */
    public static void QueryForAdId(final Context context, final String gameObject, final String callbackMethod) {
        new Thread(new Runnable() {
            volatile boolean running = true;
            String advertisingId;
            Boolean optOutEnabled;

            @Override
            public void run() {
                if (!running)
                    return;

                try {
                    AdvertisingIdClient.AdInfo adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
                    advertisingId = adInfo.getId();
                    optOutEnabled = adInfo.isLimitAdTrackingEnabled();
                } catch(Exception e) {
                    e.printStackTrace();
                }

                // Only report back once both values were obtained
                if(advertisingId != null && !advertisingId.isEmpty() && optOutEnabled != null) {
                    finished(advertisingId, optOutEnabled, gameObject, callbackMethod);
                    running = false;
                }
                Log.i("VALINTA", "Thread still running?");
            }
        }).start();
    }

    public static void finished(String advertisingId, boolean optOutEnabled, String gameObject, String callbackMethod) {
        Log.i("UNITY", "Arvot -> s: " + advertisingId + " b: " + optOutEnabled);
        // The game object gets the ID and the flag as a lowercase word, so ID "abc" with the flag
        // set arrives as "abc,true".
        UnityPlayer.UnitySendMessage(gameObject, callbackMethod, advertisingId + "," + (optOutEnabled ? "true" : "false"));
    }

    /**
     * Returns null when Play services are unsupported or unavailable. The declared exceptions pass
     * through to the caller.
     */
    public static Boolean adTrackingEnabled(Context context) throws IllegalStateException, GooglePlayServicesRepairableException {
        com.google.android.gms.ads.identifier.AdvertisingIdClient.Info adInfo;
        try {
            adInfo = com.google.android.gms.ads.identifier.AdvertisingIdClient.getAdvertisingIdInfo(context);
        } catch(IOException e) {
            Log.d("IOException", "Google play services not supported on this device");
            adInfo = null;
        } catch(GooglePlayServicesNotAvailableException e) {
            Log.d("GPSException", "Google play services not available");
            adInfo = null;
        }
        // No answer without Google Play services
        if (adInfo == null) {
            return null;
        }
        return adInfo.isLimitAdTrackingEnabled();
    }
}
