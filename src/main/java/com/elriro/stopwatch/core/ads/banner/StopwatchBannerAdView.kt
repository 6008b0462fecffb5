/*
 * Shows a sticky 320x50 banner ad whose placement name comes from a required XML attribute. During
 * inflation it creates the placement through the ad SDK, moves the placement's view into the ad
 * container and attaches a StickyBannerListener bound to this view. Until an ad is present, a
 * loading container is shown instead, and showAd swaps the two. Layout params are always forced to
 * full width and 50dp height, and each visibility change also sets matching vertical margins.
 */
package com.elriro.stopwatch.core.ads.banner

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.view.updateLayoutParams

import app.ads.banner.StickyBannerListener
import attrs.CommonAttrs

import com.taltator.addapptr.AATKit
import com.taltator.addapptr.BannerPlacementSize
import com.taltator.addapptr.StickyBannerPlacement
import com.elriro.stopwatch.R
import com.elriro.stopwatch.databinding.LayoutAdViewBinding

class StopwatchBannerAdView(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(
    context, // context
    attrs, // attrs
    0 // defStyleAttr
) {
    private val context: Context = context

    private val binding: LayoutAdViewBinding

    @JvmField
    var stickyPlacement: StickyBannerPlacement? = null

    /**
     * The placement's own view, once it has been moved into adViewContainer.
     */
    @JvmField
    var placementView: View? = null

    init {
        binding = LayoutAdViewBinding.inflate(
            LayoutInflater.from(
                context
            ), // inflater
            this, // parent
        )

        val typedArray = context
            .obtainStyledAttributes(
                attrs, // set
                CommonAttrs
                    .STOPWATCH_BANNER_AD_VIEW, // attrs
                0, // defStyleAttr
                0 // defStyleRes
            )

        val placementName =
            with(
                typedArray
            ) {
                // Reads index 0 of the styleable. A missing attribute makes require throw
                // IllegalArgumentException, and a value that cannot be read as a string makes
                // error throw IllegalStateException, so the view cannot be inflated without a
                // placement name.
                require(
                    hasValue(
                        0 // index
                    )
                ) {
                    "Attribute not defined in set."
                }

                val value = getString(
                    0 // index
                )
                    ?: error(
                        message = "Attribute value could not " +
                                "be coerced to String."
                    )

                // TypedArray instances are pooled, so this one is recycled before the name is
                // returned and is not used afterwards.
                recycle()

                value
            }

        // Banner320x50 matches the 50dp height that setLayoutParams forces.
        stickyPlacement = AATKit
            .createStickyBannerPlacement(
                placementName, // name
                BannerPlacementSize
                    .Banner320x50
            )

        if (
            placementView == null
        ) {
            stickyPlacement
                ?.placementView
                ?.let { placementView ->
                    this.placementView = placementView

                    (placementView
                        .parent as? ViewGroup)
                        ?.run {
                            // A view can have only one parent, and addView throws if it already
                            // has one, so the placement view is detached from any earlier parent
                            // first.
                            removeView(
                                placementView
                            )
                        }

                    binding.adViewContainer.addView(
                        this.placementView
                    )

                    stickyPlacement
                        ?.setListener(StickyBannerListener(
                            this
                        ))
                }
        }

        // Chooses the initial state: an ad that is already loaded is shown at once; otherwise the
        // loading container is shown and the ad container is taken out of the layout with GONE.
        if (
            stickyPlacement
                ?.hasAd()
                ?: false
        ) {
            showAd()
        } else {
            binding
                .loadingContainer
                .visibility = VISIBLE

            binding
                .adViewContainer
                .visibility = GONE
        }
    }

    private
    /**
     * Applies ad_view_banner_margin_vertical to the top and bottom when visible, and 0 for both
     * INVISIBLE and GONE. updateLayoutParams casts the current params, so they must already be
     * MarginLayoutParams. Writing them back goes through the setLayoutParams override below.
     */
    fun setVerticalMargin(
        isVisible: Boolean
    ) {
        val margin = if (
            isVisible
        ) {
            resources.getDimensionPixelSize(
                R.dimen
                    .ad_view_banner_margin_vertical
            )
        } else {
            0
        }

        updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = margin

            bottomMargin = margin
        }
    }

    fun showAd() {
        binding
            .loadingContainer
            .visibility = GONE

        binding
            .adViewContainer
            .visibility = VISIBLE
    }

    override
    fun setLayoutParams(
        params: ViewGroup.LayoutParams?
    ) {
        // Example: 50dp on a display with density 2.0 becomes 100px; any fraction is truncated by
        // toInt.
        val adSize = 50f

        val height = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, adSize, context.resources.displayMetrics
        ).toInt()

        // Any params passed in, whether from XML or from a parent, have their width and height
        // replaced, so the banner is always full width and 50dp tall. Null params are passed on
        // unchanged.
        params?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT

            this.height = height
        }

        super.setLayoutParams(
            params
        )
    }

    override fun setVisibility(
        visibility: Int
    ) {
        val isVisible = visibility == VISIBLE

        // Returning when the value is unchanged skips recomputing the margins and the layout
        // update that writing them triggers.
        if (
            visibility == getVisibility()
        ) {
            return
        }

        setVerticalMargin(
            isVisible = isVisible
        )

        super.setVisibility(
            visibility
        )
    }
}
