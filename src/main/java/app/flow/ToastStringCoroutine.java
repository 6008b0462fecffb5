/*
 * Suspend lambda body that shows a short toast with a literal text on the fragment's activity.
 * create copies fragment and text into a new instance for the continuation, and invoke runs
 * invokeSuspend on that copy at once and returns the value it passed in.
 */
package app.flow;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

import xg.CoroutineScope;

import coroutine.CoroutineSingletons;

import coroutine2.SuspendLambda;

import coroutines.context.Continuation;

import kotlin.jvm.functions.Function2;

import stdlib.Unit;

public final class ToastStringCoroutine extends SuspendLambda implements Function2 {
    public final Fragment fragment;
    public final String text;

    public ToastStringCoroutine(Fragment fragment, String text, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.text = text;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ToastStringCoroutine(this.fragment, this.text, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope and the second a Continuation, or the casts
        // throw; the scope itself is not used.
        ToastStringCoroutine coroutine = (ToastStringCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // Duration 0 is Toast.LENGTH_SHORT; the text is shown as given.
        Toast.makeText(this.fragment.getActivity(), this.text, 0).show();
        return Unit.a;
    }
}
