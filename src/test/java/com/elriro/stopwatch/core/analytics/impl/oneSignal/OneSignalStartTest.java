/*
 * Installs the manifest's start-up providers on the test application and expects the push SDK to
 * have received the consent flag true, the context and the app id string, in that order. Starting
 * the app afterwards must still reach the main screen.
 */
package com.elriro.stopwatch.core.analytics.impl.oneSignal;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.elriro.stopwatch.MainScreenStart;
import com.elriro.stopwatch.R;
import com.onesignal.OneSignal;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import start.ManifestProviders;

/**
 * The app's start runs the push SDK's start-up component from the manifest's start-up provider:
 * the SDK gets the consent flag, the context and the app id, in that order, and the app goes on
 * to its first screens.
 */
@RunWith(RobolectricTestRunner.class)
public class OneSignalStartTest {
    @After
    public void tearDown() throws InterruptedException {
        // Both the recorded list and the settings store are static and outlive this test's
        // application, so both are put back for the tests that follow.
        OneSignal.received.clear();
        MainScreenStart.resetSettings();
    }

    @Test
    public void theStartRunsThePushComponent() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        ManifestProviders.install(app);
        assertEquals(Arrays.asList(true, app, "YOUR_ONESIGNAL_APP_ID"), OneSignal.received);
        assertEquals(R.id.main_fragment, MainScreenStart.appNavController(MainScreenStart.startToMain().get())
                .getCurrentDestination().getId());
    }
}
