/*
 * Subclass that keeps each view twice: once in the parent's position-named View fields and once in
 * the typed fields here. Both point at the same objects, so code can use whichever form it needs.
 */
package startsurvey.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.button.MaterialButton;

import surveybinding.DialogSurveyBinding;

/**
 * Views of dialog_start_survey that the dialog uses: the cancel and start buttons and the close
 * icon (the dialog reads them as DialogSurveyBinding's middle, top and bottom views).
 */
public final class DialogStartSurveyBinding extends DialogSurveyBinding {
    @NonNull public final MaterialButton buttonCancel;
    @NonNull public final MaterialButton buttonStart;
    @NonNull public final AppCompatImageView imageClose;

    public DialogStartSurveyBinding(@NonNull LinearLayoutCompat rootView, @NonNull MaterialButton buttonCancel,
            @NonNull MaterialButton buttonStart, @NonNull AppCompatImageView imageClose) {
        // This argument order is the only thing linking the typed fields to the parent's fields;
        // reordering it makes the dialog act on other views.
        super(rootView, buttonStart, imageClose, buttonCancel);
        this.buttonCancel = buttonCancel;
        this.buttonStart = buttonStart;
        this.imageClose = imageClose;
    }
}
