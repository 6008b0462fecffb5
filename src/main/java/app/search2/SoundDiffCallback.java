/*
 * DiffUtil callback for Sound rows: items match when their ids are equal, compared null-safely,
 * and contents match when the two Sound objects are equal.
 */
package app.search2;

import com.elriro.stopwatch.core.model.Sound;

import androidx.recyclerview.widget.DiffUtil.ItemCallback;

import kotlin.jvm.internal.Intrinsics;

public final class SoundDiffCallback extends ItemCallback {
    public static final SoundDiffCallback INSTANCE = new SoundDiffCallback();

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        // Delegates entirely to Sound's own equals; both arguments must be Sound or the cast
        // throws.
        return Intrinsics.areEqual((Sound) oldItem, (Sound) newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        Sound oldSound = (Sound) oldItem;
        Sound newSound = (Sound) newItem;
        return Intrinsics.areEqual(oldSound.getId(), newSound.getId());
    }
}
