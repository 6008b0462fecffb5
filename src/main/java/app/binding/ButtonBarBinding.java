/*
 * Holds direct references to a button bar's views: one container, two buttons and an icon, all
 * passed in by the caller and stored as given. Nothing here inflates or looks up views.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ButtonBarBinding implements ViewBinding {
    @NonNull public final LinearLayoutCompat root;

    @NonNull public final MaterialButton leftButton;
    @NonNull public final MaterialButton rightButton;

    @NonNull public final AppCompatImageView iconView;

    public ButtonBarBinding(
            @NonNull LinearLayoutCompat root,
            @NonNull MaterialButton leftButton,
            @NonNull MaterialButton rightButton,
            @NonNull AppCompatImageView iconView
     ) {
        this . root = root ;
        this . leftButton = leftButton ;
        this . rightButton = rightButton ;
        this . iconView = iconView ;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the container itself, so the whole bar is attached through this one view.
        return root;
    }
}
