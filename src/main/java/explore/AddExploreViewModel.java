/*
 * Builds the state behind an add-explore screen from seven navigation arguments held in a
 * SavedStateHandle. The constructor turns them into one ExploreItem, exposed through the read-only
 * itemFlow, and sets up an ExploreState in messageState with a read-only view in messageFlow. It
 * then starts the loading helpers with this view model. updateMessage$default replaces the
 * ExploreState with a copy in which each argument either takes effect or falls back to the current
 * value. parseDuration is a pure helper that turns three text fields into a total of seconds.
 */
package explore;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import analytics.AnalyticsApi;

import app.ui.callbacks.BaseViewModel;

import com.elriro.stopwatch.core.model.ExploreItem;

import explore2.ExploreState;

import app.callbacks.AnalyticsTracker;

import java.util.List;

import app.startup.CountdownUseCase;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

public final class AddExploreViewModel extends BaseViewModel {

    public final AnalyticsApi analyticsApi;
    public final Application application;
    public final CountdownUseCase defaultDispatcher;
    /**
     * Writable ExploreState behind messageFlow; updateMessage$default reads its current value and
     * writes the replacement.
     */
    public final MutableStateFlow messageState;
    public final StateFlow messageFlow;
    public final CountdownUseCase ioDispatcher;
    public final CountdownUseCase mainDispatcher;
    public final SavedStateHandle savedStateHandle;
    public final StateFlow itemFlow;
    public ExploreItem exploreItem;
    public final CountdownUseCase unconfinedDispatcher;

    public AddExploreViewModel(
            CountdownUseCase ioDispatcher,
            CountdownUseCase mainDispatcher,
            SavedStateHandle savedStateHandle,
            CountdownUseCase defaultDispatcher,
            CountdownUseCase unconfinedDispatcher,
            Application application,
            AnalyticsApi analyticsApi) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(analyticsApi, "analyticsApi");
        this.ioDispatcher = ioDispatcher;
        this.mainDispatcher = mainDispatcher;
        this.savedStateHandle = savedStateHandle;
        this.defaultDispatcher = defaultDispatcher;
        this.unconfinedDispatcher = unconfinedDispatcher;
        this.application = application;
        this.analyticsApi = analyticsApi;

        // Each key must be present, because checkNotNull throws when a value is missing, so the
        // view model cannot be built without all seven arguments. id and duration are read through
        // Number, so either an Integer or a Long stored under those keys works.
        Object idValue = savedStateHandle.get("id");
        Intrinsics.checkNotNull(idValue);
        int id = ((Number) idValue).intValue();
        Object titleValue = savedStateHandle.get("title");
        Intrinsics.checkNotNull(titleValue);
        java.lang.String title = (java.lang.String) titleValue;
        Object durationValue = savedStateHandle.get("duration");
        Intrinsics.checkNotNull(durationValue);
        long duration = ((Number) durationValue).longValue();
        Object illustrationValue = savedStateHandle.get("illustration");
        Intrinsics.checkNotNull(illustrationValue);
        java.lang.String illustration = (java.lang.String) illustrationValue;
        Object illustrationNameValue = savedStateHandle.get("illustration_name");
        Intrinsics.checkNotNull(illustrationNameValue);
        java.lang.String illustrationName = (java.lang.String) illustrationNameValue;
        Object colorValue = savedStateHandle.get("color");
        Intrinsics.checkNotNull(colorValue);
        java.lang.String color = (java.lang.String) colorValue;
        Object quoteValue = savedStateHandle.get("quote");
        Intrinsics.checkNotNull(quoteValue);
        java.lang.String quote = (java.lang.String) quoteValue;

        // Note the argument order: illustrationName comes before illustration, the reverse of the
        // order in which they were read.
        this.exploreItem = new ExploreItem(id, title, duration, illustrationName, illustration, color, quote);
        // The writable flow is kept only in this local, so itemFlow keeps holding this initial
        // item.
        MutableStateFlow mutableStateFlow = StateFlowKt.MutableStateFlow(exploreItem);
        this.itemFlow = FlowKt.asStateFlow(mutableStateFlow);

