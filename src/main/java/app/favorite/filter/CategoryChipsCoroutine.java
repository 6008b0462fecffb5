/*
 * Coroutine body that redraws the filter sheet's category section from one state snapshot. It
 * rotates the header arrow and marks the header views activated to match the expanded flag, then
 * runs the fragment's section animation. It then adds one checkable chip per category name,
 * checked when that name is in the selected set. Each chip gets a ChipCheckedListener bound to the
 * fragment and its name, so toggling a chip feeds back to the fragment. It never suspends, so one
 * invokeSuspend call does all the view work.
 */
package app.favorite.filter;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.chip.Chip;
import com.elriro.stopwatch.R;
import com.elriro.stopwatch.feature.favorites.dialog.filter.FilterDialogFragment;

import databinding.ControlPanelBinding;
import listener.ChipCheckedListener;
import app.flow.ResultUtils;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class CategoryChipsCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final FilterDialogFragment fragment;
    public final ControlPanelBinding binding;
    public final boolean expanded;
    public final List<String> categories;
    /**
     * Untyped set of selected category names; membership decides each chip's checked state.
     */
    public final Set selectedCategories;

    public CategoryChipsCoroutine(FilterDialogFragment filterDialogFragment, ControlPanelBinding controlPanelBinding, boolean expanded, List<String> list, Set selectedCategories, Continuation continuation) {
        super(2, continuation);
        this.fragment = filterDialogFragment;
        this.binding = controlPanelBinding;
        this.expanded = expanded;
        this.categories = list;
        this.selectedCategories = selectedCategories;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        List<String> categories = this.categories;
        Set selectedCategories = this.selectedCategories;
        return new CategoryChipsCoroutine(this.fragment, this.binding, this.expanded, categories, selectedCategories, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Builds a new copy with the given continuation and runs it at once.
        return ((CategoryChipsCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result before touching any view.
        ResultUtils.throwOnFailure(value);
        ControlPanelBinding controlPanelBinding = this.binding;
        View imgCategoryHeader = controlPanelBinding.imgCategoryHeader;
        Intrinsics.checkNotNullExpressionValue(imgCategoryHeader, "imgCategoryHeader");
        int flags = FilterDialogFragment.stableFlags;
        FilterDialogFragment filterDialogFragment = this.fragment;
        filterDialogFragment.getClass();
        boolean expanded = this.expanded;
        // Expanded turns the arrow to 180 degrees and collapsed turns it back to 0, animated from
        // its current angle.
        float f = expanded ? 180.0f : 0.0f;
        imgCategoryHeader.animate().rotation(f).start();
        // The arrow and the header text share the expanded flag, so both views switch together.
        imgCategoryHeader.setActivated(expanded);
        View textCategoryHeader = controlPanelBinding.textCategoryHeader;
        Intrinsics.checkNotNullExpressionValue(textCategoryHeader, "textCategoryHeader");
        textCategoryHeader.setActivated(expanded);
        ViewGroup layoutCategory = controlPanelBinding.layoutCategory;
        if (expanded) {
            // Clearing first means an expanded section shows exactly one chip per category in this
            // snapshot.
            layoutCategory.removeAllViews();
        }
        Intrinsics.checkNotNullExpressionValue(layoutCategory, "layoutCategory");
        // The animation starts before the chips are added, so the new chips appear inside the
        // section while it opens or closes.
        FilterDialogFragment.animateSection(filterDialogFragment, layoutCategory, expanded);
        for (String str : this.categories) {
            // With attachToRoot false, the chip gets layoutCategory's layout parameters but is
            // only attached by the addView call below.
            View inflate = filterDialogFragment.getLayoutInflater().inflate(R.layout.sheet_chip, layoutCategory, false);
            // The root of sheet_chip must be a Chip; a null inflate result is reported as a
            // NullPointerException that names rootView.
            if (inflate == null) {
                throw new NullPointerException("rootView");
            }
            Chip chip = (Chip) inflate;
            chip.setText(str);
            // The listener is set before setChecked, so it is notified whenever setChecked below
            // changes the chip's state.
            chip.setOnCheckedChangeListener(new ChipCheckedListener(1, filterDialogFragment, str));
            // Order follows the categories list, and a name appearing twice in the list gets two
            // chips.
            chip.setChecked(this.selectedCategories.contains(str));
            layoutCategory.addView(chip);
        }
        return Unit.INSTANCE;
    }
}
