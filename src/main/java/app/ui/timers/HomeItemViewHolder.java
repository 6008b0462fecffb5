package app.ui.timers;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.datepicker.m_2;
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
import format.TimeFormat;
import clicks.ClickListener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * One holder class serves six row layouts. Each constructor fixes kind, and bind dispatches on
 * kind, so kind, binding type and callback type must always match.
 */
public final class HomeItemViewHolder extends ItemViewHolder {
    public final int kind;
    /**
     * The concrete binding type depends on kind and is cast back in the bind methods. A mismatch
     * fails there with ClassCastException.
     */
    public final p2.a_2 binding;
    /**
     * The callback is stored under one name for every kind, although it is a Function0 or a
     * Function1 depending on the constructor.
     */
    public final ag.a_2 onAddClicked;

    public HomeItemViewHolder(CardItemBinding cardItemBinding, Function1 function1) {
        // kind 2 is the running-timer card. bind casts the item to RunningTimerItem and the
        // binding to CardItemBinding.
        this.kind = 2;
        // The null checks on the callback and the root run before super(), so a null argument
        // fails before the holder is built.
        lg.a_2.n(function1, "onRestartClicked");
        LinearLayoutCompat linearLayoutCompatRoot = cardItemBinding.root;
        lg.a_2.m(linearLayoutCompatRoot, "getRoot(...)");
        super(linearLayoutCompatRoot);
        this.binding = cardItemBinding;
        this.onAddClicked = function1;
    }

    public HomeItemViewHolder(ListItemAddBinding listItemAddBinding, Function0 function0) {
        // kind 0 is the add tile. Its root is the ShapeableImageView itself, so the click listener
        // goes on the root view.
        this.kind = 0;
        lg.a_2.n(function0, "onAddClicked");
        ShapeableImageView shapeableImageView = (ShapeableImageView)  listItemAddBinding.primary;
        lg.a_2.m(shapeableImageView, "getRoot(...)");
        super(shapeableImageView);
        this.binding = listItemAddBinding;
        this.onAddClicked = function0;
    }

    public HomeItemViewHolder(MinuteCardBinding minuteCardBinding, Function1 function1) {
        // kind 1 is the minute card for a ZalsaTixItem.
        this.kind = 1;
        lg.a_2.n(function1, "onItemClicked");
        MaterialCardView materialCardView = (MaterialCardView) minuteCardBinding.root;
        lg.a_2.m(materialCardView, "getRoot(...)");
        super(materialCardView);
        this.binding = minuteCardBinding;
        this.onAddClicked = function1;
    }

    public HomeItemViewHolder(TextRowBinding textRowBinding, Function0 function0) {
        // kind 3 is the empty-favourites row.
        this.kind = 3;
        lg.a_2.n(function0, "onAddFavoriteClicked");
        LinearLayoutCompat root = textRowBinding.root;
        lg.a_2.m(root, "getRoot(...)");
        super(root);
        this.binding = textRowBinding;
        this.onAddClicked = function0;
    }

    public HomeItemViewHolder(ItemBinding itemBinding, Function0 function0) {
        // kind 4 is the empty running-timers row. It shares ItemBinding with kind 5, so the
        // constructors differ only by the extra int.
        this.kind = 4;
        lg.a_2.n(function0, "onAddTimerClicked");
        LinearLayoutCompat root = itemBinding.a();
        lg.a_2.m(root, "getRoot(...)");
        super(root);
        this.binding = itemBinding;
        this.onAddClicked = function0;
    }

    /**
     * The int argument only selects this overload and kind 5; its value is never read.
     */
    public HomeItemViewHolder(ItemBinding itemBinding, Function0 function0, int i) {
        this.kind = 5;
        lg.a_2.n(function0, "onAddWorldClockClicked");
        LinearLayoutCompat root = itemBinding.a();
        lg.a_2.m(root, "getRoot(...)");
        super(root);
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
                RunningTimerItem runningTimerItem = (RunningTimerItem) obj;
                CardItemBinding cardItemBinding = (CardItemBinding) this.binding;
                cardItemBinding.subtitleView.setText(runningTimerItem.getTitle());
                // The duration is formatted in the short style before being set as the card title;
                // the timer's name goes into the subtitle view.
                String strQ0 = com.bumptech.glide.d_2.q0(runningTimerItem.getDurationMillis(), TimeFormat.Short);
                cardItemBinding.titleView.setText(strQ0);
                // A new listener is made on every bind, so a recycled card always reports the item
                // it currently shows.
                ClickListener clickListener = new ClickListener(6, this, runningTimerItem);
                cardItemBinding.cardView.setOnClickListener(clickListener);
                break;
            case 3:
                bindHomeItem((HomeItem) obj);
                break;
            case 4:
                bindHomeItem((HomeItem) obj);
                break;
            default:
                // Every kind not handled above, which is kind 5 here, falls through to
                // bindHomeItem.
                bindHomeItem((HomeItem) obj);
                break;
        }
    }

    /**
     * Only kinds 3, 4 and 5 reach this method. The item argument is never read; each row shows
     * fixed resources.
     */
    public final void bindHomeItem(HomeItem item) {
        switch (this.kind) {
            case 3:
                TextRowBinding textRowBinding = (TextRowBinding) this.binding;
                textRowBinding.iconView.setImageResource(R.drawable.ic_no_favourites);
                // The title string goes into subtitleView and the description into titleView,
                // matching the layout's slot use and not the view names.
                textRowBinding.subtitleView.setText(R.string.no_favorites_title);
                textRowBinding.titleView.setText(R.string.no_favorites_description);
                m_2 viewClickListener = new m_2(this, 14);
                textRowBinding.actionButton.setOnClickListener(viewClickListener);
                break;
            case 4:
                ItemBinding itemBinding = (ItemBinding) this.binding;
                ((MaterialTextView) itemBinding.contentView).setText(R.string.no_running_timers);
                ((AppCompatImageButton) itemBinding.actionView).setOnClickListener(new m_2(this, 15));
                break;
            // Kind 5 reuses ItemBinding, but here actionView is cast to AppCompatImageView,
            // whereas kind 4 casts it to AppCompatImageButton.
            default:
                ((AppCompatImageView) ((ItemBinding) this.binding).actionView).setOnClickListener(new m_2(this, 16));
                break;
        }
    }

    /**
     * Only kinds 0 and 1 reach this method. For kind 0 the item is ignored and only the add click
     * is wired.
     */
    public final void bindZalsaTixItem(ZalsaTixItem zalsaTixItem) {
        int i = this.kind;
        p2.a_2 viewBinding = this.binding;
        switch (i) {
            case 0:
                ((ShapeableImageView) ((ListItemAddBinding) viewBinding).primary).setOnClickListener(new m_2(this, 5));
                break;
            default:
                MinuteCardBinding minuteCardBinding = (MinuteCardBinding) viewBinding;
                // The digit shows the raw duration number, and the word beside it comes from
                // DurationFormatter using the card's context.
                minuteCardBinding.minuteDigit.setText(String.valueOf(zalsaTixItem.getDuration()));
                MaterialCardView materialCardView = (MaterialCardView) minuteCardBinding.root;
                Context context = materialCardView.getContext();
                lg.a_2.m(context, "getContext(...)");
                String strFormat = DurationFormatter.format(zalsaTixItem, context);
                minuteCardBinding.minuteWord.setText(strFormat);
                materialCardView.setOnClickListener(new ClickListener(1, this, zalsaTixItem));
                break;
        }
    }
}
