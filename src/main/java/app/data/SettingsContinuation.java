/*
 * Continuation for HomeItemsProvider.loadItems, holding fields input, items, editMode and settings
 * next to result and label. On resume, l stores the result, flags the resume and re-enters
 * loadItems with itself and two null arguments.
 */
package app.data;

import com.elriro.stopwatch.core.model.Settings;

public final class SettingsContinuation extends gg.c_2 {
    public Object input;
    public Object items;
    public EditModeParams editMode;
    public Settings settings;
    public Object result;
    public int label;
    public final HomeItemsProvider owner;

    public SettingsContinuation(HomeItemsProvider aOwner, eg.e_2 aCompletion) {
        this.owner = aOwner;
        super(aCompletion);
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        // Mark the state machine as resumed.
        this.label |= Integer.MIN_VALUE;
        return HomeItemsProvider.loadItems(this.owner, null, null, this);
    }
}
