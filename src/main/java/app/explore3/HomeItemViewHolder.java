/*
 * Binds one row of a home list in one of two layouts, chosen by which constructor built the
 * holder. The explore layout colors the card from the item's color name, spells out its duration
 * in hours, minutes and seconds, loads its illustration with Glide and wires edit, remove and
 * whole-row clicks through ListClickHandler. The running-timer layout shows a timer's title and
 * current time, shows or hides a progress bar depending on whether the timer is a stopwatch, and
 * sets play or pause styling from its state. It also wires three click targets through
 * RunningTimerClickListener. The viewType fixed at construction must match the object later passed
 * to bind, because bind casts both the binding and the object by viewType alone.
 */
package app.explore3;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.collections.CollectionsKt;

import com.bumptech.glide.Glide;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.elriro.stopwatch.R;
import com.elriro.stopwatch.core.model.ExploreItem;
import com.elriro.stopwatch.core.model.RunningTimerItem;
import com.elriro.stopwatch.core.model.timer.TimerType;

import app.ui.binding3.ExploreItemBinding;
import app.ui.binding3.FlexibleViewBinding;
import ui.timers.RunningTimerClickListener;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;
import list.ItemViewHolder;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class HomeItemViewHolder extends ItemViewHolder {
    /**
     * Value of viewType for holders built from an ExploreItemBinding; every other value takes the
     * running-timer path in bind.
     */
    public static final int EXPLORE_TYPE = 0;

    /**
     * Set once by each constructor, to 0 or 1, and read by bind to decide how to cast the binding
     * and the bound object.
     */
    public final int viewType;
    public final ViewBinding binding;
    /**
     * The three callbacks are kept for the click handlers that later receive this holder. The
     * running-timer constructor reuses these same fields for its play, timer and remove callbacks,
     * in that order.
     */
    public final Function1 onItemClick;
    public final Function1 onRemove;
    public final Function1 onInnerEdit;

    public HomeItemViewHolder(ExploreItemBinding binding,
                              Function1 onItemClick,
                              Function1 onRemove,
                              Function1 onInnerEdit) {
        super(binding.root);
        this.viewType = 0;

        // A null callback fails here, at construction, rather than later inside a click handler.
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        Intrinsics.checkNotNullParameter(onRemove, "onRemove");
        Intrinsics.checkNotNullParameter(onInnerEdit, "onInnerEdit");

        this.binding = binding;
        this.onItemClick = onItemClick;
        this.onRemove = onRemove;
        this.onInnerEdit = onInnerEdit;
    }

    /**
     * Builds a running-timer holder; the root passed to the base class is the binding's frame
     * layout.
     */
    public HomeItemViewHolder(FlexibleViewBinding binding,
                              Function1 onPlayClick,
                              Function1 onTimerClick,
                              Function1 onRemoveClick) {
        super(binding.asFrameLayout());
        this.viewType = 1;

        Intrinsics.checkNotNullParameter(onPlayClick, "onPlayClick");
        Intrinsics.checkNotNullParameter(onTimerClick, "onTimerClick");
        Intrinsics.checkNotNullParameter(onRemoveClick, "onRemoveClick");

        this.binding = binding;
        this.onItemClick = onPlayClick;
        this.onRemove = onTimerClick;
        this.onInnerEdit = onRemoveClick;
    }

    @Override
    public void bind(Object obj) {
        switch (viewType) {
            case EXPLORE_TYPE: {
                ListEntry entry = (ListEntry) obj;
                ExploreItemBinding binding = (ExploreItemBinding) this.binding;

                // Only ExploreEntry items are drawn on this path. Any other ListEntry returns
                // before any view is touched, so the row keeps whatever it showed before.
                if (!(entry instanceof ExploreEntry)) return;

                Context context = binding.root.getContext();
                ExploreEntry exploreEntry = (ExploreEntry) entry;
                ExploreItem explore = exploreEntry.explore;

                // Each known color name sets a background color and a text color from theme
                // attributes, with 0 as the fallback when an attribute is absent. Any other name
                // leaves both colors as they were.
                switch (explore.getColor()) {
                    case "CYAN": {
                        Intrinsics.checkNotNull(context);
                        binding.backgroundView.setBackgroundColor(
                                MaterialColors.getColor(context, R.attr.colorExplorePrimary, 0));

                        binding.durationText.setTextColor(
                                MaterialColors.getColor(context, R.attr.colorExploreBackgroundLight, 0));
                        break;
                    }
                    case "PINK": {
                        Intrinsics.checkNotNull(context);
                        binding.backgroundView.setBackgroundColor(
                                MaterialColors.getColor(context, R.attr.colorExploreAccent, 0));

                        binding.durationText.setTextColor(
                                MaterialColors.getColor(context, R.attr.colorExploreTextPrimary, 0));
                        break;
                    }

                    case "BLUE": {
                        Intrinsics.checkNotNull(context);
                        binding.backgroundView.setBackgroundColor(
                                MaterialColors.getColor(context, R.attr.colorExplorePrimaryDark, 0));

                        binding.durationText.setTextColor(
                                MaterialColors.getColor(context, R.attr.colorExploreAccentDark, 0));
                        break;
                    }
                }

                // The remove and edit buttons show only in edit mode and are GONE otherwise, so
                // they take no space.
                binding.removeView.setVisibility(exploreEntry.editMode ? View.VISIBLE : View.GONE);
                binding.editView.setVisibility(exploreEntry.editMode ? View.VISIBLE : View.GONE);

                // Each ListClickHandler gets this holder, the entry and a code: 0 for the edit
                // view, 1 for remove and 2 for the whole row.
                binding.editView.setOnClickListener(new ListClickHandler(this, entry, 0));

                long duration = explore.getDuration();
                Context context1 = binding.root.getContext();
                Intrinsics.checkNotNullExpressionValue(context1, "getContext(...)");
                // Division and remainder split the duration into whole hours, minutes and seconds.
                // For example, 3725 gives 1 hour with 125 left over, then 2 minutes and 5 seconds.
                long hours = (duration / 3600);
                long hourLeft = (duration % 3600);

                long min = (hourLeft / 60);
                long minLeft = (hourLeft % 60);

                long sec = minLeft;

                List<String> items = new ArrayList<>();

                // Zero parts are left out, so 3600 reads as just the hours part, and a duration of
                // 0 leaves an empty list and an empty text.
                if (hours != 0) {
                    String hoursString = context1.getString(R.string.hours);
                    items.add(hours + " " + hoursString);
                }

                if (min != 0) {
                    String minuteString = context1.getString(R.string.minutes);
                    items.add(min + " " + minuteString);
                }

                if (sec != 0) {
                    String secondsString = context1.getString(R.string.seconds);
                    items.add(sec + " " + secondsString);
                }

                // Parts are joined with single spaces. The limit of -1 means no part is cut off,
                // so the "..." marker never appears.
                binding.durationText.setText(CollectionsKt.joinToString(items, " ", "", "", -1, "...", null));
                binding.titleText.setText(explore.getTitle());
                AppCompatImageView imageView = binding.imageView;
                Intrinsics.checkNotNullExpressionValue(imageView, "imageView");
                Glide.with(imageView).load(explore.getIllustration()).into(imageView);

                binding.removeView.setOnClickListener(new ListClickHandler(this, entry, 1));

                binding.root.setOnClickListener(new ListClickHandler(this, entry, 2));

                break;
            }
            default: {
                // Any viewType other than 0 expects a RunningTimerItem here.
                RunningTimerItem item = (RunningTimerItem) obj;

                // Stopwatches keep the progress bar INVISIBLE, so it still takes its space in the
                // layout, and they never set its progress. Their click codes are 3, 4 and 5 for
                // the card, icon and image, where other timers use 0, 1 and 2.
                if (item.getType() == TimerType.Stopwatch) {
                    FlexibleViewBinding binding = (FlexibleViewBinding) this.binding;

                    binding.subtitleText.setText(item.getTitle());

                    binding.titleText.setText(item.getCurrentTime());

                    LinearProgressIndicator progressLinear = (LinearProgressIndicator) binding.valueText;

                    progressLinear.setVisibility(View.INVISIBLE);
                    progressLinear.setMax(item.getMax());

                    ((MaterialCardView) binding.primaryView).setOnClickListener(
                            new RunningTimerClickListener(this, item, 3));

                    ((AppCompatImageView) binding.iconView).setOnClickListener(
                            new RunningTimerClickListener(this, item, 4));

                    ((ShapeableImageView) binding.imageView).setOnClickListener(
                            new RunningTimerClickListener(this, item, 5));
                } else {
                    FlexibleViewBinding binding = (FlexibleViewBinding) this.binding;

                    binding.subtitleText.setText(item.getTitle());

                    binding.titleText.setText(item.getCurrentTime());

                    LinearProgressIndicator progressLinear = (LinearProgressIndicator) binding.valueText;
                    Intrinsics.checkNotNullExpressionValue(progressLinear, "progressLinear");

                    // Other timer types show the bar, with both its max and its progress taken
                    // from the item.
                    progressLinear.setVisibility(View.VISIBLE);
                    progressLinear.setMax(item.getMax());
                    progressLinear.setProgress(item.getProgress());

                    ((MaterialCardView) binding.primaryView).setOnClickListener(
                            new RunningTimerClickListener(this, item, 0));
                    ((AppCompatImageView) binding.iconView).setOnClickListener(
                            new RunningTimerClickListener(this, item, 1));
                    ((ShapeableImageView) binding.imageView).setOnClickListener(
                            new RunningTimerClickListener(this, item, 2));
                }

                FlexibleViewBinding binding = (FlexibleViewBinding) this.binding;
                // Only the Running state gets the pause icon and the running color on both the
                // time text and the bar indicator. Every other state gets the play icon and the
                // stopped color.
                switch (item.getState()) {
                    case Running: {
                        ((AppCompatImageView) binding.iconView).setImageResource(R.drawable.ic_baseline_pause);
                        int backgroundColor = binding.asFrameLayout().getContext().getColor(R.color.running_timer_running_color);
                        binding.titleText.setTextColor(backgroundColor);
                        ((LinearProgressIndicator) binding.valueText).setIndicatorColor(binding.asFrameLayout().getContext().getColor(R.color.running_timer_running_color));
                        break;
                    }
                    default: {
                        ((AppCompatImageView) binding.iconView).setImageResource(R.drawable.ic_baseline_play);
                        int backgroundColor = binding.asFrameLayout().getContext().getColor(R.color.running_timer_stopped_color);
                        binding.titleText.setTextColor(backgroundColor);
                        ((LinearProgressIndicator) binding.valueText).setIndicatorColor(binding.asFrameLayout().getContext().getColor(R.color.running_timer_stopped_color));
                        break;
                    }
                }

                // The time text width is fixed to the measured width of a wide sample string in
                // the current text paint. This way the row layout does not shift as the digits of
                // the current time change.
                float width = binding.titleText.getPaint().measureText("99:99:999");
                ViewGroup.LayoutParams layoutParams = binding.titleText.getLayoutParams();
                layoutParams.width = (int) width;
                binding.titleText.setLayoutParams(layoutParams);
                break;
            }
        }
    }
}
