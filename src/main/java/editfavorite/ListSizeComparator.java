/*
 * A two-argument function that reports, as a boxed Boolean, whether two lists have the same size;
 * contents are never compared, and a null list throws.
 */
package editfavorite;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class ListSizeComparator implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        List list = (List) obj;
        List list2 = (List) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "old");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list2, "new");
        return Boolean.valueOf(list.size() == list2.size());
    }
}
