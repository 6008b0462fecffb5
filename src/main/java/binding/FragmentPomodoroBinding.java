/*
 * Holds the views of fragment_pomodoro, renamed by the constructor from the layout's positional
 * names to their roles. fabCenter becomes playPauseButton, fabLeft becomes resetButton and
 * fabRight becomes controlButton; the left and right groups and texts follow the same pattern.
 * groupCenter and the root keep their layout names.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of fragment_pomodoro: the nested navigation host and three buttons (centre = action,
 * left = reset, right = control), each with a hint group and a label.
 */
public final class FragmentPomodoroBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final FloatingActionButton playPauseButton;
    @NonNull public final FloatingActionButton resetButton;
    @NonNull public final FloatingActionButton controlButton;
    @NonNull public final Group groupCenter;
    @NonNull public final Group resetHint;
    @NonNull public final Group controlHint;
    @NonNull public final FragmentContainerView navHostFragment;
    @NonNull public final MaterialTextView playPauseText;
    @NonNull public final MaterialTextView resetText;
    @NonNull public final MaterialTextView controlText;

    /**
     * The parameters follow the layout's left, centre and right names, not the field names. Since
     * all three buttons are FloatingActionButton, swapping fabLeft and fabRight at a call site
     * would still compile but would swap reset and control; the same holds for the groups and the
     * texts.
     */
    public FragmentPomodoroBinding(@NonNull ConstraintLayout rootView, @NonNull FloatingActionButton fabCenter,
            @NonNull FloatingActionButton fabLeft, @NonNull FloatingActionButton fabRight, @NonNull Group groupCenter,
            @NonNull Group groupLeft, @NonNull Group groupRight, @NonNull FragmentContainerView navHostPomodoroFragment,
            @NonNull MaterialTextView textViewCenter, @NonNull MaterialTextView textViewLeft,
            @NonNull MaterialTextView textViewRight) {
        this.rootView = rootView;
        this.playPauseButton = fabCenter;
        this.resetButton = fabLeft;
        this.controlButton = fabRight;
        this.groupCenter = groupCenter;
        this.resetHint = groupLeft;
        this.controlHint = groupRight;
        this.navHostFragment = navHostPomodoroFragment;
        this.playPauseText = textViewCenter;
        this.resetText = textViewLeft;
        this.controlText = textViewRight;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Narrows ViewBinding's View return type to ConstraintLayout, so callers need no cast.
        return rootView;
    }
}
