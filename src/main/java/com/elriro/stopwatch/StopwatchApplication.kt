/*
 * Sets up the process at startup. Once Hilt has injected the fields in super.onCreate, it
 * registers an activity tracker, initialises the ad SDK, plants logging, installs a crash handler
 * and creates the notification channels. The stored settings are then handled by two coroutines
 * that must run in order. recordAppOpen runs on the IO dispatcher: it loads the settings, aligns
 * the night mode, bumps the open counters and saves the result. resetQuickTimersOnFirstOpen then
 * waits for it and resets the default quick timers only when the saved open count is exactly 1,
 * which is the case on the very first launch.
 */
package com.elriro.stopwatch

import android.app.Application
import android.content.res.Configuration
import android.os.Build

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.taltator.addapptr.AATKit
import com.taltator.addapptr.AATKitConfiguration

import app.ads.AdsDelegate
import app.audio.NotificationChannels
import appopen.AppOpenAdLoader
import app.crash.ExceptionHandler
import app.di.Logger2
import app.lifecycle.ActivityTracker
import app.callbacks.AnalyticsTracker
import app.di.BaseApplication
import app.settings2.SaveSettingsRequest
import app.settings2.SettingsLoader
import app.settings2.SettingsSaver
import sync.RepositoryUseCase

import dagger.Lazy
import dagger.hilt.android.HiltAndroidApp

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

@HiltAndroidApp
class StopwatchApplication : BaseApplication() {

    /**
     * Both startup coroutines read this. Because it is a dagger Lazy, the loader is built on the
     * first get(), which recordAppOpen makes on the IO dispatcher.
     */
    @Inject
    lateinit var getSettingsUseCase: Lazy<SettingsLoader>

    @Inject
    lateinit var updateSettingsUseCase: Lazy<SettingsSaver>

    /**
     * Unlike the other dependencies, this one is injected directly rather than through Lazy, and
     * the shown code uses it only for the first-launch reset.
     */
    @Inject
    lateinit var resetDefaultQuickTimersUseCase: RepositoryUseCase

    @Inject
    lateinit var exportLogsUseCase: Lazy<AnalyticsTracker>

    @Inject
    lateinit var setCloudStatusOffUseCase: Lazy<AppOpenAdLoader>

    /**
     * Built at construction with the application as its context, but only made the default handler
     * in onCreate, after logging is planted.
     */
    private val uncaughtExceptionHandler = ExceptionHandler(this, 1)

    override fun onCreate() {
        // This must come first: the Hilt-generated superclass injects the fields here, so touching
        // any lateinit field above before this call would throw.
        super
            .onCreate()

        registerActivityLifecycleCallbacks(
            ActivityTracker()
        )

        val aatKitConfig = AATKitConfiguration(
            this // context
        ).apply {
            platform = AATKitConfiguration.Platform.ANDROID
            delegate = AdsDelegate.INSTANCE
        }

        // The ad SDK is initialised here, before any activity exists, so banner placements created
        // by inflated views come after it.
        AATKit.init(
            aatKitConfig // configuration
        )

        Timber.plant(
            Logger2(0)
        )

        Thread
            .setDefaultUncaughtExceptionHandler(
                uncaughtExceptionHandler
            )

        createNotificationChannels()

        // Launched in a standalone scope that is not bound to any lifecycle. The Job is kept so
        // that the reset coroutine below can join it.
        val recordAppOpenJob = CoroutineScope(
            Dispatchers.IO
        )
            .launch {
                recordAppOpen()
            }

        // This runs on the main dispatcher of the process lifecycle scope. It waits for the
        // increment above, so the reset always reads the open count after it.
        ProcessLifecycleOwner
            .get()
            .lifecycleScope
            .launch {
                recordAppOpenJob.join()
                resetQuickTimersOnFirstOpen()
            }
    }

