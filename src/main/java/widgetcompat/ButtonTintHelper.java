/*
 * A single static forwarder: it passes the button and tint straight to
 * CompoundButtonCompat.setButtonTintList, which applies the tint across API levels. The private
 * constructor keeps the class from being instantiated.
 */
package widgetcompat;

import android.content.res.ColorStateList;
import android.widget.CompoundButton;

import androidx.core.widget.CompoundButtonCompat;

/**
 * A check button's tint (CompoundButtonCompat.setButtonTintList) under the name that the
 * illustration list calls.
 */
public final class ButtonTintHelper {
    private ButtonTintHelper() {
    }

    public static void setButtonTint(CompoundButton button, ColorStateList tint) {
        CompoundButtonCompat.setButtonTintList(button, tint);
    }
}
