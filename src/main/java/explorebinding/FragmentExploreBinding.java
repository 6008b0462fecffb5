/*
 * Passes the explore screen's inflated views straight to ExploreBinding, which holds every
 * reference; this class adds no fields or logic.
 */
package explorebinding;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

/**
 * The explore screen's binding as its inflater (app.explore.coroutines.ExploreBindingInflater)
 * builds it; its views are explore.ExploreBinding's.
 */
public final class FragmentExploreBinding extends explore.ExploreBinding {
    /**
     * Takes the root coordinator layout and eighteen views. Several parameters share a type: six
     * MaterialTextViews, three AppCompatImageViews, three LinearLayoutCompats and two
     * AppCompatImageButtons. A call that swaps two of the same type still compiles but binds the
     * wrong view.
     */
    public FragmentExploreBinding(CoordinatorLayout root, AppCompatImageView buttonCdStart, MaterialCardView buttonCdStop, AppCompatImageView buttonPause, AppCompatImageButton buttonReset, AppCompatImageButton buttonStop, AppCompatImageView imageView, ConstraintLayout layoutCountdown, LinearLayoutCompat layoutExplore, LinearLayoutCompat layoutReset, LinearLayoutCompat layoutStopButton, LinearProgressIndicator progressLinear, MaterialTextView textDescription, MaterialTextView textPause, MaterialTextView textTime, MaterialTextView textTitle, MaterialTextView textViewCdStart, MaterialToolbar toolbar, MaterialTextView txtCountdown) {
        // Forwards the arguments in exactly the order received, so the inflater's argument order
        // must match the superclass constructor's parameter order.
        super(root, buttonCdStart, buttonCdStop, buttonPause, buttonReset, buttonStop, imageView, layoutCountdown, layoutExplore, layoutReset, layoutStopButton, progressLinear, textDescription, textPause, textTime, textTitle, textViewCdStart, toolbar, txtCountdown);
    }
}
