/*
 * Coroutine body that writes one key into a preferences object and then hands that object to
 * PreferenceStore.applyPreferences. i makes a copy bound to the preferences passed in, invoke runs
 * that copy, and l sets or removes the key depending on whether the value is null.
 */
package sessions.config;

import kotlin.jvm.functions.Function2;

public final class PreferenceUpdater extends gg.h_2 implements Function2 {
    public Object state;
    public final f1.f_2 key;
    public final PreferenceStore repository;
    public final Object value;

    public PreferenceUpdater(f1.f_2 key, PreferenceStore preferenceStore, Object obj, eg.e_2 continuation) {
        super(2, continuation);
        this.value = obj;
        this.key = key;
        this.repository = preferenceStore;
    }

    /**
     * Returns a new instance rather than reusing this one, so each run has its own state while the
     * key, store and value carry over.
     */
    @Override
    public final eg.e_2 i(Object obj, eg.e_2 continuation) {
        PreferenceUpdater preferenceUpdater = new PreferenceUpdater(this.key, this.repository, this.value, continuation);
        preferenceUpdater.state = obj;
        return preferenceUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to f1.b_2, so another type throws ClassCastException.
        PreferenceUpdater preferenceUpdater = (PreferenceUpdater) i((f1.b_2) obj, (eg.e_2) obj2);
        ag.j_2 unit = ag.j_2.a;
        preferenceUpdater.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object obj) {
        fg.a_2 coroutineSingletons = fg.a_2.COROUTINE_SUSPENDED;
        pa.e_2.x0(obj);
        f1.b_2 preferences = (f1.b_2) this.state;
        f1.f_2 key = this.key;
        Object obj2 = this.value;
        // A null value removes the key instead of storing it.
        if (obj2 != null) {
            preferences.d(key, obj2);
        } else {
            preferences.getClass();
            lg.a_2.n(key, "key");
            preferences.c();
            preferences.a.remove(key);
        }
        // The store receives the preferences after either branch, so a removal is applied the same
        // way as a write.
        PreferenceStore.applyPreferences(this.repository, preferences);
        return ag.j_2.a;
    }
}
