package com.taltator.addapptr.internal

import com.taltator.addapptr.BannerSize

/**
 * A data class that contains all information necessary for an infeed ad to be presented
 *
 * @property configHandler the config handler responsible for giving appropriate auction detail structure
 * @property size the size of the presented ad
 * @property useGlobalTargeting defines if global targeting should be used for an infeed ad
 * @property appendToCaches defines if an infeed ad should be appended to existing auction caches
 * @property refreshConfigDelegate defines the configuration containing options used for auto-reloading of an infeed ad
 */
internal data class InfeedPlacementData(
    val configHandler: InfeedBannerConfigsHandler,
    val size: BannerSize,
    val useGlobalTargeting: Boolean,
    val appendToCaches: Boolean,
    val refreshConfigDelegate: BannerRefreshConfigDelegate? = null
)
