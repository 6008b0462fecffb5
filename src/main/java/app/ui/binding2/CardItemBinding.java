/*
 * Holds the views of one card item: a LinearLayoutCompat root, a MaterialCardView and two
 * MaterialTextViews, all set once in the constructor. getRoot returns the LinearLayoutCompat, so
 * callers attach the whole item through it.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class CardItemBinding implements ViewBinding {

    public final LinearLayoutCompat rootView;

    public final MaterialCardView cardView;

    public final MaterialTextView titleView;

    public final MaterialTextView subtitleView;

    /**
     * The order of the arguments decides the roles: the first text view becomes titleView and the
     * second becomes subtitleView.
     */
    public CardItemBinding(LinearLayoutCompat linearLayoutCompat, MaterialCardView materialCardView, MaterialTextView materialTextView, MaterialTextView materialTextView2) {
        this.rootView = linearLayoutCompat;
        this.cardView = materialCardView;
        this.titleView = materialTextView;
        this.subtitleView = materialTextView2;
    }

    @Override // p2.a_2
    public final View getRoot() {
        return rootView;
    }
}
