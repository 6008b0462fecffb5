// Stand-in for the AATKit ad SDK (an outside service): no network, no ads. Placements report
// "no ad" on the main looper, and init reports that no ad rules were obtained.
package com.taltator.addapptr;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

public final class AATKit {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static AATKitConfiguration configuration;

    private AATKit() {
    }

    public interface Delegate {
        void aatkitObtainedAdRules(boolean fromTheServer);

        void aatkitUnknownBundleId();
    }

    public static void init(AATKitConfiguration config) {
        configuration = config;
        final Delegate delegate = config.getDelegate();
        if (delegate != null) {
            MAIN.post(() -> delegate.aatkitObtainedAdRules(false));
        }
    }

    /**
     * This body is empty, while the real AATKit uses this call to resume its placements.
     */
    public static void onActivityResume(Activity activity) {
    }

    public static void onActivityPause(Activity activity) {
    }

    public static StickyBannerPlacement createStickyBannerPlacement(String name, BannerPlacementSize size) {
        // The size argument is ignored, and the placement view is an empty FrameLayout.
        return new StickyBanner(name);
    }

    public static AppOpenAdPlacement createAppOpenAdPlacement(String name) {
        return new AppOpen(name);
    }

    private static final class StickyBanner implements StickyBannerPlacement {
        private final String name;
        private View view;
        private StickyBannerPlacementListener listener;
        private boolean reloading;

        StickyBanner(String name) {
            this.name = name;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public View getPlacementView() {
            if (view == null && configuration != null) {
                view = new FrameLayout(configuration.getApplication());
            }
            return view;
        }

        @Override
        public void setListener(StickyBannerPlacementListener listener) {
            this.listener = listener;
        }

        @Override
        public boolean hasAd() {
            return false;
        }

        @Override
        public void startAutoReload() {
            reloading = true;
            // This posts a single no-ad report, while the real placement keeps reloading on a
            // timer until stopAutoReload.
            MAIN.post(() -> {
                StickyBannerPlacementListener l = listener;
                if (reloading && l != null) {
                    l.onNoAd(this);
                }
            });
        }

        @Override
        public void stopAutoReload() {
            reloading = false;
        }
    }

    private static final class AppOpen implements AppOpenAdPlacement {
        private final String name;
        private AppOpenPlacementListener listener;

        AppOpen(String name) {
            this.name = name;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public void setListener(AppOpenPlacementListener listener) {
            this.listener = listener;
        }

        @Override
        public boolean reload() {
            MAIN.post(() -> {
                AppOpenPlacementListener l = listener;
                if (l != null) {
                    l.onNoAd(this);
                }
            });
            return true;
        }

        @Override
        public boolean show() {
            return false;
        }
    }
}
