/*
 * Suspend lambda body that shows a short toast with a string resource on the fragment's activity.
 * invoke builds a fresh copy through create for the given continuation and runs invokeSuspend on
 * it right away, so the toast appears in one step without suspending.
 */
package app.flow;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ToastResourceCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Fragment fragment;
    /**
     * String resource id passed unchanged to Toast.makeText.
     */
    public final int textRes;

    public ToastResourceCoroutine(Fragment fragment, int textRes, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.textRes = textRes;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ToastResourceCoroutine(this.fragment, this.textRes, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ToastResourceCoroutine coroutine = (ToastResourceCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the value it resumes with is a failure result, this rethrows instead of showing the
        // toast.
        ResultUtils.throwOnFailure(obj);
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.fragment.getActivity(), this.textRes, 0).show();
        return Unit.INSTANCE;
    }
}
