/*
 * Holds the views of the alarm-sound dialog as non-null fields. It does no inflating or view
 * lookup itself, so the code that creates it must find each view and pass it in the constructor's
 * order. getRoot gives the dialog's ConstraintLayout.
 */
package com.elriro.stopwatch.feature.alarm.sound.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elriro.stopwatch.core.common.android.view.RecyclerViewEmptyView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of dialog_alarm_sounds: the save button, the search field with its clear icon, the close
 * icon, the sound list and its empty text.
 */
public final class DialogDaldaNorBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final MaterialButton confirmButton;
    @NonNull public final TextInputEditText editTextSearch;
    @NonNull public final FrameLayout footer;
    @NonNull public final AppCompatImageView cancelButton;
    @NonNull public final AppCompatImageView searchClearButton;
    @NonNull public final RecyclerViewEmptyView recyclerView;
    @NonNull public final MaterialTextView textViewNoSoundFound;

    /**
     * The parameters carry the layout's view names but are stored under other field names:
     * buttonSave becomes confirmButton, imageViewClose cancelButton, imageViewSearchAction
     * searchClearButton, and recyclerViewSounds recyclerView. The two AppCompatImageView
     * parameters share a type, so swapping them compiles and silently exchanges the close and
     * search icons.
     */
    public DialogDaldaNorBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton buttonSave,
            @NonNull TextInputEditText editTextSearch, @NonNull FrameLayout footer,
            @NonNull AppCompatImageView imageViewClose, @NonNull AppCompatImageView imageViewSearchAction,
            @NonNull RecyclerViewEmptyView recyclerViewSounds, @NonNull MaterialTextView textViewNoSoundFound) {
        this.rootView = rootView;
        this.confirmButton = buttonSave;
        this.editTextSearch = editTextSearch;
        this.footer = footer;
        this.cancelButton = imageViewClose;
        this.searchClearButton = imageViewSearchAction;
        this.recyclerView = recyclerViewSounds;
        this.textViewNoSoundFound = textViewNoSoundFound;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returning the ConstraintLayout type lets callers use the root's layout API without a
        // cast.
        return rootView;
    }
}
