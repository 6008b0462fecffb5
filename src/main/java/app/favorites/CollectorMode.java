package app.favorites;

public final class CollectorMode implements ah.g_2 {
    public final int mode;
    public final ah.g_2 upstream;
    public final ZalsaTixRepositoryImpl transform;

    public CollectorMode(ah.g_2 upstream, ZalsaTixRepositoryImpl transform, int mode) {
        this.mode = mode;
        this.upstream = upstream;
        this.transform = transform;
    }

    @Override
    public final Object a(ah.h_2 flowCollector, eg.e_2 continuation) {
        Object obj = ag.j_2.a;
        // Modes 0 and 1 pick matching collector variants; any other mode uses variant 2.
        switch (this.mode) {
            case 0:
                break;
            case 1:
                Object collect1 = this.upstream.a(new TimerListCollector(flowCollector, this.transform, 1), continuation);
                // Callers receive the unit value unless collection suspends, in which case the
                // marker propagates.
                return collect1 == fg.a_2.COROUTINE_SUSPENDED ? collect1 : obj;
            default:
                Object collect = this.upstream.a(new TimerListCollector(flowCollector, this.transform, 2), continuation);
                return collect == fg.a_2.COROUTINE_SUSPENDED ? collect : obj;
        }
        // Mode 0 falls through to variant 0 with the same suspend-or-unit rule.
        Object collect2 = this.upstream.a(new TimerListCollector(flowCollector, this.transform, 0), continuation);
        if (collect2 != fg.a_2.COROUTINE_SUSPENDED) {
            collect2 = obj;
        }
        return collect2;
    }
}
