/*
 * Handles clicks for the add-explore dialog, with one instance per action code chosen at
 * construction. Codes 0 and 1 close the dialog. Code 2 opens a color drop-down under the color
 * card and wires its three entries to new instances with codes 4 to 6. Code 3 starts the save
 * coroutine in the view model's scope, and codes 4, 5 and any other code apply cyan, pink and
 * blue. All work goes through the fragment held at construction.
 */
package explore;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.lifecycle.ViewModelKt;

import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBindings;
import com.elriro.stopwatch.R;
import com.elriro.stopwatch.feature.add.explore.AddExploreBottomDialogFragment;

import coroutines.context.CoroutineLaunchers;

import databinding.DialogAddExploreBinding;

import checks.NullChecks;

public final class ExploreClickListener implements View.OnClickListener {
    public final AddExploreBottomDialogFragment fragment;
    public final int action;

    public ExploreClickListener(AddExploreBottomDialogFragment addExploreBottomDialogFragment, int i) {
        this.action = i;
        this.fragment = addExploreBottomDialogFragment;
    }

    public final void onClick(View v) {
        AddExploreBottomDialogFragment fragment = this.fragment;
        switch (this.action) {
            case 0:
                int i = AddExploreBottomDialogFragment.initialIndex;
                NullChecks.checkParameter(fragment, "this$0");
                Dialog dialog = fragment.getDialog();
                // When getDialog returns null, the click does nothing.
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            // Same steps as code 0.
            case 1:
                int i2 = AddExploreBottomDialogFragment.initialIndex;
                NullChecks.checkParameter(fragment, "this$0");
                Dialog dialog2 = fragment.getDialog();
                if (dialog2 != null) {
                    dialog2.dismiss();
                    return;
                }
                return;
            case 2:
                int i3 = AddExploreBottomDialogFragment.initialIndex;
                NullChecks.checkParameter(fragment, "this$0");
                LayoutInflater layoutInflater = fragment.getLayoutInflater();
                // The colors layout is inflated without a parent; its root must be a LinearLayout
                // to become the popup's content.
                View inflate = layoutInflater.inflate(R.layout.item_colors, null, false);
                StringBuilder sb = new StringBuilder();
                // As in the binding inflater, i4 holds the id under lookup so the exception below
                // names the first of blue, cyan or pink that is missing.
                int i4 = R.id.blue;
                MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.blue);
                if (materialTextView != null) {
                    i4 = R.id.cyan;
                    MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.cyan);
                    if (materialTextView2 != null) {
                        i4 = R.id.pink;
                        MaterialTextView materialTextView3 = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.pink);
                        if (materialTextView3 != null) {
                            // The popup takes the color card's current width, wraps its content
                            // height (-2 is WRAP_CONTENT) and is focusable, so it takes key input
                            // while shown.
                            PopupWindow popupWindow = new PopupWindow((LinearLayout) inflate, ((DialogAddExploreBinding) fragment.getBinding()).cardViewColor.getWidth(), -2, true);
                            // Stored on the fragment; each press creates a new popup and
                            // overwrites this reference.
                            fragment.colorPopup = popupWindow;
                            // Anchored under the color card with zero offsets.
                            popupWindow.showAsDropDown(((DialogAddExploreBinding) fragment.getBinding()).cardViewColor, 0, 0, 80);
                            // The entry listeners use codes 4, 5 and 6, which map to cyan, pink
                            // and blue below; code 6 reaches the default branch.
                            materialTextView2.setOnClickListener(new ExploreClickListener(fragment, 4));
                            materialTextView3.setOnClickListener(new ExploreClickListener(fragment, 5));
                            materialTextView.setOnClickListener(new ExploreClickListener(fragment, 6));
                            return;
                        }
                    }
                }
                // Reached only when one of the three entries is missing; no popup is created in
                // that case.
                throw new NullPointerException(sb.append(inflate.getResources().getResourceName(i4)).insert(0, "Missing required view with ID: ").toString());
            case 3:
                int i5 = AddExploreBottomDialogFragment.initialIndex;
                NullChecks.checkParameter(fragment, "this$0");
                AddExploreViewModel viewModel = fragment.getViewModel();
                // The save runs in the view model's scope, so it is not tied to this click or to
                // the dialog's view.
                CoroutineLaunchers.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new ExploreSaveCoroutine(viewModel, null), 3);
                return;
            case 4:
                int i6 = AddExploreBottomDialogFragment.initialIndex;
                NullChecks.checkParameter(fragment, "this$0");
                fragment.applyColor("CYAN");
                return;
            case 5:
                int i7 = AddExploreBottomDialogFragment.initialIndex;
                NullChecks.checkParameter(fragment, "this$0");
                fragment.applyColor("PINK");
                return;
            // The default branch covers code 6 and any other unlisted code, and each of them
            // applies blue.
            default:
                int i8 = AddExploreBottomDialogFragment.initialIndex;
                NullChecks.checkParameter(fragment, "this$0");
                fragment.applyColor("BLUE");
                return;
        }
    }
}
