package finish;

import androidx.fragment.app.c0_2;

import kotlin.jvm.functions.Function0;

import app.collections2.Lambda;

/**
 * Each call to invoke returns the fragment given at construction, not a new one.
 */
public final class FragmentProvider extends Lambda implements Function0 {
    public final int variant;
    public final c0_2 fragment;

    public FragmentProvider(c0_2 fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
        super(0);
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
