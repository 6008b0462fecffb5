/*
 * Wraps a single-banner cache in an auto-reload state machine that shows a fresh banner from the
 * cache each time a timer fires. Callers drive it through startAutoReload, stopAutoReload,
 * onResume, onPause and destroy, and each of these ends in setLoadingState. setLoadingState stores
 * the state and at once runs the matching switch method, even when the state has not changed. In
 * the auto-reloading state the cache is created on demand, a banner is consumed at once if one is
 * loaded, and a timer is armed that consumes again and re-arms itself while the state holds. Load
 * callbacks from the cache's placement feed back into consumeFromCache, and statistics and
 * impression callbacks are re-sent to the outer listeners with this object as the placement.
 */
package com.taltator.addapptr.internal

import android.util.Log
import com.taltator.addapptr.AATKit
import com.taltator.addapptr.AATKitImpression
import com.taltator.addapptr.AdDisplayListener
import com.taltator.addapptr.AdNetwork
import com.taltator.addapptr.BannerCacheConfiguration
import com.taltator.addapptr.BannerPlacementLayout
import com.taltator.addapptr.BannerRequest
import com.taltator.addapptr.BannerRequestDelegate
import com.taltator.addapptr.BannerSize
import com.taltator.addapptr.ImpressionListener
import com.taltator.addapptr.InfeedBannerPlacementListener
import com.taltator.addapptr.NoAdListener
import com.taltator.addapptr.Placement
import com.taltator.addapptr.internal.module.Logger
import com.taltator.addapptr.internal.module.Timer

/**
 * Acts as delegate and listener for the cache it creates, so the cache's events arrive on this
 * same object; subclasses only decide how a consumed banner is shown and reported.
 */
