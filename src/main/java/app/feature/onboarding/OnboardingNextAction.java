/*
 * When invoked, moves the onboarding pager of its receiver fragment forward by one page. On the
 * last page it instead starts onboarding completion in the view model's coroutine scope.
 */
package app.feature.onboarding;

import kotlin.Unit;

import androidx.viewpager2.widget.ViewPager2;

import androidx.recyclerview.widget.RecyclerView;

import com.elriro.stopwatch.feature.onboarding.OnboardingFragment;

import onboardingui.OnboardingBinding;

import coroutines.context.CoroutineLaunchers;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.AdaptedFunctionReference;

public final class OnboardingNextAction extends AdaptedFunctionReference implements Function0 {
    public OnboardingNextAction(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }

    @Override
    public final Object invoke() {
        OnboardingFragment onboardingFragment = (OnboardingFragment) this.receiver;
        int i = OnboardingFragment.CLASS_INIT;
        ViewPager2 viewPager2 = ((OnboardingBinding) onboardingFragment.getBinding()).viewPager;
        int currentItem = viewPager2.getCurrentItem();
        RecyclerView.Adapter adapter = viewPager2.getAdapter();
        // Without an adapter the count is taken as -1, so the test below becomes currentItem < -2,
        // which fails and sends the tap to completion.
        int itemCount = adapter != null ? adapter.getItemCount() : -1;
        // advance to the next page, or finish onboarding on the last one
        if (currentItem < itemCount - 1) {
            // Example with four pages: from item 2 the test 2 < 3 passes and the pager moves to
            // item 3; from item 3 the test 3 < 3 fails and completion starts. A fake drag in
            // progress makes the forward move throw instead.
            if (viewPager2.isFakeDragging()) {
                throw new IllegalStateException("Cannot change current item when ViewPager2 is fake dragging");
            }
            viewPager2.setCurrentItem(currentItem + 1);
        } else {
            OnboardingViewModel viewModel = onboardingFragment.getViewModel();
            CoroutineLaunchers.launch(ViewModelKt.getViewModelScope(viewModel), null, null, (Function2) (scope, cont) -> new OnboardingCompletion(viewModel).complete((Continuation) cont), 3);
        }
        return Unit.INSTANCE;
    }
}