        // Starts with duration 0, an empty message, no primary or secondary text and an empty
        // illustration list.
        MutableStateFlow mutableStateFlow2 = StateFlowKt.MutableStateFlow(new ExploreState(0L, "", null, null, CollectionsKt.emptyList()));
        this.messageState = mutableStateFlow2;
        this.messageFlow = FlowKt.asStateFlow(mutableStateFlow2);
        // Called last, after every field is assigned, because both helpers receive this and may
        // read the flows and item set above.
        LoadExploreItemCoroutineKt.loadExploreItem(this);
        LoadIllustrationsCoroutineKt.fetchIllustrations(this);
    }

    // Converts hour, minute and second texts into seconds; unparsable parts count as 0.
    public static final long parseDuration(java.lang.String text, java.lang.String minutesText, java.lang.String secondsText) {
        Integer hoursValue = StringsKt.toIntOrNull(text);
        int hours = hoursValue != null ? hoursValue.intValue() : 0;
        Integer minutesValue = StringsKt.toIntOrNull(minutesText);
        int minutes = minutesValue != null ? minutesValue.intValue() : 0;
        Integer secondsValue = StringsKt.toIntOrNull(secondsText);
        // Worked example: texts "1", "30" and "5" give 30 * 60 + 1 * 3600 + 5 = 5405 seconds,
        // while "x", "30" and "" give 1800. The long constants promote the products to long, so
        // large hour counts do not overflow int.
        return minutes * 60L + hours * 3600L + (secondsValue != null ? secondsValue.intValue() : 0);
    }

    /**
     * Logs a screen view under fixed names. The cast requires the injected AnalyticsApi to be an
     * AnalyticsTracker, or it throws ClassCastException.
     */
    public final void trackDialogShown(java.lang.String screenName, java.lang.String dialogTag) {
        ((AnalyticsTracker) this.analyticsApi).logScreen("AddExploreDialog", "AddExploreBottomDialogFragment");
    }

    /**
     * Each bit of mask marks an argument as not supplied: 1 duration, 2 message, 4 primary text, 8
     * secondary text, 16 illustrations. Unsupplied duration, message and illustrations keep the
     * values from the current state, but unsupplied primary and secondary texts become null, so
     * any call that omits them clears them. Example: mask 29 with message "Done" keeps the
     * duration and illustrations, sets the message to "Done" and clears both texts.
     */
    public static void updateMessage$default(AddExploreViewModel addExploreViewModel, Long duration, java.lang.String message, java.lang.String primaryText, java.lang.String secondaryText, java.util.List illustrations, int mask) {
        if ((mask & 1) != 0) {
            duration = null;
        }
        if ((mask & 2) != 0) {
            message = null;
        }
        java.lang.String newPrimaryText = (mask & 4) != 0 ? null : primaryText;
        java.lang.String newSecondaryText = (mask & 8) != 0 ? null : secondaryText;
        if ((mask & 16) != 0) {
            illustrations = null;
        }
        MutableStateFlow mutableStateFlow = addExploreViewModel.messageState;
        long newDuration = duration != null ? duration.longValue() : ((ExploreState) mutableStateFlow.getValue()).create;
        java.lang.String newMessage = message == null ? ((ExploreState) mutableStateFlow.getValue()).message : message;
        List newIllustrations = illustrations == null ? ((ExploreState) mutableStateFlow.getValue()).illustrations : illustrations;
        Intrinsics.checkNotNullParameter(newMessage, "message");
        Intrinsics.checkNotNullParameter(newIllustrations, "illustrations");
        mutableStateFlow.setValue(new ExploreState(newDuration, newMessage, newPrimaryText, newSecondaryText, newIllustrations));
    }
}
