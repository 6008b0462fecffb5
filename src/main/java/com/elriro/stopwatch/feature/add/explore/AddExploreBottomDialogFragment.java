/*
 * Shows a bottom sheet for creating an explore item, with name, hour, minute, second and quote
 * fields, an illustration list, a color picker and save and close buttons. Its view model is
 * created lazily and scoped to this fragment. A context wrapper and a component holder are also
 * built lazily, the holder under double-checked locking, and both onAttach overloads run injection
 * once. onViewCreated attaches watchers and click listeners that differ only by index and collects
 * the view model's message and item flows while the fragment is started. showError switches a
 * field between error and normal styling, and applyColor shows and stores the picked color.
 */
package com.elriro.stopwatch.feature.add.explore;

import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelLazy;

import checks.RuntimeChecks;

import viewmodel.DelegatingViewModelFactory;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.elriro.stopwatch.R;

import components.GeneratedComponentHolder;

import databinding.AddExploreDialogBinding;

import di.FragmentComponentSource;
import app.di2.LayoutInflaterContextWrapper;

import app.ui.callbacks.BaseBottomSheetDialogFragment;

import drawables.DrawableLoader;

import explore.AddExploreBindingInflater;
import explore.AddExploreViewModel;
import explore.ExploreBinder;
import explore.ExploreClickListener;
import explore.ExploreTextWatcher;
import explore.FragmentFlows;
import explore.FragmentInjector;
import explore.ViewModelExtrasProducer;
import explore.ViewModelFactoryProducer;
import explore.ViewModelStoreProducer;

import helpers.StringHelper;

import app.explore2.IllustrationAdapter;
import app.explore2.IllustrationDiffCallback;

import kotlin.Lazy;

import reflection.ClassReferences;

import utils.CommonUtils;

public final class AddExploreBottomDialogFragment extends BaseBottomSheetDialogFragment implements GeneratedComponentHolder {

    public static final int STABILITY_FLAGS;
    /** The class's stable value as the sheet's click handlers read it. */
    public static final int initialIndex = 0;
    /**
     * Resolved on the first getViewModel call, from a store that ownerProducer ties to this
     * fragment itself.
     */
    private final ViewModelLazy viewModel;
    /**
     * Dismissed in applyColor and in onDestroyView, each time only if non-null.
     */
    public PopupWindow colorPopup;
    public IllustrationAdapter colorAdapter;
    /**
     * Volatile so that the unlocked first check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentSource componentManager;
    public final Object lock = new Object();
    /**
     * Shared by both onAttach overloads, so the injection step runs at most once per instance.
     */
    public boolean injected = false;

    public LayoutInflaterContextWrapper componentContextWrapper;
    public boolean contextInjected;

    static {
        STABILITY_FLAGS = 0;
    }

    public AddExploreBottomDialogFragment(){
      super(AddExploreBindingInflater.BINDING_INFLATER);
        // The owner producer returns this fragment, so the view model store, extras and factory
        // all come from the fragment and not from its activity.
        Function0 ownerProducer = () -> this;
        Lazy lazy = StringHelper.createLazy(ownerProducer, 1);
        viewModel = util.StringHelper.createViewModelLazy(this, ClassReferences.classOf(AddExploreViewModel.class),
                new ViewModelStoreProducer(lazy, 0),
                new ViewModelExtrasProducer(lazy, 0),
                new ViewModelFactoryProducer(this, lazy, 0));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is built before injection, so the component sees the wrapped context.
        initContextWrapper();

        if (!injected) {
            injected = true;
            ((FragmentInjector) this.generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the returned inflater get this fragment's wrapped context instead
        // of the plain host context.
        LayoutInflaterContextWrapper contextWrapper = new LayoutInflaterContextWrapper(superInflater, this);
        return superInflater.cloneInContext(contextWrapper);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContextWrapper wrapper = this.componentContextWrapper;
        // If a wrapper already exists, the new activity must be the one it was built from.
        // Attaching to a different activity fails this state check.
        CommonUtils.checkState(wrapper == null || FragmentComponentSource.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();

        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) this.generatedComponent()).getClass();
        }
    }

