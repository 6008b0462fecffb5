/*
 * Continuation used to resume HomeViewModel.checkCountdownDialog. invokeSuspend stores the resume
 * value in result and sets the top bit of label, which Kotlin suspend state machines check to tell
 * a resume from a fresh call. It then calls checkCountdownDialog again with this object.
 */
package app.home;

import coroutine2.SuspendLambdaBase;
import coroutines.context.Continuation;

public final class HomeViewModelFContinuation extends SuspendLambdaBase {
    public int label;
    public Object result;
    public final HomeViewModel viewModel;

    public HomeViewModelFContinuation(HomeViewModel homeViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return HomeViewModel.checkCountdownDialog(this.viewModel, this);
    }
}
