/*
 * View binding shared by several list layouts: it stores a primary view, a secondary view and a
 * payload, and getRoot picks the root according to layoutType. inflate builds the list-header
 * variant after checking that its button and header text exist.
 */
package ui.listheader;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.elriro.stopwatch.R;

import androidx.viewbinding.ViewBinding;

public final class ListHeaderBinding implements ViewBinding {
	// Several layouts share this binding; layoutType tells them apart (4 is the list header)
	public final int layoutType;

	/**
	 * Root for layout types 1 to 3 and the default; in the header variant it is the button.
	 */
	public final View primaryView;

	/**
	 * Holds the root LinearLayoutCompat for types 4 to 6; other variants may store a different
	 * object here.
	 */
	public final Object payload;

	public final View secondaryView;

	/**
	 * The stored views under the names the list holders read them by: button is primaryView,
	 * textHeader secondaryView and rootView the payload (the illustration row's image, the header's
	 * root).
	 */
	public final View button;

	public final View textHeader;

	public final Object rootView;

	public ListHeaderBinding(int layoutType, View primaryView, View secondaryView, Object payload) {
		this.layoutType = layoutType;
		this.primaryView = primaryView;
		this.payload = payload;
		this.secondaryView = secondaryView;
		this.button = primaryView;
		this.textHeader = secondaryView;
		this.rootView = payload;
	}

	/**
	 * Header-style constructor: the root layout goes into payload, where getRootLayout and getRoot
	 * look for it.
	 */
	public ListHeaderBinding(LinearLayoutCompat rootView, View primaryView, MaterialTextView secondaryView, int layoutType) {
		this.layoutType = layoutType;
		this.payload = rootView;
		this.primaryView = primaryView;
		this.secondaryView = secondaryView;
		this.button = primaryView;
		this.textHeader = secondaryView;
		this.rootView = payload;
	}

	public static ListHeaderBinding inflate(LayoutInflater inflater, RecyclerView parent) {
		// Inflated against the RecyclerView for its layout params but not attached; the
		// RecyclerView attaches it later.
		View root = inflater.inflate(R.layout.list_item_header, parent, false);
		int id;
		// id is set before each lookup, so a failed lookup reports that view's resource name.
		missingId: {
			id = R.id.button;
			MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(root, id);
			if (button == null) {
				break missingId;
			}

			id = R.id.text_header;
			MaterialTextView textHeader = (MaterialTextView) ViewBindings.findChildViewById(root, id);
			if (textHeader == null) {
				break missingId;
			}

			return new ListHeaderBinding((LinearLayoutCompat) root, button, textHeader, 4);
		}
		String missingId = root.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	public final LinearLayoutCompat getRootLayout() {
		// Throws ClassCastException if payload is not a LinearLayoutCompat, so it suits only types
		// 4 to 6.
		return (LinearLayoutCompat) payload;
	}

	@Override
	public final View getRoot() {
		// Types 1 to 3 cast primaryView to the layout each expects, so a mismatched view fails
		// with ClassCastException.
		switch (layoutType) {
			case 1:
				return (FrameLayout) primaryView;
			case 2:
				return (ConstraintLayout) primaryView;
			case 3:
				return (MaterialCardView) primaryView;
			case 4:
				return getRootLayout();
			case 5:
				return getRootLayout();
			case 6:
				return getRootLayout();
			default:
				return primaryView;
		}
	}
}
