package explore;

import ah.b1_2;
import ah.t1_2;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import analytics.AnalyticsApi;

import app.ui.callbacks.BaseViewModel;

import com.elriro.stopwatch.core.model.ExploreItem;

import exploreui.ExploreState;

import app.callbacks.AnalyticsTracker;

import java.util.List;

/**
 * Holds one explore item rebuilt from navigation arguments plus a message state. Both are exposed
 * as read-only flows and collected from the view model scope.
 */
public final class AddExploreViewModel extends BaseViewModel {

    public final AnalyticsApi analyticsApi;
    public final Application application;
    public final fb.b_2 defaultDispatcher;
    public final t1_2 messageState;
    public final b1_2 messageFlow;
    public final fb.b_2 ioDispatcher;
    public final fb.b_2 mainDispatcher;
    public final SavedStateHandle savedStateHandle;
    public final b1_2 itemFlow;
    public ExploreItem exploreItem;
    public final fb.b_2 unconfinedDispatcher;

    public AddExploreViewModel(
            fb.b_2 ioDispatcher,
            fb.b_2 mainDispatcher,
            SavedStateHandle savedStateHandle,
            fb.b_2 defaultDispatcher,
            fb.b_2 unconfinedDispatcher,
            Application application,
            AnalyticsApi analyticsApi) {
        // Both checks run before any field is set, so a null handle or analytics object fails
        // before the view model is usable.
        lg.a_2.n(savedStateHandle, "savedStateHandle");
        lg.a_2.n(analyticsApi, "analyticsApi");
        super();
        this.ioDispatcher = ioDispatcher;
        this.mainDispatcher = mainDispatcher;
        this.savedStateHandle = savedStateHandle;
        this.defaultDispatcher = defaultDispatcher;
        this.unconfinedDispatcher = unconfinedDispatcher;
        this.application = application;
        this.analyticsApi = analyticsApi;

        // Every argument key must be present and non-null, or the check right after throws. The id
        // and duration are read through Number, so any numeric boxed type is accepted.
        Object idValue = savedStateHandle.b("id");
        lg.a_2.k(idValue);
        int id = ((Number) idValue).intValue();
        Object titleValue = savedStateHandle.b("title");
        lg.a_2.k(titleValue);
        java.lang.String title = (java.lang.String) titleValue;
        Object durationValue = savedStateHandle.b("duration");
        lg.a_2.k(durationValue);
        long duration = ((Number) durationValue).longValue();
        Object illustrationValue = savedStateHandle.b("illustration");
        lg.a_2.k(illustrationValue);
        java.lang.String illustration = (java.lang.String) illustrationValue;
        Object illustrationNameValue = savedStateHandle.b("illustration_name");
        lg.a_2.k(illustrationNameValue);
        java.lang.String illustrationName = (java.lang.String) illustrationNameValue;
        Object colorValue = savedStateHandle.b("color");
        lg.a_2.k(colorValue);
        java.lang.String color = (java.lang.String) colorValue;
        Object quoteValue = savedStateHandle.b("quote");
        lg.a_2.k(quoteValue);
        java.lang.String quote = (java.lang.String) quoteValue;

        this.exploreItem = new ExploreItem(id, title, duration, illustration, illustrationName, color, quote);
        // The item flow is seeded with the item read from arguments, so collectors see it at once.
        t1_2 mutableStateFlow = new t1_2(exploreItem);
        this.itemFlow = new b1_2(mutableStateFlow);

        // The message state starts with a duration of 0 and an empty message.
        t1_2 mutableStateFlow2 = new t1_2(new ExploreState(0L, "", null, null, bg.o_2.o));
        this.messageState = mutableStateFlow2;
        this.messageFlow = new b1_2(mutableStateFlow2);
        // Both collectors start here, after every field is assigned, so they never observe a
        // half-built view model.
        eg.h_2.u(androidx.lifecycle.b1_2.f(this), null, null, new ExploreItemCollector(this, null), 3);
        eg.h_2.u(androidx.lifecycle.b1_2.f(this), null, null, new MessageCollector(this, null), 3);
    }

    // Converts hour, minute and second texts into seconds; unparsable parts count as 0.
    public static final long parseDuration(java.lang.String text, java.lang.String minutesText, java.lang.String secondsText) {
        // Example: "1", "30", "15" gives 3600 + 1800 + 15 = 5415 seconds. Multiplying by long
        // literals keeps the products from overflowing int.
        Integer hoursValue = vg.h_2.F0(text);
        int hours = hoursValue != null ? hoursValue.intValue() : 0;
        Integer minutesValue = vg.h_2.F0(minutesText);
        int minutes = minutesValue != null ? minutesValue.intValue() : 0;
        Integer secondsValue = vg.h_2.F0(secondsText);
        return minutes * 60L + hours * 3600L + (secondsValue != null ? secondsValue.intValue() : 0);
    }

    /**
     * Both parameters are ignored. The screen and tag names are fixed.
     */
    public final void trackDialogShown(java.lang.String screenName, java.lang.String dialogTag) {
        ((AnalyticsTracker) this.analyticsApi).logScreen("AddExploreDialog", "AddExploreBottomDialogFragment");
    }

    /**
     * Each set mask bit resets its argument to null. Null duration, message or illustrations keep
     * the current state's values, but null primary and secondary texts are stored as null.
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
        t1_2 mutableStateFlow = addExploreViewModel.messageState;
        long newDuration = duration != null ? duration.longValue() : ((ExploreState) mutableStateFlow.getValue()).duration;
        java.lang.String newMessage = message == null ? ((ExploreState) mutableStateFlow.getValue()).message : message;
        List newIllustrations = illustrations == null ? ((ExploreState) mutableStateFlow.getValue()).illustrations : illustrations;
        lg.a_2.n(newMessage, "message");
        lg.a_2.n(newIllustrations, "illustrations");
        mutableStateFlow.l(new ExploreState(newDuration, newMessage, newPrimaryText, newSecondaryText, newIllustrations));
    }
}
