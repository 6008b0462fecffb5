/*
 * Keeps one onboarding page's ConstraintItemBinding and the callback that the button bound by
 * OnboardingAdapter invokes. The binding's root, cast to FrameLayout, becomes the item view.
 */
package app.ui.onboarding;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.ConstraintItemBinding;

public final class OnboardingViewHolder extends RecyclerView.ViewHolder {

    public static final int viewType = 0;

    public final ConstraintItemBinding binding;
    public final Function0 onActionButtonClicked;

    public OnboardingViewHolder(ConstraintItemBinding binding, Function0 onActionButtonClicked) {
        super((FrameLayout) binding.root);
        // The check runs after super has already taken the root, so a null callback fails
        // construction with an exception naming onActionButtonClicked.
        Intrinsics.checkNotNullParameter(onActionButtonClicked, "onActionButtonClicked");
        this.binding = binding;
        this.onActionButtonClicked = onActionButtonClicked;
    }
}
