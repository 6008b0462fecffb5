package app.stopwatch.viewmodel;

import com.elriro.stopwatch.feature.stopwatch.StopwatchFragment;

import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that starts the fragment's three observers within one scope.
 */
public final class StopwatchLaunchContinuation extends gg.h_2 implements Function2 {
    public Object scope;

    public StopwatchLaunchContinuation(StopwatchFragment fragment,StopwatchViewModel viewModel,final eg.e_2 $completion) {
        super(2, $completion);
        this.viewModel=viewModel;
        this.fragment=fragment;
    }

    /**
     * Makes a fresh instance for each launch and keeps the launching scope in it.
     */
    public final eg.e_2 i(Object value, eg.e_2 completion) {
        StopwatchViewModel viewModel=this.viewModel;
        StopwatchLaunchContinuation continuation = new StopwatchLaunchContinuation(fragment,viewModel,completion);
        continuation.scope = value;
        return continuation;
    }

    public final Object invoke(Object p1, Object p2) {
        return ((StopwatchLaunchContinuation)this.i((xg.y_2)p1, (eg.e_2)p2)).l(ag.j_2.a);
    }

    public final Object l(Object result) {
        pa.e_2.x0(result);
        xg.y_2 scope = (xg.y_2) this.scope;
        StopwatchViewModel localStopwatchViewModel=viewModel;
        final StopwatchFragment localFragment=fragment;

        // The three jobs are children of the same scope, so all are cancelled together when it
        // ends; they run side by side, not in sequence.
        eg.h_2.u(scope, null, null, new TimeObserverJob(localFragment, localStopwatchViewModel, (eg.e_2) null), 3);
        eg.h_2.u(scope, null, null, new StateObserverJob(localFragment, localStopwatchViewModel, (eg.e_2) null), 3);
        eg.h_2.u(scope, null, null, new CreateFirstTimerCoroutine(localFragment, localStopwatchViewModel, (eg.e_2) null), 3);

        return ag.j_2.a;
    }

    public final StopwatchViewModel viewModel;
    public final StopwatchFragment fragment;
}
