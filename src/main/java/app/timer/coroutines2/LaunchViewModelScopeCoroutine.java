package app.timer.coroutines2;

import androidx.lifecycle.b1_2;

import kotlin.jvm.functions.Function2;

// Launches LoadViewModelCoroutine in the view model's scope
public final class LaunchViewModelScopeCoroutine extends gg.h_2 implements Function2 {
    public final TimerViewModel viewModel;

    public LaunchViewModelScopeCoroutine(TimerViewModel viewModel, eg.e_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final eg.e_2 i(Object value, eg.e_2 completion) {
        return new LaunchViewModelScopeCoroutine(viewModel, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        eg.e_2 continuation = (eg.e_2) p2;
        LaunchViewModelScopeCoroutine coroutine = (LaunchViewModelScopeCoroutine) i((xg.y_2) p1, continuation);
        ag.j_2 unit = ag.j_2.a;
        coroutine.l(unit);
        return unit;
    }

    /**
     * Only launches the load and returns Unit; it does not wait for LoadViewModelCoroutine to
     * finish.
     */
    @Override
    public final Object l(Object result) {
        fg.a_2 sentinel = fg.a_2.COROUTINE_SUSPENDED;
        pa.e_2.x0(result);
        TimerViewModel vm = this.viewModel;
        // Uses the view model's own scope, so the load is cancelled when the view model is cleared
        // rather than with this coroutine.
        q1.a_2 scope = b1_2.f(vm);
        // Runs on the dispatcher from sa.a_2.a() instead of the caller's context.
        eg.h_2.u(scope, sa.a_2.a(), null, new LoadViewModelCoroutine(vm, null), 2);
        return ag.j_2.a;
    }
}
