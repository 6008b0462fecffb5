/*
 * Holds the sheet's twenty-three views, taken from a single constructor call. Nine of them are
 * published a second time under another name, and both fields of a pair are final references to
 * the same object. The class is not final: DialogAddExploreBinding extends it without adding
 * views, so callers can keep using this type. getRoot hands out the ConstraintLayout the sheet
 * displays.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of the add-explore sheet (dialog_add_explore): name, hours/minutes/seconds, colour,
 * illustrations, quote, their counters and errors, and the close, discard and save buttons. The
 * second names are those the sheet's handlers use for the same views (the close icon and the
 * discard button close the sheet, the colour card opens the colour list).
 */
public class AddExploreDialogBinding implements binding.BindingHolder {
    /**
     * The first constructor argument. It is what getRoot returns, so it must be the layout's top
     * view.
     */
    public final ConstraintLayout root;
    public final MaterialTextView bodyColor;
    public final MaterialCardView cardViewColor;
    public final MaterialCardView cardViewHour;
    public final MaterialCardView cardViewMinute;
    public final MaterialCardView cardViewName;
    public final MaterialCardView cardViewSecond;
    public final AppCompatImageView circleColor;
    public final AppCompatImageView close;
    public final MaterialButton discard;
    public final View dividerBottom;
    public final View dividerTop;
    public final MaterialTextView durationError;
    public final TextInputEditText etHour;
    public final TextInputEditText etMinute;
    public final TextInputEditText etName;
    public final TextInputEditText etQuote;
    public final TextInputEditText etSecond;
    public final MaterialTextView nameBody;
    public final MaterialTextView nameError;
    public final MaterialTextView quoteBody;
    public final RecyclerView rv;
    public final MaterialButton save;

    /**
     * The second names start here. Each is copied from a constructor argument, never looked up on
     * its own, so it can never point at a different view than its pair.
     */
    public final RecyclerView illustrationsList;
    public final AppCompatImageView colorSelector;
    public final MaterialButton colorButton;
    public final MaterialCardView closeButton;
    public final MaterialButton saveButton;
    public final MaterialTextView colorText;
    public final AppCompatImageView colorIcon;
    public final MaterialTextView nameCounter;
    public final MaterialTextView quoteCounter;

    /**
     * Arguments follow the layout order. Same-typed views, such as the five MaterialCardViews or
     * the five TextInputEditTexts, still compile if swapped, but then both names of each are bound
     * to the wrong view.
     */
    public AddExploreDialogBinding(ConstraintLayout root, MaterialTextView bodyColor, MaterialCardView cardViewColor, MaterialCardView cardViewHour, MaterialCardView cardViewMinute, MaterialCardView cardViewName, MaterialCardView cardViewSecond, AppCompatImageView circleColor, AppCompatImageView close, MaterialButton discard, View dividerBottom, View dividerTop, MaterialTextView durationError, TextInputEditText etHour, TextInputEditText etMinute, TextInputEditText etName, TextInputEditText etQuote, TextInputEditText etSecond, MaterialTextView nameBody, MaterialTextView nameError, MaterialTextView quoteBody, RecyclerView rv, MaterialButton save) {
        this.root = root;
        this.bodyColor = bodyColor;
        this.cardViewColor = cardViewColor;
        this.cardViewHour = cardViewHour;
        this.cardViewMinute = cardViewMinute;
        this.cardViewName = cardViewName;
        this.cardViewSecond = cardViewSecond;
        this.circleColor = circleColor;
        this.close = close;
        this.discard = discard;
        this.dividerBottom = dividerBottom;
        this.dividerTop = dividerTop;
        this.durationError = durationError;
        this.etHour = etHour;
        this.etMinute = etMinute;
        this.etName = etName;
        this.etQuote = etQuote;
        this.etSecond = etSecond;
        this.nameBody = nameBody;
        this.nameError = nameError;
        this.quoteBody = quoteBody;
        this.rv = rv;
        this.save = save;
        // Alias pairs: illustrationsList is rv and saveButton is save. These copies must come
        // after the first names they read, or they would copy nulls.
        this.illustrationsList = rv;
        // colorSelector is the close icon and colorButton is the discard button: the two views
        // that close the sheet.
        this.colorSelector = close;
        this.colorButton = discard;
        // closeButton is cardViewColor, the colour card. A click listener set under either name
        // replaces the other, since a view keeps only one.
        this.closeButton = cardViewColor;
        this.saveButton = save;
        // colorText and colorIcon are bodyColor and circleColor. nameCounter and quoteCounter are
        // nameBody and quoteBody.
        this.colorText = bodyColor;
        this.colorIcon = circleColor;
        this.nameCounter = nameBody;
        this.quoteCounter = quoteBody;
    }

    /**
     * Final, so a subclass cannot hand back a different root than the one stored here.
     */
    @Override
    public final View getRoot() {
        return this.root;
    }
}
