/*
 * Bundles the views of one setting row (a container with a button, an icon and a switch) behind
 * the ViewBinding interface. The constructor stores each view as given, with no null checks, so
 * callers must pass views already found in the inflated layout.
 */
package binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

import androidx.viewbinding.ViewBinding;

public final class ItemSettingBinding implements ViewBinding {
    public final LinearLayoutCompat root;

    public final MaterialButton actionButton;

    public final AppCompatImageView iconView;

    public final SwitchMaterial switchView;

    public ItemSettingBinding(LinearLayoutCompat rootView, MaterialButton actionButton, AppCompatImageView iconView, SwitchMaterial switchView) {
        this.root = rootView;
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.switchView = switchView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
