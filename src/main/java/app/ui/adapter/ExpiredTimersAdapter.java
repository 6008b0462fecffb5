/*
 * Shows expired timers in a RecyclerView list. ListAdapter diffs submitted lists with
 * RunningTimerDiffCallback, onCreateViewHolder inflates each row and checks its child views, and
 * onBindViewHolder hands the item at a position to its holder. The click function given to the
 * constructor is passed to every holder the adapter creates.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.CardItemBinding;
import app.ui.timers.HomeItemViewHolder;

import androidx.recyclerview.widget.ListAdapter;
import ui.timers.RunningTimerDiffCallback;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.elriro.stopwatch.R;

import kotlin.jvm.functions.Function1;

import list.ItemViewHolder;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class ExpiredTimersAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {

    /**
     * Stored once and shared by every HomeItemViewHolder this adapter creates.
     */
    public final Function1 onClick;

    public ExpiredTimersAdapter(Function1 function1) {
        super(RunningTimerDiffCallback.INSTANCE);
        this.onClick = function1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        Object objH = getItem(position);
        // getItem reads from the most recently submitted list. A null item throws a
        // NullPointerException naming getItem(...) before bind runs.
        Intrinsics.checkNotNullExpressionValue(objH, "getItem(...)");
        itemViewHolder.bind(objH);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated against the parent so layout params apply, but not attached, as RecyclerView
        // requires for item views.
        View viewInflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_expired_timer, parent, false);
        // i starts as the restart card's id and is reassigned in each else branch to the lookup
        // that failed, so the final exception names the first missing view. For example, if
        // text_time is absent, i becomes R.id.text_time.
        int i = R.id.card_view_restart;
        MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(viewInflate, R.id.card_view_restart);
        if (materialCardView != null) {
            MaterialCardView materialCardView2 = (MaterialCardView) ViewBindings.findChildViewById(viewInflate, R.id.card_view_running_timer_item);
            if (materialCardView2 != null) {
                MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(viewInflate, R.id.materialTextView);
                if (materialTextView != null) {
                    // The progress bar, card_view_running_timer_item and materialTextView must all
                    // exist for a row to be created. CardItemBinding receives the root, the
                    // restart card, text_time and text_title.
                    if (((LinearProgressIndicator) ViewBindings.findChildViewById(viewInflate, R.id.progress_linear)) == null) {
                        i = R.id.progress_linear;
                    } else {
                        MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(viewInflate, R.id.text_time);
                        if (materialTextView2 != null) {
                            MaterialTextView materialTextView3 = (MaterialTextView) ViewBindings.findChildViewById(viewInflate, R.id.text_title);
                            if (materialTextView3 != null) {
                                // The root is cast to LinearLayoutCompat, so the layout's root
                                // must be of that type.
                                return new HomeItemViewHolder(new CardItemBinding((LinearLayoutCompat) viewInflate, materialCardView, materialTextView2, materialTextView3), this.onClick);
                            }
                            i = R.id.text_title;
                        } else {
                            i = R.id.text_time;
                        }
                    }
                } else {
                    i = R.id.materialTextView;
                }
            } else {
                i = R.id.card_view_running_timer_item;
            }
        }
        // Every failed lookup ends here, including the first one, when i still holds the restart
        // card's id.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }
}
