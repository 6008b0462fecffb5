/*
 * Onboarding pager. onViewCreated pairs four drawables with title and description arrays, position
 * by position, into OnboardingItems. It publishes Loading and then Success through the view
 * model's pagerItem LiveData, which an OnboardingPagesObserver watches. Button listeners, a
 * page-change listener and a back-press callback are wired in onViewCreated and removed in
 * onDestroyView. The callback is enabled only between onResume and onPause. As in the other Hilt
 * fragments, the context wrapper is built once, the component manager is created under
 * double-checked locking and the entry point is looked up on the first attach.
 */
package com.elriro.stopwatch.feature.onboarding;

import util.StringHelper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import kotlin.LazyKt;

import kotlin.collections.ArraysKt;
import app.collections.CollectionSizeKt;
import kotlin.jvm.internal.Reflection;
import app.di2.FragmentComponentManager;
import app.di2.LayoutInflaterContextWrapper;
import androidx.activity.OnBackPressedDispatcher;
import app.feature.onboarding.OnboardingBackCallback;
import androidx.activity.OnBackPressedCallback;
import app.feature.onboarding.OnboardingPagesObserver;
import app.feature.onboarding.OnboardingBindingInflater;
import app.feature.onboarding.OnboardingClickListener;
import onboarding.OnboardingEntryPoint;
import app.feature.onboarding.OnboardingNextAction;
import app.feature.onboarding.OnboardingViewModel;
import app.ui.callbacks.BaseFragment;
import app.ui.callbacks.LoadingResource;
import app.ui.callbacks.SuccessResource;
import app.ui.onboarding.OnboardingAdapter;

import viewmodel.DelegatingViewModelFactory;
import kotlin.collections.CollectionsKt;
import com.elriro.stopwatch.R;
import com.elriro.stopwatch.core.model.OnboardingItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;

import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.jvm.internal.Intrinsics;

import app.flow.ResultUtils;

import pager.PageChangeListener;

import explore.ExtrasProducer;
import explore.FactoryProducer;
import explore.StoreProducer;

import onboardingui.OnboardingBinding;

public final class OnboardingFragment extends BaseFragment<OnboardingBinding> implements GeneratedComponentManager {
    public static final int CLASS_INIT = 0;

    /**
     * Built once by initializeComponentContext and returned by getContext in place of the host
     * context.
     */
    public LayoutInflaterContextWrapper componentContext;

    /**
     * When true, getContext returns the wrapper even after super.getContext() has become null.
     */
    public boolean disableGetContextFix;

    /**
     * Volatile so the unlocked check in generatedComponent never sees a partly published manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Makes the entry-point lookup run once, although both onAttach overloads contain it.
     */
    public boolean injected = false;

    public final ViewModelLazy viewModel$delegate;

    /**
     * Created on first use. The same instance is added to the dispatcher, switched on and off by
     * onResume and onPause, and removed in onDestroyView.
     */
    public final Lazy backPressCallback;

    /**
     * Kept for the fragment's whole life, so the unregister in onDestroyView removes exactly the
     * instance onViewCreated registered.
     */
    public final PageChangeListener pageChangeListener;

