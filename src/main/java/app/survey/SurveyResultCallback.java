/*
 * Serves as a one-argument callback for a SurveyFragment in two roles, chosen by type: 0 takes a
 * Bundle and finishes the survey when its menu_item_clicked flag is set, and any other value
 * handles a back press against the current survey page. Both roles return ag.j_2.a.
 */
package app.survey;

import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;

import androidx.viewpager2.widget.ViewPager2;

import com.elriro.stopwatch.feature.survey.SurveyFragment;

import d.s_2;

import databinding.FragmentSurveyBinding;

import kotlin.jvm.functions.Function1;

public final class SurveyResultCallback implements Function1 {

    public final int type;

    public final SurveyFragment fragment;

    public SurveyResultCallback(SurveyFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object it) {
        ag.j_2 unit = ag.j_2.a;
        switch(this.type) {
            case 0: {
                return invoke((Bundle)it);
            }
        }

        handleBackPressed((s_2)it);
        return unit;
    }

    private ag.j_2 invoke(Bundle bundle) {

        SurveyFragment fragment = this.fragment;
        int versionCode = SurveyFragment.VERSION_CODE;
        lg.a_2.n(fragment, "this$0");
        lg.a_2.n(bundle, "bundle");
        // A missing key reads as false, so the fragment acts only when the flag is present and
        // true.
        if (bundle.getBoolean("menu_item_clicked", false)) {
            fragment.onFinishClicked();
        }

        return ag.j_2.a;
    }

    // Leaves the screen from the finish page, otherwise steps back through the questionnaire.
    private void handleBackPressed(s_2 receiver) {

        SurveyFragment fragment = this.fragment;

        int versionCode = SurveyFragment.VERSION_CODE;
        lg.a_2.n(fragment, "this$0");
        lg.a_2.n(receiver, "$this$addCallback");
        FragmentSurveyBinding binding = (FragmentSurveyBinding)fragment.getBinding();
        View layoutFinish = (ScrollView)binding.finish.layoutFinish;
        lg.a_2.m(layoutFinish, "layoutFinish");
        // 0 is View.VISIBLE, so this branch runs only while the finish section is shown; b(false)
        // is called on the receiver before c() is called on the activity's a() result.
        if (layoutFinish.getVisibility() == 0) {
            receiver.b(false);
            fragment.requireActivity().a().c();
        } else if (((ViewPager2)binding.questionnaire.viewPager).getCurrentItem() == 0) {
            fragment.onFinishClicked();
        }
        else {
            fragment.goToPreviousPage();
        }

    }
}
