/*
 * Coroutine body that takes a scope and hands three new child bodies to eg.h_2.u in it:
 * ObserveTimerStateCoroutine, ProviderHelper and ObserveFavoritesCoroutine. Each child receives
 * the same fragment and view model. i stores its first argument as the scope of the new instance,
 * and the body returns unit right after the three calls.
 */
package app.timer.coroutines2;

import com.elriro.stopwatch.feature.timer.TimerFragment;

import kotlin.jvm.functions.Function2;

// Starts the fragment's three observer coroutines in the given scope
public final class TimerFragmentLaunchCoroutine extends gg.h_2 implements Function2 {
    /**
     * The constructor leaves scope null and only i sets it, so a body run on an instance made
     * directly with the constructor would see a null scope.
     */
    public Object scope;
    public final TimerViewModel viewModel;
    public final TimerFragment fragment;

    public TimerFragmentLaunchCoroutine(TimerFragment fragment, TimerViewModel viewModel, eg.e_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.fragment = fragment;
    }

    @Override
    public final eg.e_2 i(Object value, eg.e_2 completion) {
        TimerViewModel vm = this.viewModel;
        TimerFragmentLaunchCoroutine coroutine = new TimerFragmentLaunchCoroutine(fragment, vm, completion);
        // Keeps the value given to i, which invoke passes in as the scope.
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        eg.e_2 continuation = (eg.e_2) p2;
        TimerFragmentLaunchCoroutine coroutine = (TimerFragmentLaunchCoroutine) i((xg.y_2) p1, continuation);
        ag.j_2 unit = ag.j_2.a;
        coroutine.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object result) {
        fg.a_2 sentinel = fg.a_2.COROUTINE_SUSPENDED;
        pa.e_2.x0(result);
        xg.y_2 scope = (xg.y_2) this.scope;
        // The three are handed over in this order, each with the same scope, two null arguments
        // and the flag 3.
        eg.h_2.u(scope, null, null, new ObserveTimerStateCoroutine(fragment, viewModel, null), 3);
        eg.h_2.u(scope, null, null, new ProviderHelper(
                fragment, viewModel, null), 3);
        eg.h_2.u(scope, null, null, new ObserveFavoritesCoroutine(fragment, viewModel, null), 3);
        return ag.j_2.a;
    }
}
