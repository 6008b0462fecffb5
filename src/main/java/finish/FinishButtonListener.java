/*
 * Handles clicks for the finish dialog, choosing behaviour by the variant number given at
 * construction. Variant 0 publishes the view model's recorded time as a fragment result and then
 * navigates with SettingsSavedEvent; any other variant only navigates.
 */
package finish;

import android.view.View;

import com.elriro.stopwatch.feature.stopwatch.finish.FinishDialogFragment;

import kotlin.Pair;

import app.flow.ResultUtils;

import kotlin.jvm.internal.Intrinsics;

import commands.SettingsSavedEvent;

import androidx.core.os.BundleKt;

public final class FinishButtonListener implements View.OnClickListener {
    public final int variant;
    public final FinishDialogFragment fragment;

    public FinishButtonListener(FinishDialogFragment finishDialogFragment, int variant) {
        this.variant = variant;
        this.fragment = finishDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                int companion = FinishDialogFragment.INSTANCE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                FinishState finishState = (FinishState) this.fragment.getViewModel().state.getValue();
                // The result is posted before navigating, so it is already stored with the
                // fragment manager under the goal key whatever the navigation does next. A null
                // state sends 0 as the time.
                androidx.fragment.app.FragmentKt.setFragmentResult(this.fragment, "stopwatch_goal", BundleKt.bundleOf(new Pair("stopwatch_goal_time", finishState != null ? finishState.myTime : 0L)));
                this.fragment.getViewModel().navigate(SettingsSavedEvent.INSTANCE);
                break;
            default:
                int companion2 = FinishDialogFragment.INSTANCE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // No result is set on this path, so a listener for the goal key receives nothing
                // from it.
                this.fragment.getViewModel().navigate(SettingsSavedEvent.INSTANCE);
                break;
        }
    }
}