    /**
     * Below Android O nothing is created. On O and above it registers a low-importance channel for
     * incomplete notifications and a high-importance silent channel with lights and vibration for
     * complete ones.
     */
    private fun createNotificationChannels() {
        with(
            NotificationManagerCompat
                .from(
                    this
                )
        ) {
            if (
                Build.VERSION.SDK_INT
                    >= Build.VERSION_CODES.O
            ) {
                val incompleteChannelId = getString(
                    R.string.incomplete_notification_channel_id
                )

                val incompleteChannelName = getString(
                    R.string.incomplete_notification_channel_name
                )

                val incompleteChannelDescription = getString(
                    R.string.incomplete_notification_channel_description
                )

                val newIncompleteChannel = NotificationChannelCompat
                    .Builder(
                        incompleteChannelId, // id
                        NotificationManagerCompat.IMPORTANCE_LOW // importance
                    )
                    .setName(
                        incompleteChannelName // name
                    )
                    .setDescription(
                        incompleteChannelDescription
                    )
                    .build()

                // Returns null when no channel with the current complete id has been registered
                // yet on this install.
                val currentCompleteChannel = NotificationManagerCompat
                    .from(
                        this@StopwatchApplication
                    )
                    .getNotificationChannelCompat(
                        NotificationChannels
                            .getCompleteChannelId(
                                this@StopwatchApplication
                            )
                    )

                // While the current complete channel does not exist, the channels named by these resources are deleted
                if (
                    currentCompleteChannel == null
                ) {
                    val channelRemover = NotificationManagerCompat
                        .from(
                            this@StopwatchApplication
                        )

                    // Each entry in completeChannelIds is a string resource id, resolved to the
                    // actual channel id before it is deleted.
                    NotificationChannels
                        .completeChannelIds
                        .forEach { resId ->
                            channelRemover.deleteNotificationChannel(
                                getString(
                                    resId // resId
                                )
                            )
                        }
                }

                val completeChannelId =
                    NotificationChannels.getCompleteChannelId(
                        this@StopwatchApplication
                    )

                val completeChannelName =
                    getString(
                        R.string.complete_notification_channel_name // resId
                    )

                val completeChannelDescription =
                    getString(
                        R.string.complete_notification_channel_description // resId
                    )

                val newCompleteChannel =
                    NotificationChannelCompat.Builder(
                        completeChannelId, // id
                        NotificationManagerCompat.IMPORTANCE_HIGH // importance
                    ).apply {
                        // A null sound makes the channel silent while lights and vibration stay
                        // on. Android does not change these settings on a channel id that already
                        // exists, so they apply only when the channel is first created.
                        setSound(
                            null, // sound
                            null // audioAttributes
                        )

                        setDescription(
                            completeChannelDescription // description
                        )

                        setLightsEnabled(
                            true // lightsEnabled
                        )

                        setName(
                            completeChannelName // name
                        )

                        setVibrationEnabled(
                            true // vibrationEnabled
                        )
                    }.build()

                // This runs on every launch. For channels that already exist, Android only updates
                // their name and description.
                createNotificationChannelsCompat(
                    listOf(
                        newIncompleteChannel, // incompleteChannel
                        newCompleteChannel // completeChannel
                    )
                )
            }
        }
    }

    private
    /**
     * Runs on the main dispatcher after recordAppOpen has finished. Example: on a fresh install
     * the stored count 0 is saved as 1, so the reset runs; on the second launch the count reads 2
     * and nothing happens. If loading fails, getOrNull yields null and the reset is skipped.
     */
    suspend fun resetQuickTimersOnFirstOpen() {
        getSettingsUseCase
            .get()
            .invoke()
            .getOrNull()
            ?.takeIf {
                it.appOpenCount == 1
            }
            ?.let {
                resetDefaultQuickTimersUseCase.runForKind()
            }
    }

    private
    /**
     * Loads, adjusts and saves the settings in a single chain. If the load fails, getOrNull
     * returns null and nothing is saved.
     */
    suspend fun recordAppOpen() {
        getSettingsUseCase
            .get()
            .invoke()
            .getOrNull()
            ?.let { settings ->
                val systemDarkModeOn =
                    (resources.configuration.uiMode
                        and Configuration.UI_MODE_NIGHT_MASK) ==
                        Configuration.UI_MODE_NIGHT_YES

                // On the first open (count 0) the stored preference is seeded from the system
                // night flag. On later opens the stored value wins over the system setting.
                if (
                    settings.appOpenCount == 0
                ) {
                    settings.copy(
                        darkModeOn = systemDarkModeOn
                    )
                } else {
                    // Example: if darkModeOn is stored as true while the system is in light mode,
                    // MODE_NIGHT_YES is applied. If the two agree, the default night mode is left
                    // untouched.
                    if (
                        settings.darkModeOn != systemDarkModeOn
                    ) {
                        val newNightMode = if (settings.darkModeOn) {
                            AppCompatDelegate.MODE_NIGHT_YES
                        } else {
                            AppCompatDelegate.MODE_NIGHT_NO
                        }

                        // setDefaultNightMode acts on running activities, so this IO coroutine
                        // switches to the main thread for the call.
                        withContext(Dispatchers.Main) {
                            AppCompatDelegate.setDefaultNightMode(
                                newNightMode // mode
                            )
                        }
                    }

                    // A later open is an app refresh: Home offers the survey on every fifth
                    // (HomeViewModel.surveyDialogDismissed), the first run's Home on back.
                    settings.copy(appRefreshCount = settings.appRefreshCount + 1)
                }
            }
            ?.let {
                // Each successful load increments appOpenCount, so the first launch saves 1, which
                // is the value resetQuickTimersOnFirstOpen checks for.
                it.copy(
                    appOpenCount = it.appOpenCount + 1
                )
            }
            ?.let {
                // Because this save suspends, the join in onCreate waits until it returns before
                // the reset reads the settings again.
                updateSettingsUseCase
                    .get()
                    .invoke(
                        request = SaveSettingsRequest(
                            it
                        )
                    )
            }
    }
}
