/*
 * Binds the two containers of layout_ad_view by looking them up under a given root and fails at
 * once if either is absent. inflate attaches the layout to parent and then binds against parent,
 * so the parent is both the inflation target and the binding's root.
 */
package com.elriro.stopwatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elriro.stopwatch.R;

/**
 * View binding of layout_ad_view (a merge layout): the banner's ad container and its loading
 * container, inflated into the banner view itself.
 */
public final class LayoutAdViewBinding implements ViewBinding {
    public final View root;
    public final FrameLayout adViewContainer;
    public final FrameLayout loadingContainer;

    public LayoutAdViewBinding(View root, FrameLayout adViewContainer, FrameLayout loadingContainer) {
        this.root = root;
        this.adViewContainer = adViewContainer;
        this.loadingContainer = loadingContainer;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    public static LayoutAdViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The layout has no root of its own to return, so it cannot be inflated without a parent
        // to take its children; the check fails before inflating.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.layout_ad_view, parent);
        // Binding from parent means both containers are found among the parent's children, next to
        // any views the parent already held.
        return bind(parent);
    }

    public static LayoutAdViewBinding bind(View root) {
        int id = R.id.ad_view_container;
        FrameLayout adViewContainer = (FrameLayout) ViewBindings.findChildViewById(root, id);
        if (adViewContainer != null) {
            id = R.id.loading_container;
            FrameLayout loadingContainer = (FrameLayout) ViewBindings.findChildViewById(root, id);
            if (loadingContainer != null) {
                return new LayoutAdViewBinding(root, adViewContainer, loadingContainer);
            }
        }
        // id still holds the lookup that failed, so the message names the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
