/*
 * Click listener that dismisses the countdown settings dialog fragment. Both switch cases call
 * dismiss, so the value of type never changes what a click does.
 */
package app.countdown;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.elriro.stopwatch.feature.countdown.setting.CountDownSettingDialogFragment;

public final class DismissDialogListener implements View.OnClickListener {
    public final int type;
    public final CountDownSettingDialogFragment fragment;

    public DismissDialogListener(CountDownSettingDialogFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        DialogFragment dialog = this.fragment;
        switch (this.type) {
            case 0:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
        }

    }
}
