/*
 * Robolectric tests of the survey flow: the start prompt that Home shows, the pager of answer
 * pages, the exit confirmation and where the answers end up. Helpers find the prompt, the survey
 * screen and the exit dialog among the navigation host's child fragments, and openSurvey navigates
 * to the prompt and presses its Start. Tests then poll with settle before asserting on the
 * navigation destination, the stored Settings or the Firestore surveys collection.
 * HomeViewModel.surveyShownThisSession is static and is shared by every test in the process, so
 * tearDown clears it along with the settings.
 */
package com.elriro.stopwatch.feature.survey;

import static com.elriro.stopwatch.MainScreenStart.appNavController;
import static com.elriro.stopwatch.MainScreenStart.settle;
import static com.elriro.stopwatch.MainScreenStart.storeSettings;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.elriro.stopwatch.MainScreenStart;
import com.elriro.stopwatch.R;
import com.elriro.stopwatch.StopwatchActivity;
import com.elriro.stopwatch.StopwatchApplication;
import com.elriro.stopwatch.core.model.Settings;
import com.elriro.stopwatch.feature.start.survey.StartSurveyDialogFragment;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import app.home.HomeViewModel;
import app.main.navigation.ActionToStartSurveyDialogFragment;
import kotlin.coroutines.Continuation;
import surveydialog.SurveyExitDialog;

