/*
 * Adapts the picker's sound loading to the Function2 shape a coroutine builder takes. invoke
 * ignores the scope and passes the continuation to a new DaldaNorLoader for the fragment, so each
 * run starts a fresh load.
 */
package alarmsound;

import app.daldanor.DaldaNorLoader;

import com.elriro.stopwatch.feature.alarm.sound.DaldaNorBottomDialogFragment;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine block of the picker's list, built as `new LoadSoundsBlock(fragment, null)`: shows the
 * view model's sounds as they come (DaldaNorLoader).
 */
public final class LoadSoundsBlock implements Function2<Object, Object, Object> {
    public final DaldaNorBottomDialogFragment fragment;

    /**
     * completion is not stored; invoke takes its continuation as its second argument instead.
     */
    public LoadSoundsBlock(DaldaNorBottomDialogFragment fragment, Continuation completion) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return new DaldaNorLoader(fragment).load((Continuation) continuation);
    }
}
