/*
 * A zero-argument Kotlin function whose invoke picks one of several actions by the kind code fixed
 * at construction, casting the stored target to the type that branch expects. Kind 0 performs a
 * side effect and returns null, and other kinds build and return a new object such as an adapter,
 * a flow or a listener. Kinds 3 to 6 hand the same target and kind to a feature-specific
 * ScreenFactory and return whatever it produces. Both fields are final, so each instance always
 * takes the same branch, and a target of the wrong type for its kind fails with ClassCastException
 * on invoke.
 */
package app.dispatch;

import app.ui.callbacks.FragmentActionLambda;
import kotlin.jvm.internal.Intrinsics;
import app.worldclock.ui.WorldClockAdapter;
import app.explore.coroutines.DestinationChangeListener;
import app.settings2.FlowProvider;
import app.search2.SoundFilter;
import app.search2.SoundListAdapter;
import app.worldclock.LocationSelectedHandler;
import com.elriro.stopwatch.core.model.ZalsaTixItem;
import com.elriro.stopwatch.feature.add.worldclock.AddWorldClockBottomDialogFragment;
import com.elriro.stopwatch.feature.explore.ExploreFragment;
import com.elriro.stopwatch.feature.favorites.FavoriteFragment;
import com.elriro.stopwatch.feature.history.HistoryFragment;
import com.elriro.stopwatch.feature.onboarding.OnboardingFragment;
import com.elriro.stopwatch.feature.stopwatch.StopwatchFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;

public final class ScreenFactory implements Function0 {
    /**
     * Selects the branch in invoke; 0 to 8 are matched explicitly and every other value, negatives
     * included, reaches the StopwatchFragment default.
     */
    public final int kind;
    public final Object target;

    public ScreenFactory(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((ComponentActivity) this.target).reportFullyDrawn();
                return null;
            case 1:
                return ZalsaTixItem.durationSecondsOf((ZalsaTixItem) this.target);
            case 2:
                AddWorldClockBottomDialogFragment addWorldClockBottomDialogFragment = (AddWorldClockBottomDialogFragment) this.target;
                int clockDefault = AddWorldClockBottomDialogFragment.defaultValue;
                // Throws before anything is built if the target is null.
                Intrinsics.checkNotNullParameter(addWorldClockBottomDialogFragment, "this$0");
                // The handler is bound to the fragment's onLocationClicked, so the adapter's
                // selection callback reaches that fragment method.
                return new WorldClockAdapter(new LocationSelectedHandler(1, addWorldClockBottomDialogFragment, AddWorldClockBottomDialogFragment.class, "onLocationClicked", "onLocationClicked(Lcom/elriro/stopwatch/core/model/WorldClockItem$Location;)V", 0));
            case 3:
                // Kinds 3 to 6 build a one-off delegate with the same target and kind and return
                // the result of its invoke.
                return new app.search2.screen.ScreenFactory(this.target, 3).invoke();
            case 4:
                return new app.explore.screen.ScreenFactory(this.target, 4).invoke();
            case 5:
                return new favorites.screen.ScreenFactory(this.target, 5).invoke();
            case 6:
                return new history.screen.ScreenFactory(this.target, 6).invoke();
            case 7:
                return new app.feature.onboarding.OnboardingBackCallback((OnboardingFragment) this.target).invoke();
            case 8:
                FlowProvider flowProvider = (FlowProvider) this.target;
                Intrinsics.checkNotNullParameter(flowProvider, "$settingsFlow");
                return flowProvider.buildFlow();
            // Returns a DestinationChangeListener built with code 5 for the fragment.
            default:
                StopwatchFragment stopwatchFragment = (StopwatchFragment) this.target;
                int stopwatchDefault = StopwatchFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(stopwatchFragment, "this$0");
                return new DestinationChangeListener(stopwatchFragment, 5);
        }
    }
}