/**
 * The start-survey prompt on Home at every fifth app refresh, the survey pages and the answers in
 * the cloud store's stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SurveyScreenTest {
    @After
    public void tearDown() throws InterruptedException {
        // Static state survives between tests in the same process, so without this reset a prompt
        // shown in one test would hide the prompt in the next.
        HomeViewModel.surveyShownThisSession = false;
        MainScreenStart.resetSettings();
    }

    private static Settings settings() throws Exception {
        // Loads the current Settings by calling the repository's method by name through the app
        // component.
        return (Settings) MainScreenStart.call(MainScreenStart.component().settingsRepository.get(), "loadSettings");
    }

    /** The dialog or screen of this class that the activity's graph shows, or null. */
    private static <T extends Fragment> T shown(StopwatchActivity activity, Class<T> type) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        for (Fragment fragment : host.getChildFragmentManager().getFragments()) {
            // A fragment that is added but has no view yet, or has lost it, is skipped, so callers
            // wait until it is fully created.
            if (type.isInstance(fragment) && fragment.isAdded() && fragment.getView() != null) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    private static StartSurveyDialogFragment prompt(StopwatchActivity activity) {
        return shown(activity, StartSurveyDialogFragment.class);
    }

    /** The answer field of the pager's page at this position. */
    private static EditText answerField(SurveyFragment survey, int position) {
        ViewPager2 pager = survey.requireView().findViewById(R.id.view_pager);
        // ViewPager2's first child is its internal RecyclerView; a page that is not laid out has
        // no holder, so callers wait for the field first.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        return pages.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.edit_text_answer);
    }

    /** The exit dialog that the survey screen shows beside it, or null. */
    private static SurveyExitDialog exitDialog(StopwatchActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // Unlike shown, this needs no view, so the dialog counts as soon as it is added; its
        // Dialog can still be null right after recreation.
        return (SurveyExitDialog) host.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SurveyExitDialog && f.isAdded()).findFirst().orElse(null);
    }

    /** Opens the prompt (as Home does), and the survey with its Start. */
    private static SurveyFragment openSurvey(StopwatchActivity activity) throws InterruptedException {
        appNavController(activity).navigate(new ActionToStartSurveyDialogFragment(false));
        settle(() -> prompt(activity) != null);
        // Start sits in the prompt's Dialog window, not in the fragment's view, so it is looked up
        // through getDialog.
        prompt(activity).getDialog().findViewById(R.id.button_start).performClick();
        settle(() -> shown(activity, SurveyFragment.class) != null);
        return shown(activity, SurveyFragment.class);
    }

    @Test
    public void aLaterOpenAtTheFifthRefreshShowsThePromptOnceAndNotNowReturnsHome() throws Exception {
        // This test's application recorded its open already; a fifth later open is then counted
        // as a restart records it.
        settle(() -> {
            try {
                return settings().getAppOpenCount() > 0;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        // A refresh count of 4, so that the single recordAppOpen call below raises it to 5, the
        // first due count.
        storeSettings(builder -> builder.setOnboardingCompleted(true).setAppRefreshCount(4));
        // recordAppOpen is a private suspend function; called from Java it takes a trailing
        // Continuation, which MainScreenStart.run supplies.
        Method recordAppOpen = StopwatchApplication.class.getDeclaredMethod("recordAppOpen", Continuation.class);
        recordAppOpen.setAccessible(true);
        StopwatchApplication application = (StopwatchApplication) androidx.test.core.app.ApplicationProvider.getApplicationContext();
        MainScreenStart.run((scope, cont) -> {
            try {
                return recordAppOpen.invoke(application, cont);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
        // 4 + 1 = 5: one recorded open increments the refresh count once.
        assertEquals(5, settings().getAppRefreshCount());

        StopwatchActivity activity = MainScreenStart.startToMain().get();
        settle(() -> prompt(activity) != null);
        // The cancel button closes only the prompt: Home stays the destination and the activity
        // keeps running, unlike the close icon in the last test.
        prompt(activity).getDialog().findViewById(R.id.button_cancel).performClick();
        settle(() -> prompt(activity) == null);
        assertEquals(R.id.main_fragment, appNavController(activity).getCurrentDestination().getId());
        assertFalse(activity.isFinishing());

        // Home made again in this run (another tab and back) offers it no more.
        activity.findViewById(R.id.history_fragment).performClick();
        settle(() -> MainScreenStart.homeFragment(activity) == null);
        activity.findViewById(R.id.home_fragment).performClick();
        settle(() -> MainScreenStart.homeFragment(activity) != null);
        MainScreenStart.pass(1000);
        assertNull(prompt(activity));
    }

    @Test
    public void answersOnEveryPageReachTheFinishPageAndTheCloudStore() throws Exception {
        StopwatchActivity activity = MainScreenStart.startToMain().get();
        // openSurvey has already closed the prompt on the way to the survey screen, as the next
        // assertion checks.
        SurveyFragment survey = openSurvey(activity);
        assertNull(prompt(activity));
        ViewPager2 pager = survey.requireView().findViewById(R.id.view_pager);
        List<String> answers = Arrays.asList("Laps", "A friend", "Cooking", "None");
        for (int page = 0; page < answers.size(); page++) {
            // A copy of the loop index, because the settle lambda needs an effectively final
            // value; each page is filled only once the pager is on it and its field exists.
            int current = page;
            settle(() -> pager.getCurrentItem() == current && answerField(survey, current) != null);
            answerField(survey, page).setText(answers.get(page));
            survey.requireView().findViewById(R.id.button_next).performClick();
        }
        // After the fourth Next, the finish panel replaces the questionnaire.
        settle(() -> survey.requireView().findViewById(R.id.survey_finish).isShown());
        assertFalse(survey.requireView().findViewById(R.id.survey_questionnaire).isShown());

        // hasTakenSurvey is saved only after the answers upload has succeeded, so once it is true
        // the document must be in the collection.
        settle(() -> {
            try {
                return settings().getHasTakenSurvey();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        QuerySnapshot stored = FirebaseFirestore.getInstance().collection("surveys").get().getResult();
        // The last document is taken as this run's submission; its answers field must hold the
        // four answers in page order.
        DocumentSnapshot last = stored.getDocuments().get(stored.size() - 1);
        assertEquals(answers, last.get("answers"));

        survey.requireView().findViewById(R.id.button_finish).performClick();
        settle(() -> appNavController(activity).getCurrentDestination().getId() == R.id.main_fragment);
        assertEquals(R.id.main_fragment, appNavController(activity).getCurrentDestination().getId());
    }

    @Test
    public void theSurveyMadeAgainKeepsItsFourPages() throws Exception {
        // The controller is kept so that recreate can rebuild the activity as a configuration
        // change does.
        ActivityController<StopwatchActivity> app = MainScreenStart.startToMain();
        openSurvey(app.get());
        app.recreate();
        settle(() -> shown(app.get(), SurveyFragment.class) != null);
        ViewPager2 pager = shown(app.get(), SurveyFragment.class).requireView().findViewById(R.id.view_pager);
        // After recreation the pager must again report four pages.
        assertEquals(4, pager.getAdapter().getItemCount());
    }

    @Test
    public void leavingMidWayAsksFirstAndThenReturnsWithoutSending() throws Exception {
        StopwatchActivity activity = MainScreenStart.startToMain().get();
        // Counts the documents before the test, so that leaving can be checked as adding none,
        // whatever earlier tests stored.
        int before = FirebaseFirestore.getInstance().collection("surveys").get().getResult().size();
        SurveyFragment survey = openSurvey(activity);
        settle(() -> answerField(survey, 0) != null);
        answerField(survey, 0).setText("Half");

        // Back on an unfinished survey shows the exit dialog and stays on the survey screen
        // instead of leaving.
        activity.getOnBackPressedDispatcher().onBackPressed();
        settle(() -> exitDialog(activity) != null);
        assertEquals(R.id.survey_fragment, appNavController(activity).getCurrentDestination().getId());
        ((AlertDialog) exitDialog(activity).getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(() -> appNavController(activity).getCurrentDestination().getId() == R.id.main_fragment);
        assertEquals(R.id.main_fragment, appNavController(activity).getCurrentDestination().getId());
        assertEquals(before, FirebaseFirestore.getInstance().collection("surveys").get().getResult().size());
        assertFalse(settings().getHasTakenSurvey());
    }

    /** The exit dialog is made again with the screen (a rotation), and its Leave still leaves. */
    @Test
    public void theExitDialogMadeAgainStillLeavesWithoutSending() throws Exception {
        ActivityController<StopwatchActivity> app = MainScreenStart.startToMain();
        int before = FirebaseFirestore.getInstance().collection("surveys").get().getResult().size();
        openSurvey(app.get());
        // The exit dialog is opened before recreate, so the system must restore it with the
        // activity.
        app.get().getOnBackPressedDispatcher().onBackPressed();
        settle(() -> exitDialog(app.get()) != null);
        app.recreate();
        // Waits for the restored fragment and for its Dialog, which is built after the fragment is
        // back.
        settle(() -> exitDialog(app.get()) != null && exitDialog(app.get()).getDialog() != null);
        ((AlertDialog) exitDialog(app.get()).getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(() -> appNavController(app.get()).getCurrentDestination().getId() == R.id.main_fragment);
        assertEquals(R.id.main_fragment, appNavController(app.get()).getCurrentDestination().getId());
        assertEquals(before, FirebaseFirestore.getInstance().collection("surveys").get().getResult().size());
    }

    /** The prompt's rule: every fifth refresh (not the zeroth), unless taken or shown this run. */
    @Test
    public void thePromptIsDueAtEveryFifthRefreshUnlessTakenOrShownThisRun() throws Exception {
        StopwatchActivity activity = MainScreenStart.startToMain().get();
        HomeViewModel home = MainScreenStart.homeFragment(activity).getViewModel();
        // Counts 0, 4, 5, 9 and 10 give false, false, true, false and true: due at every multiple
        // of five except zero.
        int[] counts = {0, 4, 5, 9, 10};
        boolean[] due = {false, false, true, false, true};
        for (int i = 0; i < counts.length; i++) {
            int count = counts[i];
            storeSettings(builder -> builder.setAppRefreshCount(count));
            // The method named surveyDialogDismissed is called by name, and its boolean result is
            // compared with the expected due flag.
            assertEquals("refresh " + count, due[i], MainScreenStart.call(home, "surveyDialogDismissed"));
        }
        // Once the prompt has been shown this session, it is not due, even with the count still at
        // 10 from the loop.
        HomeViewModel.surveyShownThisSession = true;
        assertEquals(false, MainScreenStart.call(home, "surveyDialogDismissed"));
        HomeViewModel.surveyShownThisSession = false;
        // A taken survey also makes it not due at count 10, with the session flag cleared first so
        // only this rule is tested.
        storeSettings(builder -> builder.setHasTakenSurvey(true));
        assertEquals(false, MainScreenStart.call(home, "surveyDialogDismissed"));
    }

    /** On the first run's Home, back offers the survey; dismissing it closes the app. */
    @Test
    public void backOnTheFirstRunsHomeOffersTheSurveyAndDismissingClosesTheApp() throws Exception {
        StopwatchActivity activity = MainScreenStart.startToMain().get();
        // Back on the first run's Home opens the prompt instead of closing the app.
        activity.getOnBackPressedDispatcher().onBackPressed();
        settle(() -> prompt(activity) != null);
        // The close icon, unlike the cancel button, finishes the activity.
        prompt(activity).getDialog().findViewById(R.id.image_close).performClick();
        settle(activity::isFinishing);
        assertTrue(activity.isFinishing());
    }
}
