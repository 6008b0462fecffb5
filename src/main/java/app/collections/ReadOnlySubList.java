/*
 * Read-only window onto another ReadOnlyList that starts at fromIndex and reads through to that
 * list without copying it.
 */
package app.collections;

import checks.IndexChecks;
import text.StringHelper;

import lang.Checks;

import java.util.RandomAccess;

public final class ReadOnlySubList extends ReadOnlyList implements RandomAccess {
    public final int fromIndex;
    public final ReadOnlyList list;
    public final int size;

    public ReadOnlySubList(ReadOnlyList list, int fromIndex, int toIndex) {
        Checks.checkNotNullParameter(list, "list");
        this.list = list;
        this.fromIndex = fromIndex;
        IndexChecks.checkRangeIndexes(fromIndex, toIndex, list.getSize());
        this.size = toIndex - fromIndex;
    }

    public final int getSize() {
        return this.size;
    }

    public final Object get(int i) {
        int i2 = this.size;
        // Indexes are checked against the window, not the backing list; with fromIndex 2 and
        // toIndex 5 the size is 3, get(1) reads list.get(3), and get(3) throws.
        if (i < 0 || i >= i2) {
            throw new IndexOutOfBoundsException(StringHelper.concat("index: ", i, ", size: ", i2));
        }
        return this.list.get(this.fromIndex + i);
    }
}