    public OnboardingFragment() {
        super(OnboardingBindingInflater.INFLATE);
        Function0 ownerProducer = () -> this;
        // The store, factory and extras producers share this owner; the view model is created on
        // the first getViewModel call.
        Lazy variableLambda = StringHelper.lazyOwner(ownerProducer, 20);
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(OnboardingViewModel.class),
                new StoreProducer(variableLambda, 19),
                new FactoryProducer(variableLambda, 19),
                new ExtrasProducer(this, variableLambda, 19));
        OnboardingBackCallback onBackPressed = new OnboardingBackCallback(this);
        this.backPressCallback = LazyKt.lazy(onBackPressed);
        this.pageChangeListener = new PageChangeListener(this, 1);
    }

    /**
     * Double-checked locking: the outer check avoids the lock once the manager exists, and the
     * inner one stops two threads from each creating a manager.
     */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            Object lock;
            lock = this.componentManagerLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Returns null while there is no host context, unless the fix is disabled; otherwise it
     * returns the wrapper, creating it if needed.
     */
    @Override
    public final Context getContext() {
        LayoutInflaterContextWrapper contextWrapper;
        if (super.getContext() == null && !disableGetContextFix) {
            contextWrapper = null;
        } else {
            initializeComponentContext();
            contextWrapper = componentContext;
        }
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DelegatingViewModelFactory.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final OnboardingViewModel getViewModel() {
        return (OnboardingViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Only the first call, while componentContext is null, builds the wrapper and reads the flag;
     * later calls do nothing.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new LayoutInflaterContextWrapper(context, this);
            disableGetContextFix = ResultUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Moves back one page and stops at the first: from page 2 it goes to 1, and on page 0 nothing
     * happens.
     */
    public final void goToPreviousPage() {
        if (((OnboardingBinding) getBinding()).viewPager.getCurrentItem() > 0) {
            ViewPager2 viewPager = ((OnboardingBinding) getBinding()).viewPager;
            viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
        }
    }

    /** goToPreviousPage under the name the back button's listener calls it by. */
    public final void navigateBack() {
        goToPreviousPage();
    }

    /**
     * The wrapper is built before the entry-point lookup. The cast throws ClassCastException if
     * the component lacks OnboardingEntryPoint; getClass only forces it.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((OnboardingEntryPoint) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onDestroyView() {
        // The page listener and the adapter are detached before super.onDestroyView runs.
        OnboardingBinding binding = (OnboardingBinding) getBinding();
        PageChangeListener pageChangeListener = this.pageChangeListener;
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeListener);
        ((OnboardingBinding) getBinding()).viewPager.setAdapter(null);
        // Disabling and then removing detaches the callback from the dispatcher right away,
        // instead of waiting for the view lifecycle owner it was added with to be destroyed.
        Lazy backPressCallback = this.backPressCallback;
        ((OnBackPressedCallback) backPressCallback.getValue()).setEnabled(false);
        ((OnBackPressedCallback) backPressCallback.getValue()).remove();
        super.onDestroyView();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new LayoutInflaterContextWrapper(inflater, this));
    }

    @Override
    public final void onPause() {
        // The dispatcher skips disabled callbacks, so this fragment handles back presses only
        // while it is resumed.
        super.onPause();
        ((OnBackPressedCallback) this.backPressCallback.getValue()).setEnabled(false);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so each return to this screen logs another view; the back callback
        // is then enabled again.
        getViewModel().logScreenView("Onboarding", "OnboardingFragment");
        ((OnBackPressedCallback) this.backPressCallback.getValue()).setEnabled(true);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Position shared by the image, title and description lists in the pairing loop below.
        int index = 0;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        OnboardingBinding binding = (OnboardingBinding) getBinding();
        // The adapter's action refers to this fragment's onActionButtonClicked by name and
        // signature.
        OnboardingNextAction nextAction = new OnboardingNextAction(0, this, OnboardingFragment.class,
                "onActionButtonClicked", "onActionButtonClicked()Ljava/lang/Object;", 8);
        OnboardingAdapter adapter = new OnboardingAdapter(nextAction);
        binding.viewPager.setAdapter(adapter);
        OnboardingBinding binding2 = (OnboardingBinding) getBinding();
        // The back button gets OnboardingClickListener selector 0 and the skip button gets
        // selector 1.
        OnboardingClickListener actionClickListener = new OnboardingClickListener(this, 0);
        binding2.buttonBack.setOnClickListener(actionClickListener);
        OnboardingBinding binding3 = (OnboardingBinding) getBinding();
        OnboardingClickListener backClickListener = new OnboardingClickListener(this, 1);
        binding3.buttonSkip.setOnClickListener(backClickListener);
        OnboardingBinding binding4 = (OnboardingBinding) getBinding();
        PageChangeListener pageChangeListener = this.pageChangeListener;
        binding4.viewPager.registerOnPageChangeCallback(pageChangeListener);
        OnBackPressedDispatcher onBackPressedDispatcher = requireActivity().getOnBackPressedDispatcher();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        // Registering with the view lifecycle owner also makes the dispatcher drop the callback
        // when the view is destroyed.
        onBackPressedDispatcher.addCallback(viewLifecycleOwner, (OnBackPressedCallback) this.backPressCallback.getValue());
        OnboardingViewModel viewModel = getViewModel();
        LifecycleOwner viewLifecycleOwner1 = getViewLifecycleOwner();
        // The observer is attached before any value is set. LiveData gives an observer only the
        // latest value once its owner is started, so the Loading set below may be replaced by
        // Success before the observer sees it.
        OnboardingPagesObserver observer = new OnboardingPagesObserver(this, this);
        viewModel.pagerItem.observe(viewLifecycleOwner1, observer);
        OnboardingViewModel viewModel1 = getViewModel();
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        LoadingResource loading = LoadingResource.INSTANCE;
        MutableLiveData pagerItem = viewModel1.pagerItem;
        // Loading is published first, so anything observing at this moment sees a pending state
        // before the list exists.
        pagerItem.setValue(loading);
        // These four drawables fix the page count, so the titles and descriptions arrays need at
        // least four entries each.
        List images = CollectionsKt.listOf(new Integer[]{R.drawable.personalized, R.drawable.save, R.drawable.suitable,
                R.drawable.run});
        String[] titleArray = context.getResources().getStringArray(R.array.titles);
        Intrinsics.checkNotNullExpressionValue(titleArray, "getStringArray(...)");
        List titles = ArraysKt.toList(titleArray);
        String[] descriptionArray = context.getResources().getStringArray(R.array.descriptions);
        Intrinsics.checkNotNullExpressionValue(descriptionArray, "getStringArray(...)");
        List descriptions = ArraysKt.toList(descriptionArray);
        Iterable iterable = (Iterable) images;
        // images is a List, so the capacity is its size, 4; the default of 10 applies only to
        // iterables with no known size.
        int capacity = CollectionSizeKt.collectionSizeOrDefault(iterable, 10);
        ArrayList items = new ArrayList<>(capacity);
        // Pair each image with the title and description at the same position
        for (Object image : iterable) {
            int nextIndex = index + 1;
            // Reached only after an int overflow of the index. throwIndexOverflow throws, so
            // nothing after it runs; this cannot happen with four images.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // For example, index 0 pairs R.drawable.personalized with titles[0] and
            // descriptions[0]. A shorter array makes get throw IndexOutOfBoundsException, and
            // extra entries are ignored.
            Object title = titles.get(index);
            Object description = descriptions.get(index);
            int imageRes = (Integer) image;
            String titleText = (String) title;
            String descriptionText = (String) description;
            // A null entry in either string array throws here instead of producing an item with a
            // missing text.
            Intrinsics.checkNotNull(titleText);
            Intrinsics.checkNotNull(descriptionText);
            items.add(new OnboardingItem(imageRes, titleText, descriptionText));
            index = nextIndex;
        }
        // Replaces Loading with Success holding the four items, in image order.
        pagerItem.setValue(new SuccessResource(items));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes when no wrapper exists yet or the wrapper's activity is this one; attaching again
        // to a different activity fails with the message below.
        LayoutInflaterContextWrapper componentContext = this.componentContext;
        ResultUtils.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((OnboardingEntryPoint) generatedComponent()).getClass();
        }
    }
}
