/*
 * Creates one of two objects for a SurveyFragment on demand. For type 0 it takes the activity's
 * a() result and passes it, the fragment and a SurveyResultCallback of type 1 to a0_2.a, returning
 * what that call returns. For any other type it creates a SurveyViewModelFactory for the fragment.
 */
package app.survey;

import com.elriro.stopwatch.feature.survey.SurveyFragment;

import d.c0_2;

import i9.a0_2;

import kotlin.jvm.functions.Function0;

public final class SurveyFragmentFactory implements Function0 {

    public final SurveyFragment fragment;
    public final int type;

    public SurveyFragmentFactory(SurveyFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Only 0 is matched; 1 and every other value fall through to the view model factory.
        switch (this.type) {
            case 0: {
                return addBackPressedCallback();
            }
        }

        return createViewModelFactory();
    }

    private SurveyViewModelFactory createViewModelFactory() {

        SurveyFragment fragment = this.fragment;

        int versionCode = SurveyFragment.VERSION_CODE;
        lg.a_2.n(fragment, "this$0");
        return new SurveyViewModelFactory(fragment);
    }

    private Object addBackPressedCallback() {

        SurveyFragment fragment = this.fragment;

        int versionCode = SurveyFragment.VERSION_CODE;
        lg.a_2.n(fragment, "this$0");
        // requireActivity throws IllegalStateException when the fragment has no activity, so type
        // 0 should be invoked only while the fragment is attached.
        c0_2 onBackPressedDispatcher = fragment.requireActivity().a();
        lg.a_2.m(onBackPressedDispatcher, "<get-onBackPressedDispatcher>(...)");
        return a0_2.a(onBackPressedDispatcher, fragment, new SurveyResultCallback(fragment, 1));
    }
}
