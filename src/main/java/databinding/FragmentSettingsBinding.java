/*
 * Takes the screen's views in layout-id order and stores them, renaming five along the way, so
 * each field holds the view its callers expect. Every field is final and set once, so an instance
 * stays tied to one inflated layout. getRoot returns the ConstraintLayout root with its concrete
 * type.
 */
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
 * Each field has the name its callers use: the fragment's names for the dark-mode switch
 * (middleSwitch) and the rows it only listens to (optionItem = alarm sound, navigationItem =
 * survey, toggleItem = the card's close icon, actionItem = privacy policy), the renderer's names for
 * the rest.
 */
public final class FragmentSettingsBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final MaterialCardView cardViewSoundChanged;
    /**
     * There are three MaterialSwitch fields: countdownSwitch, middleSwitch and switchNoAlarmSound.
     * Because they share a type, only the constructor order decides which switch each name gets.
     */
    @NonNull public final MaterialSwitch countdownSwitch;
    @NonNull public final AppCompatImageView toggleItem;
    @NonNull public final MaterialSwitch middleSwitch;
    @NonNull public final MaterialSwitch switchNoAlarmSound;
    @NonNull public final MaterialTextView textViewAlarmDuration;
    @NonNull public final MaterialTextView textViewAlarmDurationValue;
    @NonNull public final MaterialTextView textViewAlarmSound;
    /**
     * actionItem and navigationItem are MaterialTextView, as are the three alarm texts, so five
     * text views depend on argument order alone.
     */
    @NonNull public final MaterialTextView actionItem;
    @NonNull public final MaterialTextView navigationItem;
    @NonNull public final MaterialToolbar toolbar;
    /**
     * wrapperAlarmDuration keeps its layout name, while the alarm-sound wrapper is stored as
     * optionItem. Both are LinearLayoutCompat rows.
     */
    @NonNull public final LinearLayoutCompat wrapperAlarmDuration;
    @NonNull public final LinearLayoutCompat optionItem;

    /**
     * Renamed parameters: imageViewClose becomes toggleItem, switchDarkMode becomes middleSwitch,
     * textViewPrivacyPolicy becomes actionItem, textViewSurvey becomes navigationItem, and
     * wrapperAlarmSound becomes optionItem. All other fields keep their parameter names.
     */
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
        this.toggleItem = imageViewClose;
        this.middleSwitch = switchDarkMode;
        this.switchNoAlarmSound = switchNoAlarmSound;
        this.textViewAlarmDuration = textViewAlarmDuration;
        this.textViewAlarmDurationValue = textViewAlarmDurationValue;
        this.textViewAlarmSound = textViewAlarmSound;
        this.actionItem = textViewPrivacyPolicy;
        this.navigationItem = textViewSurvey;
        this.toolbar = toolbar;
        this.wrapperAlarmDuration = wrapperAlarmDuration;
        this.optionItem = wrapperAlarmSound;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
