/*
 * Binds one card layout in three shapes, each picked by its own constructor, which records the
 * shape in variant as 0, 1 or 2. Widget types differ between shapes, so most fields are typed as
 * plain View. In shape 0 the action element is a text view, in shape 1 it is an image button, and
 * in shape 2 the inputs are edit texts and progress is an image button. getRoot reads variant to
 * choose between getCard's cast and the card as stored.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public final class CardBinding implements ViewBinding {
    @NonNull public final View card ;
    /**
     * Fixed at construction and never changed; getCard and getRoot switch on it.
     */
    public final int variant;

    /**
     * Typed View because shapes 0 and 1 pass image buttons here and shape 2 passes text input
     * fields, so variant tells which concrete type it holds.
     */
    @Nullable
    public final View primaryInput;
    @Nullable
    public final View secondaryInput;
    @Nullable
    public final View progress;

    @Nullable
    public final View actionButton;

    @Nullable
    public final MaterialTextView titleText;
    @Nullable
    public final MaterialTextView valueText;
    @Nullable
    public final MaterialTextView captionText;
    @Nullable
    public final MaterialTextView footerText;

    public CardBinding(
            @NonNull MaterialCardView card,
            @NonNull AppCompatImageButton primaryInput,
            @NonNull AppCompatImageButton secondaryInput,
            @NonNull LinearProgressIndicator progress,
            @NonNull MaterialTextView titleText,
            @NonNull MaterialTextView valueText,
            @NonNull MaterialTextView captionText,
            @NonNull MaterialTextView footerText,
            @NonNull MaterialTextView actionButton
    ) {
        variant = 0;
        this . card = card ;
        this . primaryInput = primaryInput ;
        this . secondaryInput = secondaryInput ;
        this . progress = progress ;
        this . titleText = titleText ;
        this . valueText = valueText ;
        this . captionText = captionText ;
        this . footerText = footerText ;
        this . actionButton = actionButton ;
    }

    /**
     * Both branches cast card to MaterialCardView, so this requires a card of that type; the
     * constructors for variants 0 and 1 ensure it through their parameter type.
     */
    @NonNull
    public MaterialCardView getCard() {
        switch (variant){
            case 0 : return (MaterialCardView) card ;
            default : return (MaterialCardView) card ;
        }
    }

    @NonNull
    @Override
    public View getRoot() {
        // Variants 0 and 1 go through getCard's cast; any other variant, such as 2, returns card
        // as stored, so a root that is a plain View comes back without a cast.
        switch (variant){
            case 0 : return this.getCard() ;
            case 1 : return this.getCard() ;
            default : return card ;
        }
    }

    /**
     * Shape 1 takes the action button third and progress sixth, an order unlike shape 0's, so
     * arguments must follow this signature.
     */
    public CardBinding(
        @NonNull MaterialCardView card,
        @NonNull AppCompatImageButton primaryInput,
        @NonNull AppCompatImageButton secondaryInput,
        @NonNull AppCompatImageButton actionButton,
        @NonNull MaterialTextView titleText,
        @NonNull LinearProgressIndicator progress,
        @NonNull MaterialTextView valueText,
        @NonNull MaterialTextView captionText,
        @NonNull MaterialTextView footerText
    ) {
        variant = 1 ;
        this . card  = card ;
        this . primaryInput = primaryInput ;
        this . secondaryInput = secondaryInput ;
        this . actionButton = actionButton ;
        this . titleText = titleText ;
        this . progress = progress ;
        this . valueText = valueText ;
        this . captionText = captionText ;
        this . footerText = footerText ;
    }

    /**
     * Shape 2 accepts any View as the card.
     */
    public CardBinding(
            @NonNull View card,
            @NonNull TextInputEditText primaryInput,
            @NonNull TextInputEditText secondaryInput,
            @NonNull ImageButton progress,
            @NonNull ImageButton actionButton,
            @NonNull MaterialTextView titleText,
            @NonNull MaterialTextView valueText,
            @NonNull MaterialTextView captionText,
            @NonNull MaterialTextView footerText
    ) {
        variant = 2 ;
        this . card = card ;
        this . primaryInput = primaryInput ;
        this . secondaryInput = secondaryInput ;
        this . progress = progress ;
        this . actionButton = actionButton ;
        this . titleText = titleText ;
        this . valueText = valueText ;
        this . captionText = captionText ;
        this . footerText = footerText ;
    }
}
