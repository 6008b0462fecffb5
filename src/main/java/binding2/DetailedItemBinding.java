/*
 * Holds the views of a detailed list row as fields so code can reach them without looking them up:
 * a title, three text lines, two icons, a circular progress indicator and a flow helper, with the
 * constraint layout as root.
 */
package binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

public final class DetailedItemBinding implements ViewBinding {
    public final Flow flow;
    public final AppCompatImageView iconEnd;
    public final AppCompatImageView iconFirst;
    public final CircularProgressIndicator progressIndicator;
    public final ConstraintLayout root;
    public final MaterialTextView textSecond;
    public final MaterialTextView textThird;
    public final MaterialTextView title;

    /**
     * Argument order differs from field order: root comes first and textFirst last, so callers
     * must follow this signature, not the field list.
     */
    public DetailedItemBinding(ConstraintLayout root, Flow flow, AppCompatImageView iconEnd, AppCompatImageView iconFirst, CircularProgressIndicator progressIndicator, MaterialTextView textSecond, MaterialTextView textThird, MaterialTextView title, MaterialTextView textFirst) {
        this.root = root;
        this.flow = flow;
        this.iconEnd = iconEnd;
        this.iconFirst = iconFirst;
        this.progressIndicator = progressIndicator;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.title = title;
        this.textFirst = textFirst;
    }

    @Override // binding.BindingHolder
    public final View getRoot() {
        return this.root;
    }

    public final MaterialTextView textFirst;
}
