/*
 * A view binding that holds direct references to the views of one layout: a ConstraintLayout root,
 * a Flow helper, start and end icons, and title, subtitle and value text views. It only stores
 * what the constructor receives, and getRoot returns the root layout.
 */
package timeritem;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class FragmentPomodoroResultBinding implements ViewBinding {
    /**
     * Flow is a ConstraintLayout helper that lays out the views it references in a chain or in
     * wrapped rows.
     */
    public final Flow flow;
    public final AppCompatImageView endIcon;
    public final ConstraintLayout rootView;
    public final AppCompatImageView startIcon;
    public final MaterialTextView subtitleText;
    public final MaterialTextView titleText;
    public final MaterialTextView valueText;

    /**
     * Does no lookups or null checks; the caller supplies views it has already found.
     */
    public FragmentPomodoroResultBinding(ConstraintLayout rootView, Flow flow, AppCompatImageView startIcon, AppCompatImageView endIcon, MaterialTextView titleText, MaterialTextView subtitleText, MaterialTextView valueText) {
        this.rootView = rootView;
        this.flow = flow;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
