/*
 * Binds explore illustrations into selectable cards, each holding a radio button and a
 * Glide-loaded image. onCreateViewHolder inflates the item layout, finds the image and radio
 * views, and wraps them with the card in a binding that an IllustrationViewHolder keeps.
 * onBindViewHolder then reads the item at the position from the differ's current list, sets the
 * check state, loads the image, tints the radio and attaches click listeners. The holder captures
 * onItemClick when it is created, so a value assigned later reaches only holders created after
 * that.
 */
package app.explore2;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.elriro.stopwatch.R;
import com.elriro.stopwatch.core.model.ExploreIllustration;

import contentcompat.ContextCompat;

import kotlin.Unit;
import androidx.viewbinding.ViewBindings;
import com.bumptech.glide.Glide;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import recycler.DiffCallback;
import recycler.IllustrationAdapterBinding;
import recycler.ViewHolder;

import runtime.Intrinsics;

import ui.listheader.ListHeaderBinding;

import widgetcompat.ButtonTintHelper;

public final class IllustrationAdapter extends IllustrationAdapterBinding {

    public Function1 onItemClick;

    public IllustrationAdapter(@NotNull final DiffCallback callback) {
        super(callback);
    }

    @Override
    public final void onBindViewHolder(@NotNull final ViewHolder holder, final int position) {
        final IllustrationViewHolder viewHolder = (IllustrationViewHolder) holder;
        final ExploreIllustration illustration = (ExploreIllustration) differ.currentList.get(position);

        final ListHeaderBinding binding = viewHolder.binding;

        ((RadioButton) binding.textHeader).setChecked(illustration.isSelected());
        // In this binding rootView holds the image, textHeader the radio and button the card,
        // matching the order used in onCreateViewHolder.
        AppCompatImageView image = (AppCompatImageView) binding.rootView;
        Intrinsics.checkNotNullExpressionValue(image, "image");
        Glide.with(image).load(illustration.getPath()).into(image);
        MaterialCardView root = (MaterialCardView) binding.button;
        RadioButton radio = (RadioButton) binding.textHeader;


        // The tint is read after setChecked, so a selected item gets dodger_blue_2 and any other
        // gets storm_gray.
        ColorStateList tint = ColorStateList.valueOf(ContextCompat.getColor(root.getContext(), radio.isChecked() ? R.color.dodger_blue_2 : R.color.storm_gray));
        Intrinsics.checkNotNullExpressionValue(tint, "valueOf(...)");
        ButtonTintHelper.setButtonTint(radio, tint);


        // Both the radio (type 0) and the card (type 1) report clicks with the adapter position
        // captured at bind time.
        radio.setOnClickListener(new IllustrationClickListener(viewHolder, position, 0));
        root.setOnClickListener(new IllustrationClickListener(viewHolder, position, 1));
    }

    @NotNull
    @Override
    public final ViewHolder onCreateViewHolder(@NotNull final RecyclerView parent, final int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_illustration, parent, false);
        // i holds the id looked up last, so the exception below names the first view that was
        // missing.
        int i = R.id.image;
        AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
        RadioButton radioButton;
        if (imageView != null) {
            i = R.id.radio;
            radioButton = (RadioButton) ViewBindings.findChildViewById(view, i);
            if (radioButton != null) {
                ListHeaderBinding binding = new ListHeaderBinding(3, (MaterialCardView) view, radioButton, imageView);
                return new IllustrationViewHolder(binding, onItemClick);
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
