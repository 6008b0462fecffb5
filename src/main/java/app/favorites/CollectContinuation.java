/*
 * l stores its argument in value, sets the top bit of state and calls ItemCollector.collectItems
 * again with itself. The COROUTINE_SUSPENDED marker is returned unchanged, and any other result is
 * wrapped in ag.f_2.
 */
package app.favorites;

import java.util.ArrayList;

public final class CollectContinuation extends gg.c_2 {
    public ItemCollector owner;
    public ArrayList items;
    public Object value;
    public int state;
    public final ItemCollector owner2;

    public CollectContinuation(ItemCollector owner2, eg.e_2 continuation) {
        super(continuation);
        this.owner2 = owner2;
    }

    @Override
    public final Object l(Object obj) {
        this.value = obj;
        this.state |= Integer.MIN_VALUE;
        Object collectItems = this.owner2.collectItems(this);
        if (collectItems == fg.a_2.COROUTINE_SUSPENDED) {
            return collectItems;
        }
        return new ag.f_2(collectItems);
    }
}
