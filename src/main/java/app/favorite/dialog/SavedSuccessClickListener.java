/*
 * Closes the dialog it was built with whenever the view it is attached to is clicked; the clicked
 * view itself is not looked at.
 */
package app.favorite.dialog;

import android.view.View;

import androidx.fragment.app.DialogFragment;

/**
 * The saved-success dialog's OK button (kind 7 of the R8-merged click listener that the first
 * commit names com.google.android.material.datepicker.m_2): it closes the dialog.
 */
public final class SavedSuccessClickListener implements View.OnClickListener {
    public final DialogFragment dialog;
    public final int kind;

    public SavedSuccessClickListener(DialogFragment dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
