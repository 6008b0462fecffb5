// Stand-in for androidx.viewbinding (the view-binding runtime, not served from the registry here):
// the one interface that the project's hand-written binding classes implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
