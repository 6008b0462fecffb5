/*
 * Flow collector that turns each emitted list of explore entries into home items appended to a
 * shared list. An empty list yields a plain header and an empty placeholder. Otherwise it yields a
 * header with an edit button and the entries, and both of these carry the explore edit-mode flag.
 */
package app.data;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import com.elriro.stopwatch.core.model.HeaderItem;
import com.elriro.stopwatch.core.model.HomeItem;

public final class ExploreSectionBuilder implements FlowCollector {
    public final List items;
    public final EditModeParams editMode;

    public ExploreSectionBuilder(List aItems, EditModeParams aEditMode) {
        this.items = aItems;
        this.editMode = aEditMode;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // The cast assumes every emitted value is a List; any other type throws
        // ClassCastException.
        List exploreItems = (List) value;
        // Every emission appends two items and removes none, so a second emission adds a second
        // explore section.
        if (exploreItems.isEmpty()) {
            this.items.add(new HomeItem.Header(HeaderItem.EXPLORE));
            this.items.add(HomeItem.NoExplore.INSTANCE);
        } else {
            this.items.add(new HomeItem.HeaderWithEditButton(HeaderItem.EXPLORE, this.editMode.exploreEditMode));
            this.items.add(new HomeItem.Explore(exploreItems, this.editMode.exploreEditMode));
        }
        return Unit.INSTANCE;
    }
}
