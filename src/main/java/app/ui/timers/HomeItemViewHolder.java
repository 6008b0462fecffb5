/*
 * One view holder class serves six home list row kinds, chosen by the constructor overload. Each
 * constructor fixes kind, keeps its binding and stores its single callback in onAddClicked. bind
 * switches on kind: it sends kinds 0 and 1 to bindZalsaTixItem, binds kind 2 inline from a
 * RunningTimerItem and sends the rest to bindHomeItem. The binding and callback casts in those
 * methods rely on kind matching the constructor that set it, so a new kind needs its own
 * constructor and a branch in each switch.
 */
package app.ui.timers;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.elriro.stopwatch.R;
import com.elriro.stopwatch.core.model.HomeItem;
import com.elriro.stopwatch.core.model.ZalsaTixItem;
import com.elriro.stopwatch.core.model.RunningTimerItem;

import databinding.TextRowBinding;
import itembinding.ItemBinding;
import app.ui.binding.ListItemAddBinding;
import app.ui.binding.MinuteCardBinding;
import app.ui.binding2.CardItemBinding;
import list.ItemViewHolder;
import format.DurationFormatter;
import com.elriro.stopwatch.core.model.TimeFormat;
import com.elriro.stopwatch.core.model.extensions.TimeToStringKt;
import androidx.viewbinding.ViewBinding;
import kotlin.Function;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class HomeItemViewHolder extends ItemViewHolder {
    /**
     * Fixed per constructor: 0 is ListItemAddBinding, 1 MinuteCardBinding, 2 CardItemBinding, 3
     * TextRowBinding, 4 ItemBinding, and 5 ItemBinding from the three-argument constructor.
     */
    public final int kind;
    public final ViewBinding binding;
    /**
     * Holds every kind's callback despite its name. It is a Function1 taking the item for kinds 1
     * and 2 and a Function0 for the others, and each click handler casts it back to that arity.
     */
    public final Function onAddClicked;

    public HomeItemViewHolder(CardItemBinding cardItemBinding, Function1 function1) {
        super(cardItemBinding.rootView);
        this.kind = 2;
        // The check runs after super, so a null callback fails only after the root view is handed
        // on, with onRestartClicked in the message.
        Intrinsics.checkNotNullParameter(function1, "onRestartClicked");
        this.binding = cardItemBinding;
        this.onAddClicked = function1;
    }

    public HomeItemViewHolder(ListItemAddBinding listItemAddBinding, Function0 function0) {
        super(listItemAddBinding.getRoot());
        this.kind = 0;
        Intrinsics.checkNotNullParameter(function0, "onAddClicked");
        this.binding = listItemAddBinding;
        this.onAddClicked = function0;
    }

    public HomeItemViewHolder(MinuteCardBinding minuteCardBinding, Function1 function1) {
        // kind 1 is the minute card for a ZalsaTixItem.
        super(minuteCardBinding.root);
        this.kind = 1;
        Intrinsics.checkNotNullParameter(function1, "onItemClicked");
        this.binding = minuteCardBinding;
        this.onAddClicked = function1;
    }

    public HomeItemViewHolder(TextRowBinding textRowBinding, Function0 function0) {
        super(textRowBinding.rootView);
        this.kind = 3;
        Intrinsics.checkNotNullParameter(function0, "onAddFavoriteClicked");
        this.binding = textRowBinding;
        this.onAddClicked = function0;
    }

    public HomeItemViewHolder(ItemBinding itemBinding, Function0 function0) {
        super(itemBinding.a());
        this.kind = 4;
        Intrinsics.checkNotNullParameter(function0, "onAddTimerClicked");
        this.binding = itemBinding;
        this.onAddClicked = function0;
    }

    /**
     * The int value is not stored; any int picks this overload, which turns the same ItemBinding
     * and Function0 into kind 5 instead of 4.
     */
    public HomeItemViewHolder(ItemBinding itemBinding, Function0 function0, int i) {
        super(itemBinding.a());
        this.kind = 5;
        Intrinsics.checkNotNullParameter(function0, "onAddWorldClockClicked");
        this.binding = itemBinding;
        this.onAddClicked = function0;
    }

    @Override // list.ItemViewHolder
    public final void bind(Object obj) {
        // Kinds 0 and 1 expect ZalsaTixItem, kind 2 expects RunningTimerItem, and the rest
        // expect HomeItem. Passing another type throws ClassCastException.
        switch (this.kind) {
            case 0:
                bindZalsaTixItem((ZalsaTixItem) obj);
                break;
            case 1:
                bindZalsaTixItem((ZalsaTixItem) obj);
                break;
            case 2:
                // The item's title goes to subtitleView, and its duration, formatted by
                // millisToString in TimeFormat.Short, goes to titleView.
                RunningTimerItem runningTimerItem = (RunningTimerItem) obj;
                CardItemBinding cardItemBinding = (CardItemBinding) this.binding;
                cardItemBinding.subtitleView.setText(runningTimerItem.getTitle());
                String strQ0 = TimeToStringKt.millisToString(runningTimerItem.getDurationMillis(), TimeFormat.Short);
                cardItemBinding.titleView.setText(strQ0);
                // The listener captures this item, so rebinding the holder to another item
                // replaces it with one that passes the new item.
                cardItemBinding.cardView.setOnClickListener(v -> ((Function1) this.onAddClicked).invoke(runningTimerItem));
                break;
            case 3:
                bindHomeItem((HomeItem) obj);
                break;
            case 4:
                bindHomeItem((HomeItem) obj);
                break;
            // Covers kind 5 and any other value.
            default:
                bindHomeItem((HomeItem) obj);
                break;
        }
    }

    public final void bindHomeItem(HomeItem item) {
        switch (this.kind) {
            // Kind 3 fills a fixed no-favorites row: the icon, the title in value and the
            // description in key, while the close button fires the callback.
            case 3:
                TextRowBinding textRowBinding = (TextRowBinding) this.binding;
                textRowBinding.icon.setImageResource(R.drawable.ic_no_favourites);
                textRowBinding.value.setText(R.string.no_favorites_title);
                textRowBinding.key.setText(R.string.no_favorites_description);
                textRowBinding.closeButton.setOnClickListener(v -> ((Function0) this.onAddClicked).invoke());
                break;
            // Kind 4 shows the fixed no-running-timers text and wires the action view, cast as an
            // image button, to the callback.
            case 4:
                ItemBinding itemBinding = (ItemBinding) this.binding;
                ((MaterialTextView) itemBinding.contentView).setText(R.string.no_running_timers);
                ((AppCompatImageButton) itemBinding.actionView).setOnClickListener(v -> ((Function0) this.onAddClicked).invoke());
                break;
            // Kind 5 only wires the action view's click; its text comes from the layout.
            default:
                ((AppCompatImageView) ((ItemBinding) this.binding).actionView).setOnClickListener(v -> ((Function0) this.onAddClicked).invoke());
                break;
        }
    }

    public final void bindZalsaTixItem(ZalsaTixItem zalsaTixItem) {
        int i = this.kind;
        ViewBinding viewBinding = this.binding;
        switch (i) {
            // Kind 0 wires only the primary image's click; nothing from the item is shown.
            case 0:
                ((ShapeableImageView) ((ListItemAddBinding) viewBinding).primary).setOnClickListener(v -> ((Function0) this.onAddClicked).invoke());
                break;
            // Kind 1 example: a duration of 5 puts 5 in textMinuteDigit. DurationFormatter
            // supplies the word from the card's context, and a card click passes the item to the
            // Function1 callback.
            default:
                MinuteCardBinding minuteCardBinding = (MinuteCardBinding) viewBinding;
                minuteCardBinding.textMinuteDigit.setText(String.valueOf(zalsaTixItem.getDuration()));
                MaterialCardView materialCardView = (MaterialCardView) minuteCardBinding.root;
                Context context = materialCardView.getContext();
                String strFormat = DurationFormatter.format(zalsaTixItem, context);
                minuteCardBinding.textMinuteWord.setText(strFormat);
                materialCardView.setOnClickListener(v -> ((Function1) this.onAddClicked).invoke(zalsaTixItem));
                break;
        }
    }
}
