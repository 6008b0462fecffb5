/*
 * Zero-argument function that hands back the fragment it was built with.
 */
package finish;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
    public final int variant;
    /**
     * Held as given and returned by reference from invoke.
     */
    public final Fragment fragment;

    public FragmentProvider(Fragment fragment, int variant) {
        // Arity 0 matches the Function0 interface that invoke implements.
        super(0);
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every variant supplies the same fragment.
        switch (this.variant) {
            case 0:
                return this.fragment;
            default:
                return this.fragment;
        }
    }
}
