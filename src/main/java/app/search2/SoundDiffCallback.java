package app.search2;

import com.elriro.stopwatch.core.model.Sound;

import recycler.ItemCallback;

import runtime.Intrinsics;

public final class SoundDiffCallback extends ItemCallback {
    public static final SoundDiffCallback INSTANCE = new SoundDiffCallback();

    @Override
    public final boolean a(Object oldItem, Object newItem) {
        // Compares the whole Sound objects.
        return Intrinsics.c((Sound) oldItem, (Sound) newItem);
    }

    @Override
    public final boolean b(Object oldItem, Object newItem) {
        Sound oldSound = (Sound) oldItem;
        Sound newSound = (Sound) newItem;
        // Compares ids only, so a Sound with a changed title still matches here.
        return Intrinsics.c(oldSound.getId(), newSound.getId());
    }
}
