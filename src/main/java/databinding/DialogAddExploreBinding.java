/*
 * Adds no fields or behaviour. Its constructor passes all twenty-three views, in the same order,
 * to AddExploreDialogBinding, so every first and second name, and the root getRoot returns, is set
 * there. The class is final and ends the chain.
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
 * The add-explore sheet's binding as its inflater (explore.AddExploreBindingInflater) builds it;
 * its views are AddExploreDialogBinding's.
 */
public final class DialogAddExploreBinding extends AddExploreDialogBinding {
    public DialogAddExploreBinding(ConstraintLayout root, MaterialTextView bodyColor, MaterialCardView cardViewColor, MaterialCardView cardViewHour, MaterialCardView cardViewMinute, MaterialCardView cardViewName, MaterialCardView cardViewSecond, AppCompatImageView circleColor, AppCompatImageView close, MaterialButton discard, View dividerBottom, View dividerTop, MaterialTextView durationError, TextInputEditText etHour, TextInputEditText etMinute, TextInputEditText etName, TextInputEditText etQuote, TextInputEditText etSecond, MaterialTextView nameBody, MaterialTextView nameError, MaterialTextView quoteBody, RecyclerView rv, MaterialButton save) {
        // The argument order must match the parent's parameter list exactly. Views of the same
        // type, such as the five text fields or the five cards, are not checked by position and
        // would get each other's names if swapped.
        super(root, bodyColor, cardViewColor, cardViewHour, cardViewMinute, cardViewName, cardViewSecond, circleColor, close, discard, dividerBottom, dividerTop, durationError, etHour, etMinute, etName, etQuote, etSecond, nameBody, nameError, quoteBody, rv, save);
    }
}
