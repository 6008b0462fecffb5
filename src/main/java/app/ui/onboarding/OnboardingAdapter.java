/*
 * Shows onboarding pages in a RecyclerView, with OnboardingDiffCallback deciding which items
 * changed when a new list is submitted. onCreateViewHolder inflates list_item_onboarding, looks up
 * four required child views and wraps them in a ConstraintItemBinding held by an
 * OnboardingViewHolder. onBindViewHolder fills the image, title and description, and labels the
 * button according to whether the page is the last one. Every page's button calls the single
 * callback given to the constructor.
 */
package app.ui.onboarding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.ListAdapter;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.textview.MaterialTextView;
import com.elriro.stopwatch.R;
import com.elriro.stopwatch.core.model.OnboardingItem;

import kotlin.jvm.functions.Function0;

import app.ui.binding.ConstraintItemBinding;
import app.feature.onboarding.OnboardingNextAction;

/**
 * Адаптер для отображения страниц онбординга
 * @param onActionButtonClicked on click действие на кнопку `button_action`
 */
public final class OnboardingAdapter extends ListAdapter {

    /**
     * One shared callback, passed to every view holder this adapter creates.
     */
    public final Function0 onActionButtonClicked;

    public OnboardingAdapter(OnboardingNextAction onActionButtonClicked) {
        super(OnboardingDiffCallback.INSTANCE);
        this.onActionButtonClicked = onActionButtonClicked;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder onboardingViewHolder, int position) {
        OnboardingItem onboardingItem = (OnboardingItem) getItem(position);
        // checkNotNull throws if the list holds a null at this position, before any view is
        // touched.
        Intrinsics.checkNotNull(onboardingItem);
        // With 3 pages, only position 2 gets the get_started label, while positions 0 and 1 get
        // next.
        boolean lastInPosition = position == getCurrentList().size() - 1;

        ConstraintItemBinding binding = ((OnboardingViewHolder) onboardingViewHolder).binding;
        // The value from getImageUrl is used here as a drawable resource id; the diff callback
        // also identifies items by it.
        binding.icon.setImageResource(onboardingItem.getImageUrl());
        binding.title.setText(onboardingItem.getTitle());
        binding.subtitle.setText(onboardingItem.getDescription());

        MaterialButton actionButton = (MaterialButton) binding.button;
        if (lastInPosition) {
            actionButton.setText(R.string.get_started);
        } else {
            actionButton.setText(R.string.next);
        }
        // The listener is replaced on every bind. It calls the holder's callback, which
        // onCreateViewHolder set to this adapter's onActionButtonClicked.
        actionButton.setOnClickListener(v -> ((OnboardingViewHolder) onboardingViewHolder).onActionButtonClicked.invoke());
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        View view = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.list_item_onboarding, recyclerView, false);
        // The variable i always holds the id currently being looked up, so the exception below
        // names the first missing view. The lookup order is button, image, description, then
        // title.
        int i = R.id.button_action;
        MaterialButton btnAction = (MaterialButton) ViewBindings.findChildViewById(view, R.id.button_action);
        if (btnAction != null) {
            i = R.id.image_view;
            AppCompatImageView itemIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.image_view);
            if (itemIcon != null) {
                i = R.id.text_description;
                MaterialTextView itemSubtitle = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.text_description);
                if (itemSubtitle != null) {
                    i = R.id.text_title;
                    MaterialTextView itemTitle = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.text_title);
                    if (itemTitle != null) {
                        // The root view is cast to FrameLayout, and a different root type throws
                        // ClassCastException.
                        ConstraintItemBinding binding = new ConstraintItemBinding((FrameLayout) view, btnAction, itemIcon, itemTitle, itemSubtitle);
                        return new OnboardingViewHolder(binding, onActionButtonClicked);
                    }
                }
            }
        }
        // This point is reached only when a lookup returned null. The exception names that view's
        // resource, for example the text_title id.
        String idName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }
}
