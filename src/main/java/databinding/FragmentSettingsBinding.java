package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of fragment_settings: the sound-changed card, the three switches and the clickable rows.
 */
public final class FragmentSettingsBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final MaterialCardView cardViewSoundChanged;
    @NonNull public final MaterialSwitch countdownSwitch;
    @NonNull public final AppCompatImageView imageViewClose;
    @NonNull public final MaterialSwitch switchDarkMode;
    @NonNull public final MaterialSwitch switchNoAlarmSound;
    @NonNull public final MaterialTextView textViewAlarmDuration;
    @NonNull public final MaterialTextView textViewAlarmDurationValue;
    @NonNull public final MaterialTextView textViewAlarmSound;
    @NonNull public final MaterialTextView textViewPrivacyPolicy;
    @NonNull public final MaterialTextView textViewSurvey;
    @NonNull public final MaterialToolbar toolbar;
    @NonNull public final LinearLayoutCompat wrapperAlarmDuration;
    @NonNull public final LinearLayoutCompat wrapperAlarmSound;

    public FragmentSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView cardViewSoundChanged,
            @NonNull MaterialSwitch countdownSwitch, @NonNull AppCompatImageView imageViewClose,
            @NonNull MaterialSwitch switchDarkMode, @NonNull MaterialSwitch switchNoAlarmSound,
            @NonNull MaterialTextView textViewAlarmDuration, @NonNull MaterialTextView textViewAlarmDurationValue,
            @NonNull MaterialTextView textViewAlarmSound, @NonNull MaterialTextView textViewPrivacyPolicy,
            @NonNull MaterialTextView textViewSurvey, @NonNull MaterialToolbar toolbar,
            @NonNull LinearLayoutCompat wrapperAlarmDuration, @NonNull LinearLayoutCompat wrapperAlarmSound) {
        this.rootView = rootView;
        this.cardViewSoundChanged = cardViewSoundChanged;
        this.countdownSwitch = countdownSwitch;
        this.imageViewClose = imageViewClose;
        this.switchDarkMode = switchDarkMode;
        this.switchNoAlarmSound = switchNoAlarmSound;
        this.textViewAlarmDuration = textViewAlarmDuration;
        this.textViewAlarmDurationValue = textViewAlarmDurationValue;
        this.textViewAlarmSound = textViewAlarmSound;
        this.textViewPrivacyPolicy = textViewPrivacyPolicy;
        this.textViewSurvey = textViewSurvey;
        this.toolbar = toolbar;
        this.wrapperAlarmDuration = wrapperAlarmDuration;
        this.wrapperAlarmSound = wrapperAlarmSound;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
