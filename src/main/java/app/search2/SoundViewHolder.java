/*
 * Holder for one sound row, a MaterialRadioButton showing the sound's title and checked state. A
 * change to the check is handled by a listener built from the bound Sound and this holder.
 */
package app.search2;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.elriro.stopwatch.core.model.Sound;

import kotlin.jvm.functions.Function1;

import list.ItemViewHolder;

import app.view.ViewCaster;

import kotlin.jvm.internal.Intrinsics;

import app.search2.screen.SoundCheckChangeListener;

public final class SoundViewHolder extends ItemViewHolder {
    public final ViewCaster binding;
    public final Function1 onSoundSelected;

    public SoundViewHolder(ViewCaster binding, Function1 onSoundSelected) {
        // The root radio button is passed on as the item view.
        super((MaterialRadioButton) binding.view);
        Intrinsics.checkNotNullParameter(onSoundSelected, "onSoundSelected");
        this.binding = binding;
        this.onSoundSelected = onSoundSelected;
    }

    /**
     * Generic entry point reached through ItemViewHolder; the model must be a Sound.
     */
    @Override
    public final void bind(Object model) {
        bindSound((Sound) model);
    }

    /**
     * Removes the old listener before setChecked, so restoring a recycled row's state does not
     * fire the previous row's listener, then attaches a fresh one for this model.
     */
    public final void bindSound(Sound model) {
        ViewCaster viewCaster = this.binding;
        ((MaterialRadioButton) viewCaster.view).setText(model.getTitle());
        ((MaterialRadioButton) viewCaster.view).setOnCheckedChangeListener(null);
        ((MaterialRadioButton) viewCaster.view).setChecked(model.isChecked());
        ((MaterialRadioButton) viewCaster.view).setOnCheckedChangeListener(new SoundCheckChangeListener(0, model, this));
    }
}
