package app.ui.timers;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.elriro.stopwatch.core.model.HomeItem;
import com.elriro.stopwatch.core.model.ZalsaTixItem;

import app.ui.binding.MinuteCardBinding;
import itembinding.ItemBinding;
import list.ItemViewHolder;
import rows.RowActionListener;
import rows.RowClickListener;
import format.DurationFormatter;
import actionbinding.ActionButtonsBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holder for three row layouts. kind 0 is a quick timer item with delete; kinds 1 and 2 are action
 * button rows whose two callbacks take no arguments.
 */
public final class ZalsaTixViewHolder extends ItemViewHolder {
    public final int kind;
    public final p2.a_2 binding;
    /**
     * For kinds 1 and 2 these fields hold Function0 values, so they must not be cast to Function1
     * there.
     */
    public final ag.a_2 onDeleteItem;
    public final ag.a_2 onItemClicked;

    public ZalsaTixViewHolder(ActionButtonsBinding actionButtonsBinding, Function0 function0, Function0 function02) {
        this.kind = 1;
        lg.a_2.n(function0, "onAddClicked");
        lg.a_2.n(function02, "onResetClicked");
        ConstraintLayout constraintLayout = actionButtonsBinding.root;
        lg.a_2.m(constraintLayout, "getRoot(...)");
        super(constraintLayout);
        this.binding = actionButtonsBinding;
        this.onItemClicked = function0;
        this.onDeleteItem = function02;
    }

    public ZalsaTixViewHolder(ActionButtonsBinding actionButtonsBinding, Function0 function0, Function0 function02, int i) {
        // The int argument only selects kind 2 and is never read. Kind 2 attaches its listeners to
        // the buttons in the opposite pairing from kind 1.
        this.kind = 2;
        lg.a_2.n(function0, "onAddZalsaTixClicked");
        lg.a_2.n(function02, "onResetQuickTimers");
        ConstraintLayout constraintLayout = actionButtonsBinding.root;
        lg.a_2.m(constraintLayout, "getRoot(...)");
        super(constraintLayout);
        this.binding = actionButtonsBinding;
        this.onItemClicked = function0;
        this.onDeleteItem = function02;
    }

    public ZalsaTixViewHolder(ItemBinding itemBinding, Function1 function1, Function1 function12) {
        this.kind = 0;
        lg.a_2.n(function1, "onItemClicked");
        lg.a_2.n(function12, "onDeleteItem");
        // The holder's root is the FrameLayout taken from actionView, not a dedicated root field.
        FrameLayout frameLayout = (FrameLayout) itemBinding.actionView;
        lg.a_2.m(frameLayout, "getRoot(...)");
        super(frameLayout);
        this.binding = itemBinding;
        this.onItemClicked = function1;
        this.onDeleteItem = function12;
    }

    @Override // list.ItemViewHolder
    public final void bind(Object obj) {
        switch (this.kind) {
            case 0:
                ZalsaTixItem zalsaTixItem = (ZalsaTixItem) obj;
                ItemBinding itemBinding = (ItemBinding) this.binding;
                // cardContainer holds a nested MinuteCardBinding, which carries the digit, word
                // and card views.
                MinuteCardBinding minuteCardBinding = (MinuteCardBinding) itemBinding.cardContainer;
                minuteCardBinding.minuteDigit.setText(String.valueOf(zalsaTixItem.getDuration()));
                MaterialCardView materialCardView = (MaterialCardView) minuteCardBinding.root;
                Context context = materialCardView.getContext();
                lg.a_2.m(context, "getContext(...)");
                String strFormat = DurationFormatter.format(zalsaTixItem, context);
                minuteCardBinding.minuteWord.setText(strFormat);
                // The card click opens the item and the contentView click deletes it; the last
                // constructor argument selects which.
                materialCardView.setOnClickListener(new ZalsaTixClickListener(this, zalsaTixItem, 0));
                ((ShapeableImageView) itemBinding.contentView).setOnClickListener(new ZalsaTixClickListener(this, zalsaTixItem, 1));
                break;
            case 1:
                bindHomeItem((HomeItem) obj);
                break;
            default:
                bindHomeItem((HomeItem) obj);
                break;
        }
    }

    /**
     * Only kinds 1 and 2 reach this method, and the item argument is never read.
     */
    public final void bindHomeItem(HomeItem item) {
        int i = this.kind;
        p2.a_2 viewBinding = this.binding;
        switch (i) {
            case 1:
                ActionButtonsBinding actionButtonsBinding = (ActionButtonsBinding) viewBinding;
                actionButtonsBinding.primaryButton.setOnClickListener(new RowClickListener(this, 0));
                RowClickListener rowClickListener = new RowClickListener(this, 1);
                actionButtonsBinding.secondaryButton.setOnClickListener(rowClickListener);
                break;
            default:
                ActionButtonsBinding actionButtonsBinding2 = (ActionButtonsBinding) viewBinding;
                actionButtonsBinding2.secondaryButton.setOnClickListener(new RowActionListener(this, 0));
                RowActionListener rowActionListener = new RowActionListener(this, 1);
                actionButtonsBinding2.primaryButton.setOnClickListener(rowActionListener);
                break;
        }
    }
}
