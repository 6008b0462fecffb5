/*
 * Shows auto-loaded banners for a fixed-size placement inside a single frame view that the app
 * embeds. The base class calls presentAd to swap in each new banner, which destroys the previous
 * one, and calls notifyListenerWithSuccessfulLoad to report a load to the have-ad listener.
 * setListener registers one object as display, have-ad and no-ad listener. Gravity set by the app
 * is stored and applied to the current banner and every later one, and a default image fills the
 * frame only while it is empty.
 */
package com.taltator.addapptr.internal;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.taltator.addapptr.AdDisplayListener;
import com.taltator.addapptr.AutoLoadBannerPlacement;
import com.taltator.addapptr.AutoLoadBannerPlacementListener;
import com.taltator.addapptr.BannerPlacementLayout;
import com.taltator.addapptr.BannerSize;
import com.taltator.addapptr.FixedSizeFrameLayout;
import com.taltator.addapptr.HaveAdListener;
import com.taltator.addapptr.Placement;
import com.taltator.addapptr.internal.module.Logger;

import lg.Intrinsics;

public final class AutoLoadBannerPlacementImplementation extends AutoLoadBanner implements AutoLoadBannerPlacement {
    private BannerPlacementLayout loadedBanner;
    private final Context applicationContext;
    /**
     * The frame is sized once from the placement size and is the view handed to the app; only its
     * children change.
     */
    private final FrameLayout bannerFrame;
    /**
     * 17 is Gravity.CENTER, so banners are centred until setContentGravity is called.
     */
    private int gravity = 17;
    private HaveAdListener haveAdListener;

    public AutoLoadBannerPlacementImplementation(String name, BannerSize placementSize, Context applicationContext) {
        super(name, placementSize);
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(placementSize, "placementSize");
        Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
        this.applicationContext = applicationContext;
        this.bannerFrame = new FixedSizeFrameLayout(applicationContext, placementSize.getWidth(), placementSize.getHeight(), false);
    }

    @Override
    public AutoLoadBannerPlacementListener getListener() {
        // Returns the display listener only when it also implements the auto-load listener type;
        // otherwise returns null.
        AdDisplayListener displayListener$AATKit_release = getDisplayListener$AATKit_release();
        if (displayListener$AATKit_release instanceof AutoLoadBannerPlacementListener) {
            return (AutoLoadBannerPlacementListener) displayListener$AATKit_release;
        }
        return null;
    }

    @Override
    public String getName() {
        return getPlacementName();
    }

    @Override
    public View getPlacementView() {
        return this.bannerFrame;
    }

    @Override
    public boolean hasAd() {
        // Stays true after the first banner is presented, since loadedBanner is only ever replaced
        // with another banner.
        return this.loadedBanner != null;
    }

    @Override
    public void notifyListenerWithSuccessfulLoad$AATKit_release(Placement placement, BannerPlacementLayout adView) {
        Intrinsics.checkNotNullParameter(placement, "placement");
        Intrinsics.checkNotNullParameter(adView, "adView");
        HaveAdListener haveAdListener = this.haveAdListener;
        if (haveAdListener != null) {
            haveAdListener.onHaveAd(this);
        }
    }

    @Override
    public void presentAd$AATKit_release(BannerPlacementLayout bannerView) {
        Intrinsics.checkNotNullParameter(bannerView, "bannerView");
        // Clearing the frame also removes a default image, and the old banner is destroyed before
        // its reference is overwritten, after which it could no longer be reached.
        this.bannerFrame.removeAllViews();
        BannerPlacementLayout bannerPlacementLayout = this.loadedBanner;
        if (bannerPlacementLayout != null) {
            bannerPlacementLayout.destroy();
        }
        this.loadedBanner = bannerView;
        // -2 is WRAP_CONTENT in both directions, positioned by the stored gravity.
        this.bannerFrame.addView(bannerView, new FrameLayout.LayoutParams(-2, -2, this.gravity));
    }

    @Override
    public void setContentGravity(int gravity) {
        FrameLayout.LayoutParams layoutParams;
        if (Logger.isLoggable(2)) {
            Logger.v(this, "Setting gravity " + gravity + " for placement " + getName());
        }
        this.gravity = gravity;
        try {
            // Only the first child is updated, because presentAd and setDefaultImage keep at most
            // one view in the frame.
            if (this.bannerFrame.getChildCount() > 0) {
                View child = this.bannerFrame.getChildAt(0);
                if (child == null) {
                    throw new IndexOutOfBoundsException("Index: 0, Size: " + this.bannerFrame.getChildCount());
                }
                ViewGroup.LayoutParams layoutParams2 = child.getLayoutParams();
                if (layoutParams2 instanceof FrameLayout.LayoutParams) {
                    layoutParams = (FrameLayout.LayoutParams) layoutParams2;
                } else {
                    layoutParams = null;
                }
                if (layoutParams != null) {
                    layoutParams.gravity = gravity;
                    child.setLayoutParams(layoutParams);
                }
            }
        } catch (Throwable th2) {
            if (Logger.isLoggable(6)) {
                Logger.e(this, "Exception when trying to change gravity for placement " + getName(), th2);
            }
        }
    }

    @Override
    public void setDefaultImage(Bitmap bitmap) {
        ImageView imageView = new ImageView(this.applicationContext);
        imageView.setImageBitmap(bitmap);
        // The image is added only to an empty frame, so it never covers a shown banner or an
        // earlier default image.
        if (this.bannerFrame.getChildCount() == 0) {
            this.bannerFrame.addView(imageView);
        }
    }

    @Override
    public void setListener(AutoLoadBannerPlacementListener haveAdListener) {
        if (Logger.isLoggable(2)) {
            Logger.v(this, "Setting listener " + haveAdListener + " for sticky banner placement " + getName() + ".");
        }
        setDisplayListener$AATKit_release(haveAdListener);
        // The same object also goes to the base class for display and no-ad events.
        this.haveAdListener = haveAdListener;
        setNoAdListener$AATKit_release(haveAdListener);
    }

    @Override
    public void setDefaultImage(int resId) {
        ImageView imageView = new ImageView(this.applicationContext);
        imageView.setImageResource(resId);
        if (this.bannerFrame.getChildCount() == 0) {
            this.bannerFrame.addView(imageView);
        }
    }
}
