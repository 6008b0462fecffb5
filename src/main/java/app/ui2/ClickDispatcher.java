/*
 * Routes a view click to one of several actions chosen by an integer id, casting two untyped
 * captured values to whatever that id expects. Id 0 handles an up-style click. It either
 * relaunches at a parent destination or rebuilds a stack from ids stored under the "deepLinkIds"
 * intent extra, finishing the activity after either one, or it returns early when
 * navController.p() is true. If none of these returns, it calls the configuration's fallback. Ids
 * 1, 2, 4, 5 and 6 pass the captured item to a holder callback, or run an action and then call the
 * snackbar, while 3 and every id above 6 are forwarded unchanged to dispatchers in other packages.
 */
package app.ui2;

import android.app.Activity;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.collections.i_2;

import colorpicker.ColorViewHolder;

import colorpicker.ColorPickerViewHolder;

import com.elriro.stopwatch.R;
import com.elriro.stopwatch.core.model.ColorItem;
import com.elriro.stopwatch.core.model.ZalsaTixItem;
import com.elriro.stopwatch.core.model.RunningTimerItem;
import com.elriro.stopwatch.core.model.WorldClockItem;
import com.elriro.stopwatch.feature.settings.SettingsFragment;
import com.elriro.stopwatch.feature.stopwatch.goal.GoalDialogFragment;
import com.elriro.stopwatch.feature.timer.TimerFragment;
import com.elriro.stopwatch.feature.timer.view.NumberPickerView;

import coroutines.context.CoroutineLaunchers;

import events.NavigateToPomodoroTimer;
import commands.SettingsSavedEvent;

import app.stopwatch.goal.GoalViewModel;


import app.ui.timers.HomeItemViewHolder;

import app.worldclock.ui.LocationViewHolder;

import databinding.FragmentSettingsBinding;

import databinding.FragmentTimerBinding;

import app.timer.coroutines2.SetDurationJob;
import app.timer.coroutines2.TimerViewModel;

import app.ui.callbacks.BaseViewModel;


import s1.f0_2;
import s1.g0_2;
import s1.h0_2;
import s1.i0_2;
import s1.l0_2;
import s1.z_2;

import u5.j_2;
import u5.l_2;

