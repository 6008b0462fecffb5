package app.favorites;

public final class ModeCollector implements ah.g_2 {
    public final int mode;
    public final ah.g_2 upstream;
    public final TimerRepositoryImpl transform;

    public ModeCollector(ah.g_2 upstream, TimerRepositoryImpl transform, int mode) {
        this.mode = mode;
        this.upstream = upstream;
        this.transform = transform;
    }

    @Override
    public final Object a(ah.h_2 flowCollector, eg.e_2 continuation) {
        Object obj = ag.j_2.a;
        switch (this.mode) {
            case 0:
                break;
            default:
                // Every mode other than 0 builds the mapper with variant 1, so modes 2 and up
                // behave like 1.
                Object collect = this.upstream.a(new TimerItemMapper(flowCollector, this.transform, 1), continuation);
                // Unless collection suspends, the caller gets the unit value instead of the
                // upstream return.
                if (collect != fg.a_2.COROUTINE_SUSPENDED) {
                    collect = obj;
                }
                return collect;
        }
        // Mode 0 uses mapper variant 0.
        Object collect2 = this.upstream.a(new TimerItemMapper(flowCollector, this.transform, 0), continuation);
        if (collect2 != fg.a_2.COROUTINE_SUSPENDED) {
            collect2 = obj;
        }
        return collect2;
    }
}
