package startsurvey.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Views of dialog_start_survey that the dialog uses: the cancel and start buttons and the close
 * icon.
 */
public final class DialogStartSurveyBinding implements ViewBinding {
    @NonNull public final LinearLayoutCompat rootView;
    @NonNull public final MaterialButton buttonCancel;
    @NonNull public final MaterialButton buttonStart;
    @NonNull public final AppCompatImageView imageClose;

    public DialogStartSurveyBinding(@NonNull LinearLayoutCompat rootView, @NonNull MaterialButton buttonCancel,
            @NonNull MaterialButton buttonStart, @NonNull AppCompatImageView imageClose) {
        this.rootView = rootView;
        this.buttonCancel = buttonCancel;
        this.buttonStart = buttonStart;
        this.imageClose = imageClose;
    }

    @NonNull
    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
