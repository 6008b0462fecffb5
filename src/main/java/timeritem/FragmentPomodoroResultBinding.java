package timeritem;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

/**
 * Views of the pomodoro result layout, set once. getRoot returns the ConstraintLayout.
 */
public final class FragmentPomodoroResultBinding implements ViewBinding {
    public final Flow flow;
    public final AppCompatImageView icon;
    public final ConstraintLayout rootView;
    public final AppCompatImageView emptyView;
    public final MaterialTextView startedAtText;
    public final MaterialTextView descriptionText;
    public final MaterialTextView titleText;

    /**
     * Parameter order differs from field order: startIcon comes before endIcon, and titleText
     * before subtitleText. Callers must follow this list.
     */
    public FragmentPomodoroResultBinding(ConstraintLayout rootView, Flow flow, AppCompatImageView startIcon, AppCompatImageView endIcon, MaterialTextView titleText, MaterialTextView subtitleText, MaterialTextView valueText) {
        this.rootView = rootView;
        this.flow = flow;
        this.emptyView = startIcon;
        this.icon = endIcon;
        this.descriptionText = titleText;
        this.startedAtText = subtitleText;
        this.titleText = valueText;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }
}
