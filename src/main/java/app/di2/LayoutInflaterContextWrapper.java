/*
 * Wraps a fragment's context so that layout inflation goes through an inflater bound to this
 * wrapper, while any other system service request is passed to the base context. Both constructors
 * register a lifecycle observer on the fragment. The second also keeps a given inflater to clone
 * later instead of fetching one.
 */
package app.di2;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

public final class LayoutInflaterContextWrapper extends ContextWrapper {
    public LayoutInflater layoutInflater;
    public LayoutInflater cachedInflater;

    public LayoutInflaterContextWrapper(Context context, Fragment fragment) {
        super(context);
        // Throws NullPointerException at once if context is null; the returned class is discarded.
        context.getClass();
        ContextWrapperLifecycleObserver contextWrapperLifecycleObserver = new ContextWrapperLifecycleObserver(this, 4);
        this.layoutInflater = null;
        fragment.getClass();
        fragment.getLifecycle().addObserver(contextWrapperLifecycleObserver);
    }

    public LayoutInflaterContextWrapper(LayoutInflater layoutInflater, Fragment fragment) {
        super(layoutInflater.getContext());
        Context baseContext = getBaseContext();
        baseContext.getClass();
        ContextWrapperLifecycleObserver contextWrapperLifecycleObserver = new ContextWrapperLifecycleObserver(this, 4);
        this.layoutInflater = layoutInflater;
        fragment.getClass();
        fragment.getLifecycle().addObserver(contextWrapperLifecycleObserver);
    }

    @Override
    public final Object getSystemService(String name) {
        if (!"layout_inflater".equals(name)) {
            return getBaseContext().getSystemService(name);
        }
        // The inflater is cloned once into this context and reused afterwards.
        if (this.cachedInflater == null) {
            if (this.layoutInflater == null) {
                this.layoutInflater = (LayoutInflater) getBaseContext().getSystemService("layout_inflater");
            }
            // cloneInContext makes views inflated by the result use this wrapper as their context.
            this.cachedInflater = this.layoutInflater.cloneInContext(this);
        }
        return this.cachedInflater;
    }
}
