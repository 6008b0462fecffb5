/*
 * Coroutine body that redraws the filter sheet's type section from one state snapshot. It turns
 * the type header arrow and marks the header views activated according to the expanded flag, then
 * runs the fragment's section animation on layoutType. Last, it sets the timer and stopwatch
 * checkboxes from the selected type names. Unlike the category section it creates no views,
 * because the checkboxes already exist in the binding. It never suspends, so one invokeSuspend
 * call does all the work.
 */
package app.favorite.filter;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.flow.ResultUtils;

import com.elriro.stopwatch.feature.favorites.dialog.filter.FilterDialogFragment;

import databinding.ControlPanelBinding;

import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class TypeChipsCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final FilterDialogFragment fragment;
    public final ControlPanelBinding binding;
    public final boolean expanded;
    /**
     * Untyped set of selected type names; only "Timer" and "Stopwatch" are read, and any other
     * entry is ignored here.
     */
    public final Set selectedTypes;

    public TypeChipsCoroutine(FilterDialogFragment filterDialogFragment, ControlPanelBinding controlPanelBinding, boolean expanded, Set selectedTypes, Continuation continuation) {
        super(2, continuation);
        this.fragment = filterDialogFragment;
        this.binding = controlPanelBinding;
        this.expanded = expanded;
        this.selectedTypes = selectedTypes;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        boolean expanded = this.expanded;
        Set selectedTypes = this.selectedTypes;
        return new TypeChipsCoroutine(this.fragment, this.binding, expanded, selectedTypes, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Builds a new copy with the given continuation and runs it at once.
        return ((TypeChipsCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result before any view changes.
        ResultUtils.throwOnFailure(value);
        ControlPanelBinding controlPanelBinding = this.binding;
        View imgTypeHeader = controlPanelBinding.imgTypeHeader;
        Intrinsics.checkNotNullExpressionValue(imgTypeHeader, "imgTypeHeader");
        int flags = FilterDialogFragment.stableFlags;
        FilterDialogFragment filterDialogFragment = this.fragment;
        filterDialogFragment.getClass();
        boolean expanded = this.expanded;
        // 180 degrees when expanded and 0 when collapsed; the view animates from wherever it
        // points now, so redrawing with the same flag leaves it still.
        float rotation = expanded ? 180.0f : 0.0f;
        imgTypeHeader.animate().rotation(rotation).start();
        imgTypeHeader.setActivated(expanded);
        View textTypeHeader = controlPanelBinding.textTypeHeader;
        Intrinsics.checkNotNullExpressionValue(textTypeHeader, "textTypeHeader");
        // The arrow and the header text share the expanded flag, so both views switch together.
        textTypeHeader.setActivated(expanded);
        LinearLayoutCompat layoutType = controlPanelBinding.layoutType;
        Intrinsics.checkNotNullExpressionValue(layoutType, "layoutType");
        // Runs before the checkboxes are set, so the ticks are applied whether the section is
        // opening or closing.
        FilterDialogFragment.animateSection(filterDialogFragment, layoutType, expanded);
        Set selectedTypes = this.selectedTypes;
        boolean containsTimer = selectedTypes.contains("Timer");
        // A checked-change listener on the box fires only when the value differs from the current
        // one, so reapplying the same selection triggers nothing.
        controlPanelBinding.cbTimer.setChecked(containsTimer);
        boolean containsStopwatch = selectedTypes.contains("Stopwatch");
        // The interval and pomodoro boxes in the binding are not changed by this redraw.
        controlPanelBinding.cbStopwatch.setChecked(containsStopwatch);
        return Unit.INSTANCE;
    }
}
