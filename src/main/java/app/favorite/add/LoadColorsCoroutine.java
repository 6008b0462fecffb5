/*
 * Coroutine body that builds the colour palette from two parallel resource arrays, one of names
 * and one of int colour values, pairing them by index into ColorItems. It first posts a loading
 * marker to the view model's events. It then picks one colour at random as the first selection
 * through selectColor, and finally posts the whole list wrapped in a success result. It never
 * suspends, so one invokeSuspend call does all the work, and its setValue calls need that call to
 * run on the main thread.
 */
package app.favorite.add;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.ui.callbacks.LoadingResource;
import app.ui.callbacks.SuccessResource;

import com.elriro.stopwatch.R;
import com.elriro.stopwatch.core.model.ColorItem;

import java.util.ArrayList;
import java.util.NoSuchElementException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;

import kotlinx.coroutines.CoroutineScope;

public final class LoadColorsCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final AddFavoriteViewModel viewModel;
    public final Context context;

    public LoadColorsCoroutine(AddFavoriteViewModel viewModel, Context context, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Each launch gets a new instance bound to the same view model and context.
        return (Continuation) new LoadColorsCoroutine(this.viewModel, this.context, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((LoadColorsCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any state is posted.
        kotlin.ResultKt.throwOnFailure(value);
        AddFavoriteViewModel viewModel = this.viewModel;
        // Observers see the loading marker before the arrays are read.
        viewModel.events.setValue(LoadingResource.INSTANCE);
        MutableLiveData events = viewModel.events;
        viewModel.getClass();
        Context context = this.context;
        String[] stringArray = context.getResources().getStringArray(R.array.color_names);
        Intrinsics.checkNotNullExpressionValue(stringArray, "getStringArray(...)");
        int[] intArray = context.getResources().getIntArray(R.array.color_picker_values);
        Intrinsics.checkNotNullExpressionValue(intArray, "getIntArray(...)");
        ArrayList arrayList = new ArrayList(stringArray.length);
        int index = 0;
        for (String str : stringArray) {
            // The arrays are matched by position and the names drive the loop, so
            // color_picker_values needs at least as many entries as color_names, or this throws
            // ArrayIndexOutOfBoundsException; any extra values are ignored.
            int colorValue = intArray[index];
            Intrinsics.checkNotNull(str);
            arrayList.add(new ColorItem(colorValue, str));
            index++;
        }
        Random.Default random = Random.Default;
        Intrinsics.checkNotNullParameter(random, "random");
        // An empty color_names array stops here with NoSuchElementException after the loading
        // marker is out, so no success result follows.
        if (arrayList.isEmpty()) {
            throw new NoSuchElementException("Collection is empty.");
        }
        // nextInt(size) gives an index from 0 to size-1; with 12 names, any of indices 0 to 11 can
        // be chosen. The pick is written to state before the list is posted on events.
        viewModel.selectColor((ColorItem) arrayList.get(random.nextInt(arrayList.size())));
        events.setValue(new SuccessResource(arrayList));
        return Unit.INSTANCE;
    }
}
