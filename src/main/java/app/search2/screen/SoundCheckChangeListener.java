/*
 * Listens to a sound row's radio button: on each checked change, it writes the new state into the
 * row's Sound, held in model, and passes that Sound to onSoundSelected of the SoundViewHolder held
 * in target.
 */
package app.search2.screen;

import android.widget.CompoundButton;

import app.search2.SoundViewHolder;

import com.elriro.stopwatch.core.model.Sound;

import kotlin.jvm.internal.Intrinsics;

/**
 * An alarm-sound row's radio button, split from app.search2.SoundCheckChangeListener (its kind 0):
 * the row's sound takes the new checked state and goes to the list's callback.
 */
public final class SoundCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object model;
    public final Object target;

    public SoundCheckChangeListener(int kind, Object model, Object target) {
        this.kind = kind;
        this.model = model;
        this.target = target;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Object target = this.target;
        Object model = this.model;
                {
                    // kind 0 expects a Sound and its SoundViewHolder. Any other kind expects the
                    // filter dialog fragment and a category String. A mismatch fails the casts.
                    Sound sound = (Sound) model;
                    SoundViewHolder holder = (SoundViewHolder) target;
                    // Both null checks fail fast before any state is touched, so a missing model
                    // or holder leaves the Sound unchanged.
                    Intrinsics.checkNotNullParameter(sound, "$model");
                    Intrinsics.checkNotNullParameter(holder, "this$0");
                    // The Sound is updated before the callback, so the callback sees the new
                    // checked state.
                    sound.setChecked(isChecked);
                    // The callback gets the same Sound instance that was just changed, not a copy,
                    // so it can compare or store it with its new state.
                    holder.onSoundSelected.invoke(sound);
                    return;
                }
    }
}
