/*
 * Holds references to a dialog's views: a container, two buttons, an icon and a text label, all
 * passed in by the caller and stored as given. getRoot returns the container, so the whole dialog
 * content is attached through that one view.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class DialogRemoveHistoryBinding implements ViewBinding {
    @NonNull public final LinearLayoutCompat root;

    @NonNull public final MaterialButton leftButton;
    @NonNull public final MaterialButton rightButton;

    @NonNull public final AppCompatImageView iconView;

    /**
     * The only field not also in ButtonBarBinding; the other four match it in name and type.
     */
    @NonNull public final MaterialTextView label;

    public DialogRemoveHistoryBinding(
            @NonNull LinearLayoutCompat root,
            @NonNull MaterialButton leftButton,
            @NonNull MaterialButton rightButton,
            @NonNull AppCompatImageView iconView,
            @NonNull MaterialTextView label
        ) {
        this . root = root ;
        this . leftButton = leftButton ;
        this . rightButton = rightButton ;
        this . iconView = iconView ;
        this . label = label ;
        }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