    @Override
    public final Context getContext() {
        Context context;
        // Returns null only when the host context is null and contextInjected is false. In every
        // other case the lazily built wrapper is returned, even after the host context is gone.
        if (super.getContext() == null && !this.contextInjected) {
            context = null;
        } else {
            this.initContextWrapper();
            context = this.componentContextWrapper;
        }
        return context;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass default factory, so the view model is created through the
        // delegating factory.
        return DelegatingViewModelFactory.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        // Built only once. Later calls change nothing, even if the host context has changed, and
        // the check in onAttach(Activity) guards that case.
        if (this.componentContextWrapper == null) {
            Context context = super.getContext();
            this.componentContextWrapper = new LayoutInflaterContextWrapper(context, this);
            // Computed from the host context at creation time, and it is what lets getContext
            // return the wrapper while super.getContext() is null.
            this.contextInjected = CommonUtils.isContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final AddExploreViewModel getViewModel() {
        return (AddExploreViewModel) viewModel.getValue();
    }


    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A new adapter is made for each view, and onDestroyView drops it again.
        colorAdapter = new IllustrationAdapter(new IllustrationDiffCallback(0));
        ((AddExploreDialogBinding) getBinding()).illustrationsList.setAdapter(colorAdapter);
        IllustrationAdapter adapter = colorAdapter;
        RuntimeChecks.requireNonNull(adapter);
        // Illustration clicks go through the ExploreBinder with index 0. Indices 1 and 2 handle
        // the two flows below.
        adapter.onItemClick = new ExploreBinder(this, 0);

        AddExploreDialogBinding binding = (AddExploreDialogBinding) getBinding();
        // All five fields share one watcher class, told apart only by the trailing index, 0 for
        // the name up to 4 for the quote.
        binding.etName.addTextChangedListener(new ExploreTextWatcher(this, binding, 0));
        binding.etHour.addTextChangedListener(new ExploreTextWatcher(this, binding, 1));
        binding.etMinute.addTextChangedListener(new ExploreTextWatcher(this, binding, 2));
        binding.etSecond.addTextChangedListener(new ExploreTextWatcher(this, binding, 3));

        TextView etQuote = binding.etQuote;
        etQuote.addTextChangedListener(new ExploreTextWatcher(this, binding, 4));
        // The ime action id passed here is the Enter key code, and the label is the enter string.
        etQuote.setImeActionLabel(getString(R.string.enter), KeyEvent.KEYCODE_ENTER);

        ((AddExploreDialogBinding) getBinding()).colorSelector.setOnClickListener(new ExploreClickListener(this, 0));
        ((AddExploreDialogBinding) getBinding()).colorButton.setOnClickListener(new ExploreClickListener(this, 1));
        ((AddExploreDialogBinding) getBinding()).closeButton.setOnClickListener(new ExploreClickListener(this, 2));
        ((AddExploreDialogBinding) getBinding()).saveButton.setOnClickListener(new ExploreClickListener(this, 3));

        // Each flow is collected only while the fragment is started.
        AddExploreViewModel model = getViewModel();
        FragmentFlows.collectWhileStarted(this, model.messageFlow, new ExploreBinder(this, 1));
        FragmentFlows.collectWhileStarted(this, model.itemFlow, new ExploreBinder(this, 2));

    }

    public final void showError(String error, MaterialCardView card, TextInputEditText editText, MaterialTextView textView) {
        // Example: a non-null error gives the error stroke, the error background and a visible
        // message. A null error restores the border color and default background and hides the
        // text view.
        int strokeColor = error != null ? R.attr.colorExploreErrorSecondary : R.attr.colorExploreBorder;
        card.setStrokeColor(CommonUtils.resolveColor(strokeColor, requireContext()));
        int bgRes = error != null ? R.drawable.bg_et_error : R.drawable.bg_et_default;
        editText.setBackgroundDrawable(DrawableLoader.getDrawable(requireContext(), bgRes));
        textView.setText(error);
        textView.setVisibility(error != null ? View.VISIBLE : View.GONE);
    }

    public final void applyColor(String colorName) {

        // Any open color popup is closed before the new color is applied.
        if (colorPopup != null) colorPopup.dismiss();

        String value = colorName;
        // A null colorName throws NullPointerException in this switch. A name other than the three
        // cases leaves the views as they are.
        switch (value) {
            case "BLUE":
                ((AddExploreDialogBinding) getBinding()).colorText.setText(getString(R.string.blue));
                ((AddExploreDialogBinding) getBinding()).colorIcon.setColorFilter(CommonUtils.resolveColor(R.attr.colorExplorePrimaryDark, requireContext()), PorterDuff.Mode.SRC_IN);
                break;
            case "CYAN":
                ((AddExploreDialogBinding) getBinding()).colorText.setText(getString(R.string.cyan));
                ((AddExploreDialogBinding) getBinding()).colorIcon.setColorFilter(CommonUtils.resolveColor(R.attr.colorExplorePrimary, requireContext()), PorterDuff.Mode.SRC_IN);
                break;
            case "PINK":
                ((AddExploreDialogBinding) getBinding()).colorText.setText(getString(R.string.pink));
                ((AddExploreDialogBinding) getBinding()).colorIcon.setColorFilter(CommonUtils.resolveColor(R.attr.colorExploreAccent, requireContext()), PorterDuff.Mode.SRC_IN);
                break;
        }
        // The color is stored on the item even when no case matched.
        getViewModel().exploreItem.setColor(colorName);
    }

    @Override
    public final void onResume() {
        super.onResume();
        getViewModel().trackDialogShown("AddExploreDialog", "AddExploreBottomDialogFragment");
    }

    @Override
    public final void onDestroyView() {
        // The popup and adapter are released before super.onDestroyView, while the binding can
        // still be read.
        if (colorPopup != null) colorPopup.dismiss();
        colorAdapter = null;
        ((AddExploreDialogBinding) getBinding()).illustrationsList.setAdapter(null);
        super.onDestroyView();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while no manager exists, and the second
        // check stops two threads from each creating one.
        if (this.componentManager == null) {
            Object monitor = this.lock;
            synchronized(monitor) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentSource(this);
                }
            }
        }

        // The component is taken from the one shared manager on every call.
        return this.componentManager.generatedComponent();
    }



}
