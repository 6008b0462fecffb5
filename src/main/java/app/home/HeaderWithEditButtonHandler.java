package app.home;

import androidx.lifecycle.b1_2;

import com.elriro.stopwatch.core.model.HomeItem;
import com.elriro.stopwatch.feature.home.HomeFragment;
import intrinsics.Intrinsics;
import app.collections2.FunctionReferenceBase;
import coroutines.context.CoroutineLaunchers;
import lang.Unit;

import kotlin.jvm.functions.Function1;

/**
 * Function reference bound to a HomeFragment receiver. It handles the edit button of a header
 * item.
 */
public final class HeaderWithEditButtonHandler extends FunctionReferenceBase implements Function1 {
    public HeaderWithEditButtonHandler(int arity, Object obj, Class cls, String str, String str2, int flags) {
        super(arity, obj, cls, str, str2, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        HomeItem.HeaderWithEditButton headerWithEditButton = (HomeItem.HeaderWithEditButton) obj;
        Intrinsics.checkNotNullParameter(headerWithEditButton, "p0");
        // The receiver must be a HomeFragment; any other receiver throws ClassCastException.
        HomeFragment homeFragment = (HomeFragment) this.receiver;
        int defaultValue = HomeFragment.DEFAULT_VALUE;
        homeFragment.getClass();
        // Each header kind launches a different view-model coroutine, matching the three entries
        // in HeaderItemSwitchMap. Any other header throws IllegalStateException, so a new
        // HeaderItem needs a branch here.
        switch (headerWithEditButton.getHeader()) {
            case EXPLORE:
                HomeViewModel viewModel = homeFragment.getViewModel();
                CoroutineLaunchers.launch$default(b1_2.f(viewModel), null, null, new SetEditModeHeader(viewModel, headerWithEditButton, null), 3);
                break;
            case QUICK_TIMERS:
                HomeViewModel viewModel2 = homeFragment.getViewModel();
                CoroutineLaunchers.launch$default(b1_2.f(viewModel2), null, null, new ToggleFlagCoroutine(viewModel2, null), 3);
                break;
            case WORLD_CLOCK:
                HomeViewModel viewModel3 = homeFragment.getViewModel();
                CoroutineLaunchers.launch$default(b1_2.f(viewModel3), null, null, new SetEditModeDisplay(viewModel3, headerWithEditButton, null), 3);
                break;
            default:
                throw new IllegalStateException(("Unsupported header item: " + headerWithEditButton.getHeader()).toString());
        }
        return Unit.INSTANCE;
    }
}
