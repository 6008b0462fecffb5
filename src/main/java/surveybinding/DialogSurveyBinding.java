/*
 * Base binding that stores a root layout and three views by position and returns the root from
 * getRoot; it holds no logic and finds no views itself. The three views are typed only as View, so
 * code that needs button or image methods must use the subclass's typed fields, which hold the
 * same objects.
 */
package surveybinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/**
 * Views of dialog_start_survey under the names the start-survey dialog uses: the start button in
 * the middle, the close icon at the top and the cancel button at the bottom.
 * startsurvey.databinding.DialogStartSurveyBinding, which the inflater builds, is this binding.
 */
public class DialogSurveyBinding implements ViewBinding {
    @NonNull public final LinearLayoutCompat rootView;
    @NonNull public final View middleButton;
    @NonNull public final View topButton;
    @NonNull public final View bottomButton;

    public DialogSurveyBinding(@NonNull LinearLayoutCompat rootView, @NonNull View middleButton,
            @NonNull View topButton, @NonNull View bottomButton) {
        this.rootView = rootView;
        this.middleButton = middleButton;
        this.topButton = topButton;
        this.bottomButton = bottomButton;
    }

    @NonNull
    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
