/*
 * Handles a tap on a home header's edit button by toggling the matching edit mode in the
 * fragment's HomeViewModel. It is a function reference bound to a HomeFragment receiver. invoke
 * casts its argument to HeaderWithEditButton, gets the view model from that fragment, and then
 * either launches a coroutine or calls a toggle directly.
 */
package app.home;

import androidx.lifecycle.ViewModelKt;

import com.elriro.stopwatch.core.model.HomeItem;
import com.elriro.stopwatch.feature.home.HomeFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;
import coroutines.context.CoroutineLaunchers;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

public final class HeaderWithEditButtonHandler extends FunctionReferenceImpl implements Function1 {
    public HeaderWithEditButtonHandler(int arity, Object obj, Class cls, String str, String str2, int flags) {
        super(arity, obj, cls, str, str2, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument of another type fails on this cast, and null fails the check below, before
        // any view model work.
        HomeItem.HeaderWithEditButton headerWithEditButton = (HomeItem.HeaderWithEditButton) obj;
        Intrinsics.checkNotNullParameter(headerWithEditButton, "p0");
        // receiver is the bound object passed to the constructor, so this handler must be created
        // with a HomeFragment receiver or the cast throws.
        HomeFragment homeFragment = (HomeFragment) this.receiver;
        int defaultValue = HomeFragment.DEFAULT_VALUE;
        homeFragment.getClass();
        // Each header kind toggles its own edit mode: explore through setEditModeDisplay, world
        // clocks through setEditModeHeader, quick timers through toggleFlag. Any other header
        // throws IllegalStateException, so a new HeaderItem needs a branch here.
        switch (headerWithEditButton.getHeader()) {
            case EXPLORE:
                HomeViewModel viewModel = homeFragment.getViewModel();
                // Runs in the view model's scope, so the change can outlive the fragment's view
                // and is cancelled only when the view model is cleared.
                CoroutineLaunchers.launch(ViewModelKt.getViewModelScope(viewModel), null, null, (Function2) (scope, cont) -> SetEditModeDisplayKt.setEditModeDisplay(viewModel, headerWithEditButton, (Continuation) cont), 3);
                break;
            case QUICK_TIMERS:
                HomeViewModel viewModel2 = homeFragment.getViewModel();
                // Called directly on the calling thread rather than inside a launched coroutine.
                ToggleFlagCoroutineKt.toggleFlag(viewModel2);
                break;
            case WORLD_CLOCK:
                HomeViewModel viewModel3 = homeFragment.getViewModel();
                CoroutineLaunchers.launch(ViewModelKt.getViewModelScope(viewModel3), null, null, (Function2) (scope, cont) -> SetEditModeHeaderKt.setEditModeHeader(viewModel3, headerWithEditButton, (Continuation) cont), 3);
                break;
            default:
                throw new IllegalStateException(("Unsupported header item: " + headerWithEditButton.getHeader()).toString());
        }
        return Unit.INSTANCE;
    }
}