internal abstract class AutoLoadBanner(
  val placementName: String,
  val size: BannerSize
) : Placement, BannerCacheInternalDelegate, BannerRequestDelegate, InfeedBannerPlacementListener, BannerRefreshConfigDelegate, ImpressionListener, AATKit.StatisticsListener {

  /**
   * IDLE has no timer and a paused cache; AUTORELOADING has a live timer and, while the activity
   * is resumed, a resumed cache; AUTORELOADING_PAUSED has no timer but remembers that onResume
   * should restart auto-reload.
   */
  enum class LoadingState {
    IDLE,
    AUTORELOADING,
    AUTORELOADING_PAUSED
  }

  /**
   * Changed only through setLoadingState, so every assignment also runs the switch logic for the
   * new value.
   */
  private var loadingState = LoadingState.IDLE

  /**
   * Starts false and is set only by onResume, so onResume must be called before auto-reload can
   * really begin; startAutoReload and resumeCache hold back while it is false.
   */
  private var isActivityResumed = false
  /**
   * True when a consume found the cache empty or auto-reload began without a loaded banner;
   * bannerAdLoaded then consumes the next banner at once instead of waiting for the timer. Cleared
   * after a successful consume.
   */
  private var isAwaitingAd = false
  /**
   * Replaced on every consume cycle; null after the idle or paused switch and after destroy.
   */
  private var autoReloadTimer: Timer? = null
  /**
   * Created lazily by prepareBannerCache and kept across state changes; only destroy drops it, so
   * the next start builds a new cache with the then-current targeting values.
   */
  private var bannerCache: BannerCacheImplementation? = null
  /**
   * Handed to the cache as its retryInterval once, when the cache is created.
   */
  private val bannerCacheRetryInterval: Int = 4000

  /** Default auto reload value. Will be overwritten by the configuration value, if available. */
  private var autoReloadIntervals: Long = 30000L
  /**
   * Set by either load callback or by the first failure report; nothing in this class resets it,
   * so bannerAdFailedToLoad reports no-ad at most once per instance and never after a banner has
   * loaded.
   */
  private var didNotifyWithFirstLoad = false


  // Public properties

  /** An optional configuration map containing targeting information. */
  var targetingInfo: Map<String, List<String>>? = null

  /** An optional content targeting url. */
  var contentTargetingUrl: String? = null

  // Listeners

  internal var noAdListener: NoAdListener? = null
  internal var displayListener: AdDisplayListener? = null
  /**
   * Receives impressions forwarded from the cache with this object, not the inner placement, as
   * the placement argument.
   */
  var impressionListener: ImpressionListener? = null
  /**
   * Receives every statistics callback from the cache, again with this object as the placement.
   */
  var statisticsListener: AATKit.StatisticsListener? = null


  // Abstract methods - implemented by classes that inherit from this class

  internal abstract fun presentAd(bannerPlacementLayout: BannerPlacementLayout)

  /**
   * Called by consumeFromCache right after presentAd, with the cache's inner placement rather than
   * this object and the banner just shown.
   */
  internal abstract fun notifyListenerWithSuccessfulLoad(placement: Placement, bannerLayout: BannerPlacementLayout)


  // ========
  // Methods
  // ========

  fun startAutoReload() {
    // While the activity is not resumed, only the intent is recorded; onResume later turns the
    // paused state into AUTORELOADING.
    if (!isPreparedForLoad()) {
      if (Logger.isLoggable(Log.VERBOSE)) {
        Logger.v(this, "Activity is paused, autoreloading for placement $placementName will be started after onActivityResume call.")
      }
      setLoadingState(LoadingState.AUTORELOADING_PAUSED)
      return
    }

    // Keeps a second call from re-running switchToAutoReloadState, which would count another ad
    // space and re-arm the timer.
    if (loadingState == LoadingState.AUTORELOADING) {
      if (Logger.isLoggable(Log.WARN)) {
        Logger.w(this, "Cannot start autoreloading for placement $placementName, it is already started")
      }
      return
    }

    // The default 30000 ms passes unchanged, while a lower value is raised to
    // AUTORELOAD_INTERVAL_MIN.
    autoReloadIntervals = validateRefreshInterval(autoReloadIntervals)
    if (Logger.isLoggable(Log.VERBOSE)) {
      Logger.v(this, "Will start autoreloading for placement ${placementName} with interval: ${autoReloadIntervals / 1000}")

    }

    setLoadingState(LoadingState.AUTORELOADING)
  }

  fun stopAutoReload() {
    setLoadingState(LoadingState.IDLE)
  }

  /**
   * Only a pending AUTORELOADING_PAUSED state restarts auto-reload; every other state,
   * AUTORELOADING included, is set to IDLE, which destroys the timer and pauses the cache.
   */
  fun onResume() {
    isActivityResumed = true
    if (loadingState == LoadingState.AUTORELOADING_PAUSED) {
      setLoadingState(LoadingState.AUTORELOADING)
    } else {
      setLoadingState(LoadingState.IDLE)
    }
  }

  /**
   * A running auto-reload becomes AUTORELOADING_PAUSED so onResume can restart it; any other state
   * becomes IDLE. The paused switch stops the timer but does not itself pause the cache.
   */
  fun onPause() {
    isActivityResumed = false
    setLoadingState(
      if (loadingState != LoadingState.AUTORELOADING) {
        LoadingState.IDLE
      } else {
        LoadingState.AUTORELOADING_PAUSED
      }
    )
  }

  /**
   * Releases timer and cache but leaves loadingState as it is; a later entry into AUTORELOADING
   * builds a fresh cache.
   */
  fun destroy() {
    autoReloadTimer?.destroy()
    autoReloadTimer = null

    bannerCache?.destroy()
    bannerCache = null
  }

  /**
   * Any earlier timer is destroyed first, so at most one is pending. On firing it counts an ad
   * space, tries a consume, then validateAutoReloadState arms a new timer with the current
   * interval while the state is still AUTORELOADING, so an interval from
   * configUpdatedWithRefreshTime applies from the next firing.
   */
  private fun prepareAutoReloadConsumeTimer(reloadInterval: Long) {
    autoReloadTimer?.destroy()
    autoReloadTimer = Timer(
      reloadInterval,
      {
        if (Logger.isLoggable(Log.VERBOSE)) {
          Logger.v(this, "Placement $placementName auto-reload time passed. Consume banner if available.")
        }
        bannerCache?.bannerPlacement?.countAdSpace()
        consumeFromCache()
        validateAutoReloadState()
      },
      false,
      false
    )
    autoReloadTimer?.start()
  }

  /**
   * Without a cache placement nothing is shown and no listener is told.
   */
  private fun consumeFromCache() {
    val inFeedPlacement = bannerCache?.bannerPlacement
    if (inFeedPlacement == null) {
      if (Logger.isLoggable(Log.ERROR)) {
        Logger.e(this, "Banner cache for placement $placementName has no placement")
      }
      return
    }

    val bannerLayout = bannerCache?.consume(false, true)
    // An empty cache reports no-ad and sets isAwaitingAd so the next bannerAdLoaded fills the gap;
    // otherwise the banner is presented before the success listener runs.
    if (bannerLayout == null) {
      if (Logger.isLoggable(Log.VERBOSE)) {
        Logger.v(this, "Trying to consume a banner for placement $placementName ad but the cache is empty")
      }
      notifyListenerWithFailedLoad()
      isAwaitingAd = true
      return
    } else {
      if (Logger.isLoggable(Log.VERBOSE)) {
        Logger.v(this, "Consumed banner ad for placement $placementName")
      }
    }
    isAwaitingAd = false
    presentAd(bannerLayout)
    notifyListenerWithSuccessfulLoad(inFeedPlacement, bannerLayout)
  }

  /**
   * Reached from an empty consume and from the first load failure; the listener gets this object,
   * not the inner placement.
   */
  private fun notifyListenerWithFailedLoad() {
    if (Logger.isLoggable(Log.VERBOSE)) {
      Logger.v(this, "Failed to load ad for placement $placementName")
    }

    if (Logger.isLoggable(Log.DEBUG)) {
      Logger.d(this, "Calling no ad listener method: onNoAd($this)")
    }
    noAdListener?.onNoAd(this)
  }

  /**
   * False when there is no cache, no loaded-banner collection or an empty one; true only with at
   * least one loaded banner.
   */
  private fun cacheHasAd(): Boolean {
    return bannerCache?.loadedBanners?.isNullOrEmpty() == false
  }

  /**
   * Runs after each timer firing and each entry into AUTORELOADING; any other state is forced to
   * IDLE, which also pauses the cache.
   */
  private fun validateAutoReloadState() {
    if (loadingState != LoadingState.AUTORELOADING) {
      setLoadingState(LoadingState.IDLE)
      return
    }
    prepareAutoReloadConsumeTimer(autoReloadIntervals)
  }

  /**
   * Runs the transition even when newState equals the current state, so a repeated IDLE re-pauses
   * the cache and a repeated AUTORELOADING counts and consumes again.
   */
  private fun setLoadingState(newState: LoadingState) {
    loadingState = newState
    updateLoadingState()
  }

  private fun updateLoadingState() {
    when (loadingState) {
      LoadingState.IDLE -> {
        if (Logger.isLoggable(Log.VERBOSE)) {
          Logger.v(this, "Placement $placementName switching to idle state")
        }
        switchToIdleState()
      }
      LoadingState.AUTORELOADING -> {
        if (Logger.isLoggable(Log.VERBOSE)) {
          Logger.v(this, "Placement $placementName switching to autoreloading state")
        }
        switchToAutoReloadState()
      }
      LoadingState.AUTORELOADING_PAUSED -> {
        if (Logger.isLoggable(Log.VERBOSE)) {
          Logger.v(this, "Placement $placementName switching to pause autoreload state.")
        }
        switchToAutoReloadPausedState()
      }
    }
  }

  /**
   * Ensures a cache exists and counts an ad space before deciding; with an ad ready it is shown at
   * once, otherwise the cache is resumed and the next loaded banner is consumed via bannerAdLoaded
   * because isAwaitingAd is set.
   * After a banner shown at once the cache is resumed too, so it goes on loading.
   */
  private fun switchToAutoReloadState() {
    prepareBannerCache()
    bannerCache?.bannerPlacement?.countAdSpace()

    if (cacheHasAd()) {
      if (Logger.isLoggable(Log.VERBOSE)) {
        Logger.v(this, "")
      }
      consumeFromCache()
      resumeCache()
    } else {
      isAwaitingAd = true
      resumeCache()
    }

    validateAutoReloadState()
  }

  private fun switchToAutoReloadPausedState() {
    autoReloadTimer?.destroy()
    autoReloadTimer = null
  }

  /**
   * Besides stopping the timer, pauses the cache so it stops loading while idle.
   */
  private fun switchToIdleState() {
    autoReloadTimer?.destroy()
    autoReloadTimer = null
    bannerCache?.onPause()
  }

  // Returns autoreload interval or min allowed if the value is too low.
  private fun validateRefreshInterval(interval: Long): Long {
    // For 5000 the warning is logged and 10000 is returned; 15000 comes back unchanged.
    var isValid = interval

    if (interval < AUTORELOAD_INTERVAL_MIN) {
      if (Logger.isLoggable(Log.WARN)) {
        Logger.w(this, "Set reload interval $isValid is too low. Min allowed interval: ${AUTORELOAD_INTERVAL_MIN / 1000}s will be used instead.")
      }
      isValid = AUTORELOAD_INTERVAL_MIN
    }

    return isValid
  }

  /**
   * Does nothing while a cache exists. MultipleSizes uses the multi-size config handler and any
   * other size the single-size one; the new cache reports statistics, impressions and placement
   * load events back to this object.
   */
  private fun prepareBannerCache() {
    if (bannerCache != null) {
      if (Logger.isLoggable(Log.VERBOSE)) {
        Logger.v(this, "Will reuse the current banner cache for placement $placementName")
      }
      return
    }

    if (Logger.isLoggable(Log.VERBOSE)) {
      Logger.v(this, "Creating new banner cache for placement $placementName")
    }
    val configHandler = if (size == BannerSize.MultipleSizes) AutoLoadMultiSizeConfigsHandler() else AutoLoadConfigsHandler()
    bannerCache = BannerCacheImplementation(
      prepareBannerCacheConfiguration(),
      InfeedPlacementData(
        configHandler,
        size,
        true,
        false,
        this@AutoLoadBanner
      )
    ).also {
      it.statisticsListener = this@AutoLoadBanner
    }
    bannerCache?.impressionListener = this
    bannerCache?.retryInterval = bannerCacheRetryInterval
    bannerCache?.bannerPlacement?.listener = this
  }

  private fun prepareBannerCacheConfiguration(): BannerCacheConfiguration {
    val cacheConfig = BannerCacheConfiguration(placementName, 1)
    cacheConfig.shouldCacheAdditionalAdAtStart = false
    // This object is the cache delegate, so shouldUseTargeting below decides targeting for the
    // cache's requests.
    cacheConfig.delegate = this
    cacheConfig.requestConfiguration = prepareBannerRequest()
    return cacheConfig
  }

  /**
   * Reads targetingInfo and contentTargetingUrl only when the cache is built; assigning new values
   * later does not change the request already handed to the cache.
   */
  private fun prepareBannerRequest(): BannerRequest {
    val bannerRequest = BannerRequest(this)
    bannerRequest.targetingInformation = targetingInfo
    bannerRequest.contentTargetingUrl = contentTargetingUrl
    bannerRequest.bannerSizes = setOf(size)
    return bannerRequest
  }

  /**
   * Keeps the cache from loading while the activity is paused; it is resumed only on a later entry
   * into AUTORELOADING, such as the one onResume makes.
   */
  private fun resumeCache() {
    if (isActivityResumed) {
      bannerCache?.onResume()
    } else {
      if (Logger.isLoggable(Log.VERBOSE)) {
        Logger.v(this, "Will not resume cache for placement $placementName, activity is paused")
      }
    }
  }

  private fun isPreparedForLoad(): Boolean = isActivityResumed


  // =====================
  // AdStatistics methods
  // =====================

  override fun countedAdSpace(placement: Placement) {
    // Each statistics override forwards to statisticsListener with this object in place of the
    // inner placement that the cache reports.
    if (Logger.isLoggable(Log.DEBUG)) {
      Logger.d(this, "Calling statistics listener method: countedAdSpace($this)")
    }
    statisticsListener?.countedAdSpace(this)
  }

  override fun countedRequest(placement: Placement, adNetwork: AdNetwork) {
    if (Logger.isLoggable(Log.DEBUG)) {
      Logger.d(this, "Calling statistics listener method: countedRequest($this, $adNetwork)")
    }
    statisticsListener?.countedRequest(this, adNetwork)
  }

  override fun countedResponse(placement: Placement, adNetwork: AdNetwork) {
    if (Logger.isLoggable(Log.DEBUG)) {
      Logger.d(this, "Calling statistics listener method: countedResponse($this, $adNetwork)")
    }
    statisticsListener?.countedResponse(this, adNetwork)
  }

  override fun shouldUseTargeting(bannerRequest: BannerRequest, adNetwork: AdNetwork?): Boolean {
    // Always true, so every request from the cache carries the targeting captured at creation, for
    // any ad network or none.
    return true
  }

  override fun countedClick(placement: Placement, adNetwork: AdNetwork) {
    if (Logger.isLoggable(Log.DEBUG)) {
      Logger.d(this, "Calling statistics listener method: countedClick($this, $adNetwork)")
    }
    statisticsListener?.countedClick(this, adNetwork)
  }

  override fun countedImpression(placement: Placement, adNetwork: AdNetwork) {
    if (Logger.isLoggable(Log.DEBUG)) {
      Logger.d(this, "Calling statistics listener method: countedImpression($this, $adNetwork)")
    }
    statisticsListener?.countedImpression(this, adNetwork)
  }

  override fun countedNimpression(placement: Placement, adNetwork: AdNetwork) {
    if (Logger.isLoggable(Log.DEBUG)) {
      Logger.d(this, "Calling statistics listeneer method: countedNimpression($this, $adNetwork)")
    }
    statisticsListener?.countedNimpression(this, adNetwork)
  }

  override fun countedDirectDealImpression(placement: Placement, adNetwork: AdNetwork) {
    if (Logger.isLoggable(Log.DEBUG)) {
      Logger.d(this, "Calling statistics listener method: countedDirectDealImpression($this, $adNetwork)")
    }
    statisticsListener?.countedDirectDealImpression(this, adNetwork)
  }

  override fun countedVimpression(placement: Placement, adNetwork: AdNetwork) {
    if (Logger.isLoggable(Log.DEBUG)) {
      Logger.d(this, "Calling statistics listener method: countedVimpression($this, $adNetwork)")
    }
    statisticsListener?.countedVimpression(this, adNetwork)
  }

  override fun countedMediationCycle(placement: Placement) {
    if (Logger.isLoggable(Log.DEBUG)) {
      Logger.d(this, "Calling statistics listener method: countedMediationCycle($this)")
    }
    statisticsListener?.countedMediationCycle(this)
  }


  // ====================================
  // ImpressionListener interface methods
  // ====================================

  override fun didCountImpression(placement: Placement, impression: AATKitImpression) {
    // Replaces the inner placement with this object before forwarding the impression.
    if (Logger.isLoggable(Log.DEBUG)) {
      Logger.d(this, "Calling impression listener method: didCountImpression($this, $impression)")
    }
    impressionListener?.didCountImpression(this, impression)
  }


  // ======================================
  // InfeedBannerPlacementListener methods
  // ======================================

  override fun firstBannerLoaded() {
    // Consumes unconditionally, unlike bannerAdLoaded, so the first loaded banner is shown even
    // when isAwaitingAd is false.
    didNotifyWithFirstLoad = true
    consumeFromCache()
  }

  override fun bannerAdLoaded() {
    didNotifyWithFirstLoad = true
    // Later loads are shown at once only when an earlier consume found the cache empty; otherwise
    // the banner waits for the next timer firing.
    if (isAwaitingAd) {
      consumeFromCache()
    }
  }

  override fun bannerAdFailedToLoad() {
    // Notify listener about failed load only if bannerAdLoaded or firstBannerLoaded callback has not
    // been triggered before.
    if (!didNotifyWithFirstLoad) {
      val bannerPlacement = bannerCache?.bannerPlacement
      // Here the flag stays false, so a later failure with a placement can still report.
      if (bannerPlacement == null) {
        if (Logger.isLoggable(Log.ERROR)) {
          Logger.e(this, "Banner cache for $placementName has no placement")
        }
        return
      }
      didNotifyWithFirstLoad = true
      notifyListenerWithFailedLoad()
    }
  }


  // ===============================
  // BannerRefreshConfigDelegate
  // ===============================

  override fun configUpdatedWithRefreshTime(refreshTime: Long) {
    if (Logger.isLoggable(Log.VERBOSE)) {
      Logger.v(this, "Got new refresh time: ${refreshTime / 1000} for banner placement $placementName")
    }
    // Only stores the clamped value, so 8000 becomes 10000; a pending timer keeps its old interval
    // until it fires and validateAutoReloadState re-arms with this one.
    autoReloadIntervals = validateRefreshInterval(refreshTime)
  }

  companion object {
    /** Lowest allowed auto reload interval in milliseconds. */
    private const val AUTORELOAD_INTERVAL_MIN: Long = 10000
  }
}
