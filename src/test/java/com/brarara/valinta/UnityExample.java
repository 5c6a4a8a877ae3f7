package com.brarara.valinta;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

// Does Unity's part: starts AdTracking as the game's activity, then asks for the ad id as the C# script would.
@RunWith(RobolectricTestRunner.class)
public class UnityExample {
    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        AdTracking activity = Robolectric.buildActivity(AdTracking.class).setup().get();
        AdTracking.QueryForAdId(activity, "AdManager", "OnAdId");
        while (ShadowLog.getLogsForTag("VALINTA").isEmpty()) Thread.sleep(10);
    }
}
