/*
 * Inflates the explore screen layout and wraps it in a FragmentExploreBinding, acting as a
 * one-argument function from LayoutInflater to binding. The base class receives the target class,
 * method name and JVM signature, so the function carries the identity of
 * FragmentExploreBinding.inflate. invoke looks up each required child by id in a fixed order. The
 * first missing view ends the chain and leads to an exception naming that id; the binding is built
 * only when every lookup succeeds.
 */
package app.explore.coroutines;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.elriro.stopwatch.R;

import kotlin.jvm.functions.Function1;
import androidx.viewbinding.ViewBindings;

import functions.FunctionReferenceBase;
import checks.Intrinsics;

public final class ExploreBindingInflater extends FunctionReferenceBase implements Function1 {
    /**
     * Shared stateless instance; arity 1 matches the single LayoutInflater argument that invoke
     * takes.
     */
    public static final ExploreBindingInflater INSTANCE = new ExploreBindingInflater(1, explorebinding.FragmentExploreBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/elriro/stopwatch/feature/explore/databinding/FragmentExploreBinding;", 0);

    /**
     * Passes every argument straight to the base class and keeps no fields of its own.
     */
    public ExploreBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object argument) {
        // An argument of any other type throws ClassCastException here, before the null check
        // runs.
        LayoutInflater p0 = (LayoutInflater) argument;
        // A null inflater is rejected with an exception that names the parameter p0.
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Inflated with no parent and without attaching, so the returned root stands alone and the
        // caller must place it in a view hierarchy.
        View inflate = p0.inflate(R.layout.fragment_explore, null, false);
        // i holds the id currently being searched for, so when a lookup returns null the code
        // after the nested ifs knows which view was missing. Each step assigns i before its
        // lookup.
        int i = R.id.button_cd_start;
        // findChildViewById returns null when the id is not found, which leads to the error below;
        // a view that exists with a different type instead makes the cast throw
        // ClassCastException.
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.button_cd_start);
        if (appCompatImageView != null) {
            i = R.id.button_cd_stop;
            MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.button_cd_stop);
            if (materialCardView != null) {
                i = R.id.button_pause;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.button_pause);
                if (appCompatImageView2 != null) {
                    i = R.id.button_reset;
                    AppCompatImageButton appCompatImageButton = (AppCompatImageButton) ViewBindings.findChildViewById(inflate, R.id.button_reset);
                    if (appCompatImageButton != null) {
                        i = R.id.button_stop;
                        AppCompatImageButton appCompatImageButton2 = (AppCompatImageButton) ViewBindings.findChildViewById(inflate, R.id.button_stop);
                        if (appCompatImageButton2 != null) {
                            i = R.id.image_view;
                            AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.image_view);
                            if (appCompatImageView3 != null) {
                                i = R.id.layout_countdown;
                                // Order matters for the message: if both layout_countdown and
                                // text_time were missing, layout_countdown is reported because it
                                // is searched first.
                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.layout_countdown);
                                if (constraintLayout != null) {
                                    i = R.id.layout_explore;
                                    LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, R.id.layout_explore);
                                    if (linearLayoutCompat != null) {
                                        i = R.id.layoutReset;
                                        LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, R.id.layoutReset);
                                        if (linearLayoutCompat2 != null) {
                                            i = R.id.layout_stop_button;
                                            LinearLayoutCompat linearLayoutCompat3 = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, R.id.layout_stop_button);
                                            if (linearLayoutCompat3 != null) {
                                                i = R.id.progress_linear;
                                                // Each further lookup runs only if all earlier ones
                                                // succeeded, so the chain stops at the first missing
                                                // view and later ids are never searched.
                                                LinearProgressIndicator linearProgressIndicator = (LinearProgressIndicator) ViewBindings.findChildViewById(inflate, R.id.progress_linear);
                                                if (linearProgressIndicator != null) {
                                                    i = R.id.text_description;
                                                    MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.text_description);
                                                    if (materialTextView != null) {
                                                        i = R.id.text_pause;
                                                        MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.text_pause);
                                                        if (materialTextView2 != null) {
                                                            i = R.id.text_time;
                                                            MaterialTextView materialTextView3 = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.text_time);
                                                            if (materialTextView3 != null) {
                                                                i = R.id.text_title;
                                                                MaterialTextView materialTextView4 = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.text_title);
                                                                if (materialTextView4 != null) {
                                                                    i = R.id.text_view_cd_start;
                                                                    MaterialTextView materialTextView5 = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.text_view_cd_start);
                                                                    if (materialTextView5 != null) {
                                                                        i = R.id.text_view_cd_stop;
                                                                        MaterialTextView materialTextView6 = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.text_view_cd_stop);
                                                                        if (materialTextView6 != null) {
                                                                            i = R.id.toolbar;
                                                                            // Every view looked up in this chain is required,
                                                                            // the toolbar and countdown labels included, so
                                                                            // removing any of these ids from the layout makes
                                                                            // inflation fail.
                                                                            MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(inflate, R.id.toolbar);
                                                                            if (materialToolbar != null) {
                                                                                i = R.id.txt_countdown;
                                                                                MaterialTextView materialTextView7 = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.txt_countdown);
                                                                                if (materialTextView7 != null) {
                                                                                    i = R.id.txt_countdown_label;
                                                                                    MaterialTextView materialTextView8 = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.txt_countdown_label);
                                                                                    if (materialTextView8 != null) {
                                                                                        // Reached only when every lookup succeeded; the root
                                                                                        // is cast to CoordinatorLayout, which throws
                                                                                        // ClassCastException if the layout's root is of
                                                                                        // another type.
                                                                                        return new explorebinding.FragmentExploreBinding((CoordinatorLayout) inflate, appCompatImageView, materialCardView, appCompatImageView2, appCompatImageButton, appCompatImageButton2, appCompatImageView3, constraintLayout, linearLayoutCompat, linearLayoutCompat2, linearLayoutCompat3, linearProgressIndicator, materialTextView, materialTextView2, materialTextView3, materialTextView4, materialTextView5, materialToolbar, materialTextView7);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed lookup by falling out of the nested ifs. getResourceName returns
        // the package:type/entry form, so a missing text_time gives a name ending in id/text_time.
        String resourceName = inflate.getResources().getResourceName(i);
        // A failed lookup throws NullPointerException rather than returning null, so callers of
        // invoke get either a complete binding or an exception.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
