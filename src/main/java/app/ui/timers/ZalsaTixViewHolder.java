/*
 * View holder for three row kinds, chosen by constructor overload. Kind 0 shows one ZalsaTixItem
 * as a minute card inside a list header, and kinds 1 and 2 are rows of two action buttons. The two
 * stored callbacks are a Function1 taking the item for kind 0 and a Function0 for kinds 1 and 2.
 * ZalsaTixClickListener, ActionClickListener and SecondaryActionClickListener each receive this
 * holder. bind casts its argument to ZalsaTixItem for kind 0 and to HomeItem otherwise.
 */
package app.ui.timers;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.elriro.stopwatch.core.model.HomeItem;
import com.elriro.stopwatch.core.model.ZalsaTixItem;

import app.ui.binding.MinuteCardBinding;
import ui.listheader.ListHeaderBinding;
import androidx.viewbinding.ViewBinding;
import kotlin.Function;
import app.home2.ActionClickListener;
import app.home2.SecondaryActionClickListener;
import kotlin.jvm.internal.Intrinsics;
import list.ItemViewHolder;
import format.DurationFormatter;
import actionbinding.ActionButtonsBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ZalsaTixViewHolder extends ItemViewHolder {
    public final int kind;
    public final ViewBinding binding;
    /**
     * Second callback: onDeleteItem for kind 0, and onResetClicked or onResetQuickTimers for kinds
     * 1 and 2.
     */
    public final Function onDeleteItem;
    /**
     * First callback: onItemClicked for kind 0, and the add action for kinds 1 and 2.
     */
    public final Function onItemClicked;

    public ZalsaTixViewHolder(ActionButtonsBinding actionButtonsBinding, Function0 function0, Function0 function02) {
        super(actionButtonsBinding.root);
        this.kind = 1;
        Intrinsics.checkNotNullParameter(function0, "onAddClicked");
        Intrinsics.checkNotNullParameter(function02, "onResetClicked");
        this.binding = actionButtonsBinding;
        this.onItemClicked = function0;
        this.onDeleteItem = function02;
    }

    /**
     * The int is not stored; it only selects this overload, which yields kind 2 from the same
     * argument types as kind 1.
     */
    public ZalsaTixViewHolder(ActionButtonsBinding actionButtonsBinding, Function0 function0, Function0 function02, int i) {
        super(actionButtonsBinding.root);
        this.kind = 2;
        Intrinsics.checkNotNullParameter(function0, "onAddZalsaTixClicked");
        Intrinsics.checkNotNullParameter(function02, "onResetQuickTimers");
        this.binding = actionButtonsBinding;
        this.onItemClicked = function0;
        this.onDeleteItem = function02;
    }

    public ZalsaTixViewHolder(ListHeaderBinding itemBinding, Function1 function1, Function1 function12) {
        // The holder's root is the FrameLayout taken from primaryView, not a dedicated root field.
        super((FrameLayout) itemBinding.primaryView);
        this.kind = 0;
        Intrinsics.checkNotNullParameter(function1, "onItemClicked");
        Intrinsics.checkNotNullParameter(function12, "onDeleteItem");
        this.binding = itemBinding;
        this.onItemClicked = function1;
        this.onDeleteItem = function12;
    }

    @Override // list.ItemViewHolder
    public final void bind(Object obj) {
        switch (this.kind) {
            case 0:
                ZalsaTixItem zalsaTixItem = (ZalsaTixItem) obj;
                ListHeaderBinding itemBinding = (ListHeaderBinding) this.binding;
                // Kind 0 requires the header's payload to be a MinuteCardBinding whose root is a
                // MaterialCardView; otherwise these casts throw.
                MinuteCardBinding minuteCardBinding = (MinuteCardBinding) itemBinding.payload;
                // A duration of 15 shows 15 as the digit, and the word beside it comes from
                // DurationFormatter with the card's context.
                minuteCardBinding.textMinuteDigit.setText(String.valueOf(zalsaTixItem.getDuration()));
                MaterialCardView materialCardView = (MaterialCardView) minuteCardBinding.root;
                Context context = materialCardView.getContext();
                String strFormat = DurationFormatter.format(zalsaTixItem, context);
                minuteCardBinding.textMinuteWord.setText(strFormat);
                // The card click opens the item and the remove image deletes it; the last
                // constructor argument selects which.
                materialCardView.setOnClickListener(new ZalsaTixClickListener(this, zalsaTixItem, 0));
                ((ShapeableImageView) itemBinding.secondaryView).setOnClickListener(new ZalsaTixClickListener(this, zalsaTixItem, 1));
                break;
            case 1:
                bindHomeItem((HomeItem) obj);
                break;
            // Covers kind 2 and any other value.
            default:
                bindHomeItem((HomeItem) obj);
                break;
        }
    }

    public final void bindHomeItem(HomeItem item) {
        int i = this.kind;
        ViewBinding viewBinding = this.binding;
        switch (i) {
            // Kind 1 gives the primary button index 0 and the secondary button index 1.
            case 1:
                ActionButtonsBinding actionButtonsBinding = (ActionButtonsBinding) viewBinding;
                actionButtonsBinding.primaryButton.setOnClickListener(new ActionClickListener(this, 0));
                ActionClickListener rowClickListener = new ActionClickListener(this, 1);
                actionButtonsBinding.secondaryButton.setOnClickListener(rowClickListener);
                break;
            // Kind 2 swaps the roles: the secondary button gets index 0 and the primary button
            // index 1, both using SecondaryActionClickListener.
            default:
                ActionButtonsBinding actionButtonsBinding2 = (ActionButtonsBinding) viewBinding;
                actionButtonsBinding2.secondaryButton.setOnClickListener(new SecondaryActionClickListener(this, 0));
                SecondaryActionClickListener rowActionListener = new SecondaryActionClickListener(this, 1);
                actionButtonsBinding2.primaryButton.setOnClickListener(rowActionListener);
                break;
        }
    }
}
