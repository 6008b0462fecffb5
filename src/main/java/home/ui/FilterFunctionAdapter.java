/*
 * Adapts HomeFragment.onQuickItemClicked into a Function1 for quick-timer items. invoke reads the
 * item's duration in seconds and launches zalsaTixClickAction in the view model's scope. It
 * returns Unit, although the referenced method's signature returns a Job, which is why an adapted
 * reference is used.
 */
package home.ui;

import com.elriro.stopwatch.core.model.ZalsaTixItem;
import com.elriro.stopwatch.feature.home.HomeFragment;

import app.home.HomeViewModel;
import app.home.ZalsaTixClickActionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.internal.Intrinsics;

/**
 * The Home list's quick-timer click, HomeFragment.onQuickItemClicked, split from
 * app.favorite.filter.FilterFunctionAdapter (its kind 2).
 */
public final class FilterFunctionAdapter extends AdaptedFunctionReference implements Function1 {

    public FilterFunctionAdapter(HomeFragment receiver) {
        // The descriptor names a Job return type, while invoke below always yields Unit.
        super(1, receiver, HomeFragment.class, "onQuickItemClicked", "onQuickItemClicked(Lcom/elriro/stopwatch/core/model/ZalsaTixItem;)Lkotlinx/coroutines/Job;", 8);
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object receiver = this.receiver;
        ZalsaTixItem item = (ZalsaTixItem) obj;
        // A null item throws NullPointerException naming p0 before the view model is fetched.
        Intrinsics.checkNotNullParameter(item, "p0");
        HomeFragment fragment = (HomeFragment) receiver;
        int flags = HomeFragment.DEFAULT_VALUE;
        HomeViewModel viewModel = fragment.getViewModel();
        // Only the duration is passed on; the two arguments before it are null.
        int durationSeconds = item.getDurationSeconds();
        kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
        // Throws NullPointerException here if the view model has no dispatchers, before anything
        // is launched.
        viewModel.dispatchers.getClass();
        // The quick timer starts from the main thread; its use cases move to their own
        // dispatcher.
        coroutines.context.CoroutineLaunchers.launch(scope, null, null, (kotlin.jvm.functions.Function2) (s, cont) -> ZalsaTixClickActionKt.zalsaTixClickAction(viewModel, null, null, durationSeconds, (kotlin.coroutines.Continuation) cont), 3);
        // Returns immediately, while the click action runs in the background.
        return unit;
    }
}
