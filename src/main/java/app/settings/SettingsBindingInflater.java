/*
 * Inflates the settings layout and binds its views into a FragmentSettingsBinding, offered as a
 * one-argument function object through the shared INSTANCE. invoke inflates the layout without a
 * parent, then looks up each required child id in a fixed order, recording each id before its
 * lookup. If every lookup succeeds, it builds the binding from the root and the views the
 * constructor takes. The first missing view stops the chain and is reported by resource name in a
 * NullPointerException. Callers pass a LayoutInflater, get the binding back, and must attach its
 * root themselves.
 */
package app.settings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textview.MaterialTextView;
import com.elriro.stopwatch.R;

import databinding.FragmentSettingsBinding;

import kotlin.jvm.functions.Function1;

public final class SettingsBindingInflater extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
   /**
    * Single shared reference to FragmentSettingsBinding.inflate with arity 1. The signature string
    * describes a method that takes a LayoutInflater and returns the binding, and the reference
    * base class keeps the owner, name and signature as its metadata.
    */
   public static final SettingsBindingInflater INSTANCE = new SettingsBindingInflater(1, FragmentSettingsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/elriro/stopwatch/feature/settings/databinding/FragmentSettingsBinding;", 0);

   /**
    * Passes the reference metadata unchanged to FunctionReferenceImpl, including the flags value.
    */
   public SettingsBindingInflater(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object o) {
      // The argument must be a LayoutInflater; anything else fails here with a ClassCastException
      // before any inflation happens.
      LayoutInflater inflater = (LayoutInflater) o;
      // A null parent with attachToRoot false returns the layout's own root view unattached, so
      // the caller decides where the hierarchy goes.
      View root = inflater.inflate(R.layout.fragment_settings, null, false);
      // id of the view being looked up, reported if it is missing
      int id = R.id.appBarLayout;
      // findChildViewById searches the views below root. A null result skips every remaining
      // nested check and falls through to the error at the end.
      AppBarLayout appBarLayout = (AppBarLayout)ViewBindings.findChildViewById(root, R.id.appBarLayout);
      if (appBarLayout != null) {
         // Each nested step first moves id to the view it is about to look up, so a null lookup
         // leaves id naming exactly that view; for example, a layout without countdown_switch
         // leaves id at R.id.countdown_switch.
         id = R.id.card_view_sound_changed;
         MaterialCardView cardViewSoundChanged = (MaterialCardView)ViewBindings.findChildViewById(root, R.id.card_view_sound_changed);
         if (cardViewSoundChanged != null) {
            id = R.id.countdown_switch;
            MaterialSwitch countdownSwitch = (MaterialSwitch)ViewBindings.findChildViewById(root, R.id.countdown_switch);
            if (countdownSwitch != null) {
               id = R.id.end_guideline;
               // Removing this view from the layout makes inflation fail, because the chain
               // requires it whether or not the binding constructor below receives it.
               Guideline endGuideline = (Guideline)ViewBindings.findChildViewById(root, R.id.end_guideline);
               if (endGuideline != null) {
                  id = R.id.image_view_close;
                  AppCompatImageView imageViewClose = (AppCompatImageView)ViewBindings.findChildViewById(root, R.id.image_view_close);
                  if (imageViewClose != null) {
                     id = R.id.image_view_done;
                     AppCompatImageView imageViewDone = (AppCompatImageView)ViewBindings.findChildViewById(root, R.id.image_view_done);
                     if (imageViewDone != null) {
                        id = R.id.layout_countdown;
                        LinearLayoutCompat layoutCountdown = (LinearLayoutCompat)ViewBindings.findChildViewById(root, R.id.layout_countdown);
                        if (layoutCountdown != null) {
                           id = R.id.materialTextView3;
                           MaterialTextView materialTextView3 = (MaterialTextView)ViewBindings.findChildViewById(root, R.id.materialTextView3);
                           if (materialTextView3 != null) {
                              id = R.id.start_guideline;
                              Guideline startGuideline = (Guideline)ViewBindings.findChildViewById(root, R.id.start_guideline);
                              if (startGuideline != null) {
                                 id = R.id.switch_dark_mode;
                                 MaterialSwitch switchDarkMode = (MaterialSwitch)ViewBindings.findChildViewById(root, R.id.switch_dark_mode);
                                 if (switchDarkMode != null) {
                                    id = R.id.switch_no_alarm_sound;
                                    MaterialSwitch switchNoAlarmSound = (MaterialSwitch)ViewBindings.findChildViewById(root, R.id.switch_no_alarm_sound);
                                    if (switchNoAlarmSound != null) {
                                       id = R.id.text_view_alarm_duration;
                                       MaterialTextView textViewAlarmDuration = (MaterialTextView)ViewBindings.findChildViewById(root, R.id.text_view_alarm_duration);
                                       if (textViewAlarmDuration != null) {
                                          id = R.id.text_view_alarm_duration_value;
                                          MaterialTextView textViewAlarmDurationValue = (MaterialTextView)ViewBindings.findChildViewById(root, R.id.text_view_alarm_duration_value);
                                          if (textViewAlarmDurationValue != null) {
                                             id = R.id.text_view_alarm_sound;
                                             MaterialTextView textViewAlarmSound = (MaterialTextView)ViewBindings.findChildViewById(root, R.id.text_view_alarm_sound);
                                             if (textViewAlarmSound != null) {
                                                id = R.id.text_view_privacy_policy;
                                                MaterialTextView textViewPrivacyPolicy = (MaterialTextView)ViewBindings.findChildViewById(root, R.id.text_view_privacy_policy);
                                                if (textViewPrivacyPolicy != null) {
                                                   id = R.id.text_view_survey;
                                                   MaterialTextView textViewSurvey = (MaterialTextView)ViewBindings.findChildViewById(root, R.id.text_view_survey);
                                                   if (textViewSurvey != null) {
                                                      id = R.id.text_view_title;
                                                      MaterialTextView textViewTitle = (MaterialTextView)ViewBindings.findChildViewById(root, R.id.text_view_title);
                                                      if (textViewTitle != null) {
                                                         id = R.id.toolbar;
                                                         MaterialToolbar toolbar = (MaterialToolbar)ViewBindings.findChildViewById(root, R.id.toolbar);
                                                         if (toolbar != null) {
                                                            id = R.id.txt_countdown_description;
                                                            MaterialTextView txtCountdownDescription = (MaterialTextView)ViewBindings.findChildViewById(root, R.id.txt_countdown_description);
                                                            if (txtCountdownDescription != null) {
                                                               id = R.id.wrapper_alarm_duration;
                                                               LinearLayoutCompat wrapperAlarmDuration = (LinearLayoutCompat)ViewBindings.findChildViewById(root, R.id.wrapper_alarm_duration);
                                                               if (wrapperAlarmDuration != null) {
                                                                  id = R.id.wrapper_alarm_sound;
                                                                  // This is the last lookup in the chain. Adding
                                                                  // another required view means inserting another id
                                                                  // assignment, lookup and null check before the
                                                                  // binding is built.
                                                                  LinearLayoutCompat wrapperAlarmSound = (LinearLayoutCompat)ViewBindings.findChildViewById(root, R.id.wrapper_alarm_sound);
                                                                  if (wrapperAlarmSound != null) {
                                                                     // Reached only when every lookup succeeded. The root
                                                                     // is cast to ConstraintLayout, so the layout's
                                                                     // top-level element must be one or this throws
                                                                     // ClassCastException. The views are passed in the
                                                                     // constructor's parameter order, not in lookup
                                                                     // order.
                                                                     FragmentSettingsBinding binding = new FragmentSettingsBinding((ConstraintLayout)root, cardViewSoundChanged, countdownSwitch, imageViewClose, switchDarkMode, switchNoAlarmSound, textViewAlarmDuration, textViewAlarmDurationValue, textViewAlarmSound, textViewPrivacyPolicy, textViewSurvey, toolbar, wrapperAlarmDuration, wrapperAlarmSound);
                                                                     return binding;
                                                                  }
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only after a null lookup. getResourceName turns the last recorded id into its full
      // resource name, for example one ending in id/toolbar, so the message names the missing
      // view.
      String resourceName = root.getResources().getResourceName(id);
      // The failure surfaces as an exception rather than a null return, so callers never receive a
      // partly bound layout.
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
