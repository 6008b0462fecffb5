/*
 * Stores seven views under names that differ from the constructor parameters, which keep the
 * layout ids. getRoot returns the ConstraintLayout root.
 */
package databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Views of fragment_pomodoro_result: the result icon and its empty-state shadow, the title, the
 * completed count with its row of tomatoes, and the start time.
 */
public final class FragmentPomodoroResultBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    /**
     * flow is a ConstraintLayout Flow helper. It arranges the views it references by id, which are
     * not its children, so tomatoes are added to the root and then referenced here.
     */
    @NonNull public final Flow flow;
    @NonNull public final AppCompatImageView emptyView;
    @NonNull public final AppCompatImageView icon;
    @NonNull public final MaterialTextView descriptionText;
    @NonNull public final MaterialTextView startedAtText;
    @NonNull public final MaterialTextView titleText;

    /**
     * Mapping: flowTomato goes to flow, icResultIconShadow to emptyView, ivResultIcon to icon,
     * tvPomodoroCount to descriptionText, tvTime to startedAtText and tvTitle to titleText. The
     * last three are all MaterialTextView, so their order must match.
     */
    public FragmentPomodoroResultBinding(@NonNull ConstraintLayout root, @NonNull Flow flowTomato,
            @NonNull AppCompatImageView icResultIconShadow, @NonNull AppCompatImageView ivResultIcon,
            @NonNull MaterialTextView tvPomodoroCount, @NonNull MaterialTextView tvTime,
            @NonNull MaterialTextView tvTitle) {
        this.root = root;
        this.flow = flowTomato;
        this.emptyView = icResultIconShadow;
        this.icon = ivResultIcon;
        this.descriptionText = tvPomodoroCount;
        this.startedAtText = tvTime;
        this.titleText = tvTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
