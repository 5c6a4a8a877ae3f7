/*
 * Checks AdTracking under Robolectric by reading the log lines the UnityPlayer stub writes under
 * the "Unity" tag, which stand for the messages the game would receive.
 */
package com.brarara.valinta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.FutureTask;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdTrackingTest {
    @Test
    public void finishedSendsIdAndFlag() {
        AdTracking.finished("abc", true, "AdManager", "OnAdId");
        // The expected text follows the stub's gameObject.method: message format, with the id and
        // the flag joined by a comma.
        assertEquals("AdManager.OnAdId: abc,true", ShadowLog.getLogsForTag("Unity").get(0).msg);
    }

    @Test
    public void queryForAdIdSendsNothingWithoutPlayServices() throws Exception {
        AdTracking.QueryForAdId(Robolectric.buildActivity(AdTracking.class).setup().get(), "AdManager", "OnAdId");
        while (ShadowLog.getLogsForTag("VALINTA").isEmpty()) Thread.sleep(10);
        assertTrue(ShadowLog.getLogsForTag("Unity").isEmpty());
    }

    @Test
    public void adTrackingEnabledIsNullWithoutPlayServices() throws Exception {
        FutureTask<Boolean> task = new FutureTask<>(() -> AdTracking.adTrackingEnabled(RuntimeEnvironment.getApplication()));
        new Thread(task).start();
        assertNull(task.get());
    }
}
