/*
 * Keeps the explore item in the view model in step with the dialog's text fields, with one watcher
 * per field selected by an integer kind. Name and quote edits store the text and update a length
 * counter. Hour, minute and second edits recompute the item's duration from all three fields and
 * move focus between them as the user types or clears. Only afterTextChanged acts, and any kind
 * above 4 is handed to a sound search watcher built with the same arguments.
 */
package explore;

import android.text.Editable;
import android.text.TextWatcher;

import app.search2.SoundFilter;
import app.search2.SoundListAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.elriro.stopwatch.R;
import com.elriro.stopwatch.core.model.ExploreItem;
import com.elriro.stopwatch.feature.add.explore.AddExploreBottomDialogFragment;

import databinding.DialogAddExploreBinding;

import binding.BindingHolder;


public final class ExploreTextWatcher implements TextWatcher {
    public final BindingHolder binding;
    public final Object target;
    public final int kind;

    public ExploreTextWatcher(Object obj, BindingHolder bindingHolder, int i) {
        this.kind = i;
        this.target = obj;
        this.binding = bindingHolder;
    }

    public final void afterTextChanged(Editable editable) {
        BindingHolder bindingHolder = this.binding;
        Object obj = this.target;
        switch (this.kind) {
            // Example: typing "Run" stores the title and shows 3/30; the counter only reports the
            // length and does not cut the text.
            case 0:
                ((AddExploreBottomDialogFragment) obj).getViewModel().exploreItem.setTitle(String.valueOf(editable));
                ((DialogAddExploreBinding) bindingHolder).nameCounter.setText(new StringBuilder().append(String.valueOf(editable).length()).append("/30"));
                return;
            case 1:
                AddExploreBottomDialogFragment addExploreBottomDialogFragment = (AddExploreBottomDialogFragment) obj;
                ExploreItem exploreItem = addExploreBottomDialogFragment.getViewModel().exploreItem;
                AddExploreViewModel viewModel = addExploreBottomDialogFragment.getViewModel();
                String valueOf = String.valueOf(editable);
                DialogAddExploreBinding addExploreDialogBinding = (DialogAddExploreBinding) bindingHolder;
                // The edited hour text is combined with the current minute and second text, so the
                // duration always reflects all three fields.
                exploreItem.setDuration(AddExploreViewModel.parseDuration(valueOf, String.valueOf(addExploreDialogBinding.etMinute.getText()), String.valueOf(addExploreDialogBinding.etSecond.getText())));
                // Two characters in the hour field, such as "12", move focus to the minute field.
                if (String.valueOf(editable).length() == 2) {
                    addExploreDialogBinding.etMinute.requestFocus();
                    return;
                }
                return;
            case 2:
                AddExploreBottomDialogFragment addExploreBottomDialogFragment2 = (AddExploreBottomDialogFragment) obj;
                ExploreItem exploreItem2 = addExploreBottomDialogFragment2.getViewModel().exploreItem;
                AddExploreViewModel viewModel2 = addExploreBottomDialogFragment2.getViewModel();
                DialogAddExploreBinding addExploreDialogBinding2 = (DialogAddExploreBinding) bindingHolder;
                String valueOf2 = String.valueOf(addExploreDialogBinding2.etHour.getText());
                String valueOf3 = String.valueOf(editable);
                TextInputEditText textInputEditText = addExploreDialogBinding2.etSecond;
                // Here the edited text supplies the minutes, read between the current hour and
                // second texts.
                exploreItem2.setDuration(AddExploreViewModel.parseDuration(valueOf2, valueOf3, String.valueOf(textInputEditText.getText())));
                int length = String.valueOf(editable).length();
                // An emptied minute field sends focus back to hour, two characters send it on to
                // second, and any other length leaves focus where it is.
                if (length != 0) {
                    if (length == 2) {
                        textInputEditText.requestFocus();
                        return;
                    }
                    return;
                }
                addExploreDialogBinding2.etHour.requestFocus();
                return;
            case 3:
                AddExploreBottomDialogFragment addExploreBottomDialogFragment3 = (AddExploreBottomDialogFragment) obj;
                ExploreItem exploreItem3 = addExploreBottomDialogFragment3.getViewModel().exploreItem;
                AddExploreViewModel viewModel3 = addExploreBottomDialogFragment3.getViewModel();
                DialogAddExploreBinding addExploreDialogBinding3 = (DialogAddExploreBinding) bindingHolder;
                String valueOf4 = String.valueOf(addExploreDialogBinding3.etHour.getText());
                TextInputEditText textInputEditText2 = addExploreDialogBinding3.etMinute;
                exploreItem3.setDuration(AddExploreViewModel.parseDuration(valueOf4, String.valueOf(textInputEditText2.getText()), String.valueOf(editable)));
                // Clearing the second field moves focus back to minute; there is no forward jump
                // from this last field.
                if (String.valueOf(editable).length() == 0) {
                    textInputEditText2.requestFocus();
                    return;
                }
                return;
            // Follows the same pattern as the name, with the counter shown out of 90; for example,
            // 45 characters show 45/90.
            case 4:
                ((AddExploreBottomDialogFragment) obj).getViewModel().exploreItem.setQuote(String.valueOf(editable));
                ((DialogAddExploreBinding) bindingHolder).quoteCounter.setText(new StringBuilder().append(String.valueOf(editable).length()).append("/90"));
                return;
            default:
                // A new delegate is created on every edit and receives this watcher's target,
                // binding and kind.
                new producers.SoundSearchTextWatcher(obj, bindingHolder, this.kind).afterTextChanged(editable);
                return;
        }
    }

    /**
     * Only the final text matters, so the before-change and on-change hooks do nothing.
     */
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