import xg.a0_2;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/* Shared click listener; listenerId selects which captured action runs. */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Picks the switch branch; any value outside 0–10, negatives included, reaches the default
     * timer-screen dispatcher.
     */
    public final int listenerId;
    /**
     * Both captures are cast per branch, so the pair must match the types the chosen id expects or
     * onClick throws ClassCastException.
     */
    public final Object firstCapture;
    public final Object secondCapture;

    @Override
    public final void onClick(View view) {
        // Used only by the id 0 stack-rebuild loop, where it pairs each remaining id with the
        // argument bundle at the same position.
        int index = 0;
        switch (this.listenerId) {
            case 0:
                z_2 navController = (z_2) this.firstCapture;
                AppBarConfig configuration = (AppBarConfig) this.secondCapture;
                lg.a_2.n(navController, "$navController");
                lg.a_2.n(configuration, "$configuration");
                navController.h();
                // When i() is not 1, the else branch runs instead, and only a true p() skips the
                // fallback.
                if (navController.i() == 1) {
                    Activity activity = navController.b;
                    Intent intent;
                    BaseBundle extras;
                    if (activity != null && (intent = activity.getIntent()) != null) {
                        extras = intent.getExtras();
                    } else {
                        extras = null;
                    }
                    // Extras can be null when there is no activity, no intent or no extras; a
                    // missing id array takes this relaunch-from-parent path.
                    if ((extras != null ? extras.getIntArray("android-support-nav:controller:deepLinkIds") : null) == null) {
                        // No deep link ids: relaunch up to the first parent that does not start at the current destination
                        i0_2 currentDestination = navController.h();
                        lg.a_2.k(currentDestination);
                        int destinationId = currentDestination.v;
                        // Walks upward and stops at the first parent whose z differs from the id
                        // of the node just below it. Example: current v=5 with parent z=5 keeps
                        // walking, with destinationId becoming that parent's v, say 3; a
                        // grandparent with z=7 ≠ 3 then triggers the relaunch at the grandparent's
                        // v.
                        for (l0_2 parent = currentDestination.p; parent != null; parent = parent.p) {
                            if (parent.z != destinationId) {
                                Bundle bundle2 = new Bundle();
                                // The original intent and any arguments matched from it against
                                // the graph are carried over only when the intent has data.
                                if (activity != null && activity.getIntent() != null && activity.getIntent().getData() != null) {
                                    bundle2.putParcelable("android-support-nav:controller:deepLinkIntent", activity.getIntent());
                                    l0_2 graph = navController.c;
                                    lg.a_2.k(graph);
                                    Intent intent2 = activity.getIntent();
                                    lg.a_2.m(intent2, "activity!!.intent");
                                    h0_2 match = graph.i(new i.c_2(intent2));
                                    // Arguments are merged only when the match exists and its p
                                    // value is non-null.
                                    if ((match != null ? match.p : null) != null) {
                                        bundle2.putAll(match.o.c(match.p));
                                    }
                                }
                                g0_2 deepLinkBuilder = new g0_2(navController);
                                int parentId = parent.v;
                                ((List) deepLinkBuilder.e).clear();
                                ((List) deepLinkBuilder.e).add(new f0_2(parentId, null));
                                if (((l0_2) deepLinkBuilder.d) != null) {
                                    deepLinkBuilder.i();
                                }
                                // The same bundle is kept on the builder and put on its intent
                                // under the deepLinkExtras key.
                                deepLinkBuilder.f = bundle2;
                                ((Intent) deepLinkBuilder.c).putExtra("android-support-nav:controller:deepLinkExtras", bundle2);
                                deepLinkBuilder.a().c();
                                // Activity is finished after the relaunch so it does not remain
                                // beneath it; with no activity, only the relaunch happens.
                                if (activity != null) {
                                    activity.finish();
                                }
                                // If the walk reaches the root without a differing parent, control
                                // falls through to the fallback below.
                                return;
                            }
                            destinationId = parent.v;
                        }
                    } else if (navController.f) {
                        lg.a_2.k(activity);
                        Intent intent3 = activity.getIntent();
                        Bundle intentExtras = intent3.getExtras();
                        lg.a_2.k(intentExtras);
                        int[] deepLinkIds = intentExtras.getIntArray("android-support-nav:controller:deepLinkIds");
                        lg.a_2.k(deepLinkIds);
                        ArrayList idList = i_2.P(deepLinkIds);
                        ArrayList<Bundle> parcelableArrayList = intentExtras.getParcelableArrayList("android-support-nav:controller:deepLinkArgs");
                        if (idList.isEmpty()) {
                            throw new NoSuchElementException("List is empty.");
                        }
                        // The removed id becomes intValue, which is later compared with the
                        // current destination before anything is rebuilt.
                        int intValue = ((Number) idList.remove(lg.a_2.x(idList))).intValue();
                        if (parcelableArrayList != null) {
                            if (parcelableArrayList.isEmpty()) {
                                throw new NoSuchElementException("List is empty.");
                            }
                            Bundle bundle = parcelableArrayList.remove(lg.a_2.x(parcelableArrayList));
                        }
                        // With no ids left after the removal, nothing is rebuilt and control falls
                        // through to the fallback.
                        if (!idList.isEmpty()) {
                            i0_2 destination = z_2.f(navController.j(), intValue);
                            // When the looked-up node is an l0_2, intValue is replaced by the v of
                            // the node o8.b_2.l yields for it.
                            if (destination instanceof l0_2) {
                                int graphConstant = l0_2.C;
                                intValue = o8.b_2.l((l0_2) destination).v;
                            }
                            i0_2 current = navController.h();
                            // Rebuilds only when the current destination's v equals intValue; any
                            // mismatch, or a null current destination, falls through to the
                            // fallback.
                            if (current != null && intValue == current.v) {
                                g0_2 stackBuilder = new g0_2(navController);
                                // Extras start with the original intent under the deepLinkIntent
                                // key and then absorb any stored deepLinkExtras bundle, so stored
                                // keys overwrite same-named ones.
                                Bundle deepLinkExtras = a0_2.b(new ag.d_2("android-support-nav:controller:deepLinkIntent", intent3));
                                Bundle bundle3 = intentExtras.getBundle("android-support-nav:controller:deepLinkExtras");
                                if (bundle3 != null) {
                                    deepLinkExtras.putAll(bundle3);
                                }
                                stackBuilder.f = deepLinkExtras;
                                ((Intent) stackBuilder.c).putExtra("android-support-nav:controller:deepLinkExtras", deepLinkExtras);
                                // Pushes the remaining ids in order. Example: ids [10, 20] with
                                // args [a, b] push (10, a) and then (20, b), with index running 0
                                // then 1; without an argument list, each gets null.
                                for (Object id : idList) {
                                    int nextIndex = index + 1;
                                    // Index only goes negative after int overflow, and that branch
                                    // always ends in a throw.
                                    if (index < 0) {
                                        lg.a_2.W();
                                        throw null;
                                    }
                                    ((List) stackBuilder.e).add(new f0_2(((Number) id).intValue(), parcelableArrayList != null ? parcelableArrayList.get(index) : null));
                                    if (((l0_2) stackBuilder.d) != null) {
                                        stackBuilder.i();
                                    }
                                    index = nextIndex;
                                }
                                // The activity is finished after the rebuilt stack is launched,
                                // and the return skips the fallback.
                                stackBuilder.a().c();
                                activity.finish();
                                return;
                            }
                        }
                    }
                } else if (navController.p()) {
                    return;
                }
                // Reached when no earlier branch returned. The supplier's Boolean is only touched
                // by getClass, which throws if it is null, so the click ends the same way
                // whichever value it returns.
                FalseSupplierHolder falseSupplierHolder = configuration.fallback;
                if (falseSupplierHolder != null) {
                    ((Boolean) falseSupplierHolder.function.invoke()).getClass();
                }
                return;
            case 1:
                // Ids 1 and 6 share this shape: the holder's onAddClicked callback receives the
                // captured model, which is a ZalsaTixItem here and a RunningTimerItem in case 6.
                HomeItemViewHolder zalsaTixHolder = (HomeItemViewHolder) this.firstCapture;
                ZalsaTixItem zalsaTixItem = (ZalsaTixItem) this.secondCapture;
                int zalsaTixViewType = HomeItemViewHolder.DEFAULT_VIEW_TYPE;
                lg.a_2.n(zalsaTixHolder, "this$0");
                lg.a_2.n(zalsaTixItem, "$model");
                ((Function1) zalsaTixHolder.onAddClicked).invoke(zalsaTixItem);
                return;
            case 2:
                Function0 function0 = (Function0) this.firstCapture;
                j_2 snackBar = (l_2) this.secondCapture;
                lg.a_2.n(function0, "$onActionClick");
                lg.a_2.n(snackBar, "$snackBar");
                // Runs the captured action first and then calls a(3) on the snackbar, so the
                // action completes before the snackbar call.
                function0.invoke();
                snackBar.a(3);
                return;
            case 3:
                // Id 3 is handled entirely by the colorpicker dispatcher, which is given the same
                // id and captures.
                new colorpicker.ClickDispatcher(3, this.firstCapture, this.secondCapture).onClick(view);
                return;
            case 4:
                LocationViewHolder locationHolder = (LocationViewHolder) this.firstCapture;
                WorldClockItem worldClockItem = (WorldClockItem) this.secondCapture;
                int locationFlag = LocationViewHolder.DEFAULT_FLAG;
                lg.a_2.n(locationHolder, "this$0");
                lg.a_2.n(worldClockItem, "$model");
                // Hands the clicked world-clock item to the holder's onLocationClicked callback.
                locationHolder.onLocationClicked.invoke(worldClockItem);
                return;
            case 5:
                ColorPickerViewHolder colorPickerHolder = (ColorPickerViewHolder) this.firstCapture;
                ColorItem pickedColorItem = (ColorItem) this.secondCapture;
                int colorPickerItemType = ColorPickerViewHolder.ITEM_TYPE;
                lg.a_2.n(colorPickerHolder, "this$0");
                lg.a_2.n(pickedColorItem, "$model");
                // Hands the picked color item to the holder's listener.
                colorPickerHolder.listener.invoke(pickedColorItem);
                return;
            case 6:
                HomeItemViewHolder runningTimerHolder = (HomeItemViewHolder) this.firstCapture;
                RunningTimerItem runningTimerItem = (RunningTimerItem) this.secondCapture;
                int runningTimerViewType = HomeItemViewHolder.DEFAULT_VIEW_TYPE;
                lg.a_2.n(runningTimerHolder, "this$0");
                lg.a_2.n(runningTimerItem, "$model");
                ((Function1) runningTimerHolder.onAddClicked).invoke(runningTimerItem);
                return;
            case 7:
            case 8:
                // Ids 7 through 10 and the default keep the original id, so each target dispatcher
                // must recognise these values itself.
                new app.home2.ClickDispatcher(this.listenerId, this.firstCapture, this.secondCapture).onClick(view);
                return;
            case 9:
                new app.settings.screen.ClickDispatcher(this.listenerId, this.firstCapture, this.secondCapture).onClick(view);
                return;
            case 10:
                new app.stopwatch.screen.ClickDispatcher(this.listenerId, this.firstCapture, this.secondCapture).onClick(view);
                return;
            default:
                new app.timer.screen.ClickDispatcher(this.listenerId, this.firstCapture, this.secondCapture).onClick(view);
                return;
        }
    }

    /**
     * Stores the arguments without validation, so a wrong id or capture type only fails later when
     * a click casts them.
     */
    public ClickDispatcher(int listenerId, Object firstCapture, Object secondCapture) {
        this.listenerId = listenerId;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
    }
}
