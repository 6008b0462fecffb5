/*
 * Wraps an upstream Flow so that each collect subscribes to it through a TimerListCollector. That
 * collector holds the downstream collector, the ZalsaTixRepositoryImpl transform and an index
 * picked from mode. collect returns Unit once the upstream collect finishes, or the
 * COROUTINE_SUSPENDED marker when it suspends.
 */
package app.favorites;

public final class CollectorMode implements kotlinx.coroutines.flow.Flow {
    public final int mode;
    public final kotlinx.coroutines.flow.Flow upstream;
    public final ZalsaTixRepositoryImpl transform;

    public CollectorMode(kotlinx.coroutines.flow.Flow upstream, ZalsaTixRepositoryImpl transform, int mode) {
        this.mode = mode;
        this.upstream = upstream;
        this.transform = transform;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector flowCollector, kotlin.coroutines.Continuation continuation) {
        Object obj = kotlin.Unit.INSTANCE;
        // Mode 0 breaks out to the code after the switch and uses index 0, mode 1 uses index 1,
        // and any other value, for example 7 or -1, uses index 2.
        switch (this.mode) {
            case 0:
                break;
            case 1:
                Object collect1 = this.upstream.collect(new TimerListCollector(flowCollector, this.transform, 1), continuation);
                return collect1 == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect1 : obj;
            default:
                Object collect = this.upstream.collect(new TimerListCollector(flowCollector, this.transform, 2), continuation);
                return collect == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : obj;
        }
        Object collect2 = this.upstream.collect(new TimerListCollector(flowCollector, this.transform, 0), continuation);
        if (collect2 != kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            collect2 = obj;
        }
        return collect2;
    }
}
