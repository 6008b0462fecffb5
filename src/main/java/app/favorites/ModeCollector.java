/*
 * Wraps an upstream Flow and, on each collect, subscribes to it with a TimerItemMapper. The mapper
 * holds the downstream collector, the TimerRepositoryImpl transform and an index taken from mode.
 * The call returns Unit after the upstream collect completes, or COROUTINE_SUSPENDED if it
 * suspends.
 */
package app.favorites;

public final class ModeCollector implements kotlinx.coroutines.flow.Flow {
    public final int mode;
    public final kotlinx.coroutines.flow.Flow upstream;
    public final TimerRepositoryImpl transform;

    public ModeCollector(kotlinx.coroutines.flow.Flow upstream, TimerRepositoryImpl transform, int mode) {
        this.mode = mode;
        this.upstream = upstream;
        this.transform = transform;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector flowCollector, kotlin.coroutines.Continuation continuation) {
        Object obj = kotlin.Unit.INSTANCE;
        // Only mode 0 leaves the switch and uses index 0; every other value, say 3, goes to
        // default and uses index 1.
        switch (this.mode) {
            case 0:
                break;
            default:
                Object collect = this.upstream.collect(new TimerItemMapper(flowCollector, this.transform, 1), continuation);
                if (collect != kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    collect = obj;
                }
                return collect;
        }
        Object collect2 = this.upstream.collect(new TimerItemMapper(flowCollector, this.transform, 0), continuation);
        if (collect2 != kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            collect2 = obj;
        }
        return collect2;
    }
}
