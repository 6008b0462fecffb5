/*
 * One ViewBinding class serves four layouts. Each constructor records its layout as variant 0 to 3
 * and stores views in shared fields whose concrete types depend on the constructor used. Variants
 * 0 and 1 have a FrameLayout root, and variants 2 and 3 a ConstraintLayout root. getRoot goes
 * through getRootView, which chooses the typed root accessor by variant. Before casting a field to
 * a specific view type, a caller must know which constructor built the instance, because the same
 * field holds different kinds of view in each variant.
 */
package app.ui.binding3;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class FlexibleViewBinding implements ViewBinding {
    public final int variant;
    /**
     * The root is typed as ViewGroup so that one field can hold either root type.
     */
    public final ViewGroup root;
    public final View iconView;
    public final View secondaryView;
    public final View imageView;
    public final View primaryView;
    /**
     * This field holds a LinearProgressIndicator in variant 0 and a MaterialTextView in variants 1
     * to 3.
     */
    public final View valueText;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;

    /**
     * Variant 0 holds an image in iconView, a card in primaryView and a progress indicator in
     * valueText.
     */
    public FlexibleViewBinding(FrameLayout root, AppCompatImageView iconView, FrameLayout secondaryView, ShapeableImageView imageView, MaterialCardView primaryView, LinearProgressIndicator valueText, MaterialTextView titleText, MaterialTextView subtitleText) {
        this.variant = 0;
        this.root = root;
        this.iconView = iconView;
        this.secondaryView = secondaryView;
        this.imageView = imageView;
        this.primaryView = primaryView;
        this.valueText = valueText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Variant 1 puts text views in both iconView and valueText, and a card in primaryView.
     */
    public FlexibleViewBinding(FrameLayout root, MaterialCardView primaryView, FrameLayout secondaryView, ShapeableImageView imageView, MaterialTextView titleText, MaterialTextView subtitleText, MaterialTextView iconView, MaterialTextView valueText) {
        this.variant = 1;
        this.root = root;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconView = iconView;
        this.valueText = valueText;
    }

    /**
     * Variant 2 fills secondaryView, iconView, imageView and primaryView with Guidelines, leaving
     * only the three text fields as visible content.
     */
    public FlexibleViewBinding(ConstraintLayout root, Guideline secondaryView, Guideline iconView, Guideline imageView, Guideline primaryView, MaterialTextView titleText, MaterialTextView subtitleText, MaterialTextView valueText) {
        this.variant = 2;
        this.root = root;
        this.secondaryView = secondaryView;
        this.iconView = iconView;
        this.imageView = imageView;
        this.primaryView = primaryView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }

    /**
     * Variant 3 puts Spaces in secondaryView and imageView and a text input in primaryView.
     */
    public FlexibleViewBinding(ConstraintLayout root, AppCompatImageView iconView, Space secondaryView, Space imageView, TextInputEditText primaryView, MaterialTextView titleText, MaterialTextView subtitleText, MaterialTextView valueText) {
        this.variant = 3;
        this.root = root;
        this.iconView = iconView;
        this.secondaryView = secondaryView;
        this.imageView = imageView;
        this.primaryView = primaryView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }

    /**
     * Both branches cast the root to FrameLayout, so calling this on a variant 2 or 3 instance
     * throws ClassCastException.
     */
    public final FrameLayout asFrameLayout() {
        switch (this.variant) {
            case 0:
                return (FrameLayout) this.root;
            default:
                return (FrameLayout) this.root;
        }
    }

    @Override
    public final View getRoot() {
        return getRootView();
    }

    /** The root, under the name the first commit gives it; getRoot hands on to it. */
    public final View getRootView() {
        // Variants 0 and 1 use the FrameLayout accessor; 2 and any other value use the
        // ConstraintLayout one. This matches the root type each constructor stores.
        switch (this.variant) {
            case 0:
                return asFrameLayout();
            case 1:
                return asFrameLayout();
            case 2:
                return asConstraintLayout();
            default:
                return asConstraintLayout();
        }
    }

    /**
     * This is the mirror of asFrameLayout: calling it on a variant 0 or 1 instance throws
     * ClassCastException.
     */
    public final ConstraintLayout asConstraintLayout() {
        switch (this.variant) {
            case 2:
                return (ConstraintLayout) this.root;
            default:
                return (ConstraintLayout) this.root;
        }
    }
}
