/*
 * Tints surface-coloured backgrounds according to elevation. The constructor resolves the overlay
 * flag, overlay colour, accent colour, colorSurface and display density from the context's theme
 * once. compositeOverlay then uses these values to blend the overlay colour, and a faint accent,
 * into a colour whose opaque form equals colorSurface; every other colour is returned untouched.
 */
package ui.elevation;

import android.content.Context;
import android.graphics.Color;

import com.elriro.stopwatch.R;

import firestore.proto.ThemeAttributes;

import graphics.ColorUtils;

public final class ElevationOverlayProvider {
    /**
     * Math.round turns the literal into 5, the alpha used for the accent layer.
     */
    public static final int ACCENT_ALPHA = (int) Math.round(5.1000000000000005);
    public final float displayDensity;
    public final boolean elevationOverlayEnabled;
    public final int elevationOverlayColor;
    public final int elevationOverlayAccentColor;
    public final int surfaceColor;

    public ElevationOverlayProvider(Context context) {
        boolean enabled = ThemeAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
        int overlayColor = ThemeAttributes.resolveColor(context, R.attr.elevationOverlayColor, 0);
        int accentColor = ThemeAttributes.resolveColor(context, R.attr.elevationOverlayAccentColor, 0);
        int surface = ThemeAttributes.resolveColor(context, R.attr.colorSurface, 0);
        float density = context.getResources().getDisplayMetrics().density;
        this.elevationOverlayEnabled = enabled;
        this.elevationOverlayColor = overlayColor;
        this.elevationOverlayAccentColor = accentColor;
        this.surfaceColor = surface;
        this.displayDensity = density;
    }

    public final int compositeOverlay(float elevation, int color) {
        float overlayAlpha;
        // The input's alpha is ignored for the match, so a half-transparent surface colour is
        // still tinted.
        if (this.elevationOverlayEnabled && ColorUtils.setAlphaComponent(color, 255) == this.surfaceColor) {
            float fraction;
            float density = this.displayDensity;
            if (!(density <= 0.0F) && !(elevation <= 0.0F)) {
                // Overlay strength grows logarithmically with the elevation in dp, capped at 1
                fraction = elevation / density;
                // Example: elevation 8 at density 2 is 4 dp; ln(5) is about 1.609, so 4.5 * 1.609
                // + 2 is about 9.24, giving an overlay alpha of about 0.092.
                fraction = 4.5F * (float) Math.log1p(fraction) + 2.0F;
                fraction /= 100.0F;
                overlayAlpha = Math.min(fraction, 1.0F);
            } else {
                overlayAlpha = 0.0F;
            }
            // The original alpha is kept here and restored on return, because layering works on
            // the opaque colour.
            int alpha = Color.alpha(color);
            color = ThemeAttributes.layerColor(
                    ColorUtils.setAlphaComponent(color, 255),
                    overlayAlpha, this.elevationOverlayColor);
            // The accent is skipped when no overlay was applied or the resolved accent colour is
            // 0.
            if (overlayAlpha > 0.0F && (this
                    .elevationOverlayAccentColor != 0))
                color = ColorUtils.compositeColors(ColorUtils.setAlphaComponent(this.elevationOverlayAccentColor,
                        ACCENT_ALPHA), color);
            return ColorUtils.setAlphaComponent(color, alpha);
        }
        return color;
    }
}
