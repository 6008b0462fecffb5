/*
 * Shows one world clock row: it toggles the remove icon with edit mode, writes location, time, AM
 * or PM, and a day-and-offset label, and sets a click listener on the remove icon that carries the
 * clock.
 */
package worldclock;

import android.content.Context;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import com.elriro.stopwatch.R;
import com.elriro.stopwatch.core.model.WorldClock;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

import app.ui.binding3.FlexibleViewBinding;
import app.home2.ClickDispatcher;
import list.ItemViewHolder;

public final class WorldClockViewHolder extends ItemViewHolder {

    public static final int viewType = 0;

    public final FlexibleViewBinding binding;

    public final Function1 onRemoveClick;

    public WorldClockViewHolder(FlexibleViewBinding binding, Function1 onRemoveClick) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(onRemoveClick, "onRemoveClick");
        this.binding = binding;
        this.onRemoveClick = onRemoveClick;
    }

    @Override
    public void bind(Object item) {
        String string;
        // The cast fails for any item that is not a WorldClockItem2, such as AddItem, which the
        // adapter routes to a different holder.
        WorldClockItem2 worldClockItem2 = (WorldClockItem2) item;
        ShapeableImageView imageViewRemove = (ShapeableImageView) this.binding.imageView;
        Intrinsics.checkNotNullExpressionValue(imageViewRemove, "imageViewRemove");
        // 0 is View.VISIBLE and 8 is View.GONE, so outside edit mode the icon takes no space.
        imageViewRemove.setVisibility(worldClockItem2.editMode ? 0 : 8);
        Context context = this.binding.getRoot().getContext();
        WorldClock worldClock = worldClockItem2.worldClock;
        // A country of France and a city of Paris give the text "France, Paris".
        String str = worldClock.getCountry() + ", " + worldClock.getCity();
        WorldClock.DayOffset dayOffset = worldClock.getDayOffset();
        // A null day offset throws NullPointerException at the switch, and a constant outside the
        // three cases throws NoWhenBranchMatchedException.
        switch (dayOffset) {
            case TODAY:
                string = context.getString(R.string.today);
                break;
            case YESTERDAY:
                string = context.getString(R.string.yesterday);
                break;
            case TOMORROW:
                string = context.getString(R.string.tomorrow);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // The chosen day label is later formatted together with the clock's offset text into the
        // time_offset_placeholder string.
        Intrinsics.checkNotNull(string);
        this.binding.subtitleText.setText(str);
        ((MaterialTextView) this.binding.valueText).setText(worldClock.getFormattedTime());
        this.binding.titleText.setText(worldClock.getAm() ? context.getString(R.string.am) : context.getString(R.string.pm));
        ((MaterialTextView) this.binding.iconView).setText(context.getString(R.string.time_offset_placeholder, string, worldClock.getFormattedOffset()));
        ((ShapeableImageView) this.binding.imageView).setOnClickListener(new ClickDispatcher(8, this, worldClock));
    }
}
