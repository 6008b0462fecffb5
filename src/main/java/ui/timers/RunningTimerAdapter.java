/*
 * Supplies running timer items to a RecyclerView, and ListAdapter uses RunningTimerDiffCallback to
 * diff each new list. onCreateViewHolder inflates the running timer card, looks up each required
 * child view and bundles the views into a FlexibleViewBinding. It then wraps that binding in a
 * HomeItemViewHolder together with the three click callbacks given to the constructor.
 * onBindViewHolder hands the item at each position to that holder's bind method, and every holder
 * shares the same three callbacks.
 */
package ui.timers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.elriro.stopwatch.R;

import app.ui.binding3.FlexibleViewBinding;
import androidx.recyclerview.widget.ListAdapter;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import list.ItemViewHolder;


import app.explore3.HomeItemViewHolder;

public final class RunningTimerAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {

    /**
     * These three callbacks are passed unchanged to every holder, in the order timer click,
     * running timer click, remove.
     */
    public final Function1 timerClickCallback;
    public final Function1 runningTimerClickCallback;
    public final Function1 removeTimerCallback;


    public RunningTimerAdapter(
            Function1 onTimerClicked,
            Function1 onRunningTimerClicked,
            Function1 onRemoveTimerClicked) {

        // The shared diff callback casts items to RunningTimerItem, so lists given to this adapter
        // must hold only that type.
        super(RunningTimerDiffCallback.INSTANCE);
        this.timerClickCallback = onTimerClicked;
        this.runningTimerClickCallback = onRunningTimerClicked;
        this.removeTimerCallback = onRemoveTimerClicked;

        // The fields are assigned before these checks, but a null callback still makes
        // construction throw.
        Intrinsics.checkNotNullParameter(this.timerClickCallback, "onTimerClicked");
        Intrinsics.checkNotNullParameter(this.runningTimerClickCallback, "onRunningTimerClicked");
        Intrinsics.checkNotNullParameter(this.removeTimerCallback, "onRemoveTimerClicked");
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Assumes every holder is an ItemViewHolder; a null item at this position is rejected
        // before bind.
        ItemViewHolder itemHolder = (ItemViewHolder)holder;
        Object item = this.getItem(position);

        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        itemHolder.bind(item);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){

        Intrinsics.checkNotNullParameter(parent, "parent");

        // The view is inflated with no parent and not attached; RecyclerView attaches the holder's
        // view itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_view_running_timer_item, (ViewGroup)null, false);
        // Id of the view being looked up, reported if it is missing.
        int missingViewId = R.id.button_play;
        AppCompatImageView playButton = (AppCompatImageView)ViewBindings.findChildViewById(itemView, R.id.button_play);

        if (playButton != null) {
            // The layout root must be a FrameLayout; it is passed twice to the binding, as its
            // root and as a second view.
            FrameLayout root = (FrameLayout)itemView;

            // missingViewId is advanced before each lookup, so a failed lookup reports that view;
            // for example, a layout without image_view_remove_timer ends with a message naming
            // image_view_remove_timer.
            missingViewId = R.id.image_view_remove_timer;
            ShapeableImageView removeTimer = (ShapeableImageView)ViewBindings.findChildViewById(itemView, R.id.image_view_remove_timer);
            if (removeTimer != null) {

                missingViewId = R.id.materialCardView;
                MaterialCardView materialCardView = (MaterialCardView)ViewBindings.findChildViewById(itemView, R.id.materialCardView);
                if (materialCardView != null) {

                    missingViewId = R.id.progress_linear;
                    LinearProgressIndicator progressLinear = (LinearProgressIndicator)ViewBindings.findChildViewById(itemView, R.id.progress_linear);
                    if (progressLinear != null) {

                        missingViewId = R.id.text_time;
                        MaterialTextView textTime = (MaterialTextView)ViewBindings.findChildViewById(itemView, R.id.text_time);
                        if (textTime != null) {

                            missingViewId = R.id.text_title;
                            MaterialTextView textTitle = (MaterialTextView)ViewBindings.findChildViewById(itemView, R.id.text_title);
                            if (textTitle != null) {


                                FlexibleViewBinding binding = new FlexibleViewBinding(root, playButton, root, removeTimer, materialCardView, progressLinear, textTime, textTitle);
                                Function1 timerClickListener = this.timerClickCallback;

                                Function1 runningTimerClickListener = this.runningTimerClickCallback;
                                Function1 removeTimerClickListener = this.removeTimerCallback;

                                // The callback order must match the holder's constructor
                                // parameters, or clicks would reach the wrong action.
                                return new HomeItemViewHolder(binding, timerClickListener, runningTimerClickListener, removeTimerClickListener);
                            }
                        }
                    }
                }
            }
        }

        // Reached only when some lookup returned null; getResourceName turns the numeric id into a
        // readable name for the message.
        String missingId = itemView.getResources().getResourceName(missingViewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
