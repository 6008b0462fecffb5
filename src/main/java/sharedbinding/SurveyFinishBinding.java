/*
 * Plain holder for the survey finish views: the constructor stores views already found elsewhere,
 * and getRoot returns rootView. Nothing here inflates or looks up views, so the caller must pass
 * the matching ones in parameter order.
 */
package sharedbinding;

import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of survey_finish: the thank-you image and texts and the finish button. layoutFinish is the
 * root itself; variant tells which layout built it (2 for the survey).
 */
public final class SurveyFinishBinding implements ViewBinding {
    @NonNull public final ScrollView rootView;
    @NonNull public final MaterialButton finishButton;
    @NonNull public final AppCompatImageView imageView;
    @NonNull public final ScrollView layoutFinish;
    @NonNull public final MaterialTextView textDescription;
    @NonNull public final MaterialTextView textTitle;
    /**
     * A plain int stored as given; nothing in this class reads it or limits its range.
     */
    public final int variant;

    public SurveyFinishBinding(@NonNull ScrollView rootView, @NonNull MaterialButton finishButton,
            @NonNull AppCompatImageView imageView, @NonNull ScrollView layoutFinish,
            @NonNull MaterialTextView textDescription, @NonNull MaterialTextView textTitle, int variant) {
        this.rootView = rootView;
        this.finishButton = finishButton;
        this.imageView = imageView;
        this.layoutFinish = layoutFinish;
        this.textDescription = textDescription;
        this.textTitle = textTitle;
        this.variant = variant;
    }

    /**
     * Returns the ScrollView passed as rootView, even if a caller passes a different ScrollView as
     * layoutFinish.
     */
    @NonNull
    @Override
    public ScrollView getRoot() {
        return rootView;
    }
}
