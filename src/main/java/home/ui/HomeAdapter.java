/*
 * Feeds the home screen's RecyclerView from a list of HomeItem values. getItemViewType turns each
 * item into an integer view type. onCreateViewHolder turns that number into a holder: it inflates
 * the layout, checks the required child views and passes in the matching callbacks.
 * onBindViewHolder then hands the item at a position to that holder's bind. Submitted lists are
 * diffed with HomeItemDiffCallback, so only rows whose identity or contents changed are touched.
 * HomeItemDecoration reads the same view type numbers to space rows, and onViewRecycled stops the
 * job of a recycled world clocks holder.
 */
package home.ui;

import kotlin.NoWhenBranchMatchedException;
import app.ui.binding.RecyclerPairBinding;
import app.home.HeaderWithEditButtonHandler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.elriro.stopwatch.R;
import com.elriro.stopwatch.core.model.HomeItem;

import actionbinding.ActionButtonsBinding;

import databinding.TextRowBinding;

import app.binding.CardBinding;

import itembinding.ItemBinding;
import ui.listheader.ListHeaderBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import list.ItemViewHolder;

import ui.timers.RunningTimersViewHolder;

import app.home2.ExploreViewHolder;
import app.home2.FavoriteViewHolder;
import app.home2.HeaderViewHolder;
import app.home2.HeaderWithButtonViewHolder;
import app.home2.HeaderWithEditButtonViewHolder;
import app.home2.WorldClocksViewHolder;

import app.ui.timers.HomeItemViewHolder;
import app.ui.timers.ZalsaTixViewHolder;
import app.ui.timers.QuickTimersViewHolder;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * The adapter itself holds only callbacks and one coroutine scope, all fixed at construction. The
 * list lives in the ListAdapter base and changes only through its submit calls.
 */
public final class HomeAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {
    /**
     * Handed to each world clocks holder that is created; in this class it is only passed along.
     */
    public final CoroutineScope worldClockState;
    /**
     * Every callback field is handed to a holder in onCreateViewHolder and is not called by the
     * adapter itself. Function1 fields take one argument and Function0 fields none.
     */
    public final Function1 onZalsaTixClick;
    public final Function1 onZalsaTixMore;
    public final Function0 onExploreMoreClick;
    public final Function1 onExploreItemClick;
    public final Function1 onHeaderEditClick;
    public final Function1 onExploreSelect;
    public final Function1 onExploreAction;
    public final Function0 onAddZalsaTix;
    public final Function0 onQuickTimersReset;
    public final Function1 onRunningTimerClick;
    public final Function1 onRunningTimerAction;
    public final Function1 onRunningTimerLongClick;
    public final Function1 onFavoriteMore;
    public final Function1 onFavoriteClick;
    public final Function1 onFavoritePlay;
    public final Function0 onAddTimerFromHeader;
    public final Function0 onAddRunningTimer;
    public final Function0 onAddFavorite;
    public final Function1 onWorldClockClick;
    public final Function0 onAddWorldClock;
    public final Function0 onAddExplore;
    public final Function1 onWorldClockAction;

    /**
     * Parameters typed as CallbackAdapter, FilterFunctionAdapter or HeaderWithEditButtonHandler
     * are stored in Function1 fields, which compiles only if those types implement Function1. A
     * different set of callbacks needs a new adapter.
     */
    public HomeAdapter(CoroutineScope worldClockState, FilterFunctionAdapter onZalsaTixClick, CallbackAdapter onZalsaTixMore, Function0 onExploreMoreClick, CallbackAdapter onExploreItemClick, HeaderWithEditButtonHandler onHeaderEditClick, CallbackAdapter onExploreSelect, CallbackAdapter onExploreAction, Function0 onAddZalsaTix, Function0 onQuickTimersReset, CallbackAdapter onRunningTimerClick, CallbackAdapter onRunningTimerAction, CallbackAdapter onRunningTimerLongClick, CallbackAdapter onFavoriteMore, CallbackAdapter onFavoriteClick, CallbackAdapter onFavoritePlay, Function0 onAddTimerFromHeader, Function0 onAddRunningTimer, Function0 onAddFavorite, CallbackAdapter onWorldClockClick, Function0 onAddWorldClock, Function0 onAddExplore, CallbackAdapter onWorldClockAction) {
        // The shared diff callback lets ListAdapter compare an old and a new list on a background
        // thread when a list is submitted. It then dispatches only the inserts, removes, moves and
        // changes it finds.
        super(HomeItemDiffCallback.INSTANCE);
        this.worldClockState = worldClockState;
        this.onZalsaTixClick = onZalsaTixClick;
        this.onZalsaTixMore = onZalsaTixMore;
        this.onExploreMoreClick = onExploreMoreClick;
        this.onExploreItemClick = onExploreItemClick;
        this.onHeaderEditClick = onHeaderEditClick;
        this.onExploreSelect = onExploreSelect;
        this.onExploreAction = onExploreAction;
        this.onAddZalsaTix = onAddZalsaTix;
        this.onQuickTimersReset = onQuickTimersReset;
        this.onRunningTimerClick = onRunningTimerClick;
        this.onRunningTimerAction = onRunningTimerAction;
        this.onRunningTimerLongClick = onRunningTimerLongClick;
        this.onFavoriteMore = onFavoriteMore;
        this.onFavoriteClick = onFavoriteClick;
        this.onFavoritePlay = onFavoritePlay;
        this.onAddTimerFromHeader = onAddTimerFromHeader;
        this.onAddRunningTimer = onAddRunningTimer;
        this.onAddFavorite = onAddFavorite;
        this.onWorldClockClick = onWorldClockClick;
        this.onAddWorldClock = onAddWorldClock;
        this.onAddExplore = onAddExplore;
        this.onWorldClockAction = onWorldClockAction;
    }

    // Maps each home item kind to the view type created in e().
    @Override
    public final int getItemViewType(int position) {
        HomeItem item;
        // HomeItemDecoration passes -1 when a view has no holder or the holder has no adapter
        // position. That case returns the header layout's resource id without reading the list, so
        // get(-1) is never attempted.
        if (position == -1) {
            return R.layout.list_item_header;
        } else {
            // Any other position must lie inside the current list. The cast assumes every element
            // is a HomeItem, since the list is typed as Object.
            item = (HomeItem) getCurrentList().get(position);
            if (item instanceof HomeItem.Header) {
                return 0;
            } else if (item instanceof HomeItem.HeaderWithButton) {
                return 1;
            } else if (item instanceof HomeItem.HeaderWithEditButton) {
                // All three edit-button headers share view type 3. Any other header value throws
                // IllegalStateException instead of getting a view type.
                switch (((HomeItem.HeaderWithEditButton) item).getHeader()) {
                    case QUICK_TIMERS:
                    case EXPLORE:
                    case WORLD_CLOCK:
                        return 3;
                    default:
                        throw new IllegalStateException("Unknown header type".toString());
                }
            } else if (item instanceof HomeItem.RunningTimers) {
                // Each number returned here must have a matching case in onCreateViewHolder. Types
                // 0 and 7 must also match HomeItemDecoration, which spaces rows by those values.
                return 2;
            } else if (item instanceof HomeItem.QuickTimers) {
                return 4;
            } else if (item instanceof HomeItem.Explore) {
                return 6;
            } else if (item instanceof HomeItem.Favorites) {
                return 7;
            } else if (item instanceof HomeItem.NoFavorites) {
                return 8;
            } else if (item instanceof HomeItem.NoRunningTimers) {
                return 9;
            } else if (item instanceof HomeItem.NoQuickTimers) {
                return 10;
            } else if (item instanceof HomeItem.WorldClocks) {
                return 11;
            } else if (item instanceof HomeItem.NoWorldClocks) {
                return 12;
            } else if (item instanceof HomeItem.NoExplore) {
                return 14;
            } else {
                // A HomeItem subtype with no branch throws, so a new subtype needs its own branch
                // here and a matching case in onCreateViewHolder.
                throw new NoWhenBranchMatchedException();
            }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast requires every holder built by onCreateViewHolder to be an ItemViewHolder,
        // whose bind receives the item.
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        // getItem reads the same current list that getItemViewType read, so the item kind at a
        // position matches the holder created for it.
        HomeItem item = (HomeItem) getItem(position);
        // A null element throws NullPointerException here, before bind is reached.
        Intrinsics.checkNotNull(item);
        itemHolder.bind(item);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Taking the inflater from the parent's context makes inflated rows use that context's
        // theme.
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "from(...)");
        // Prefix of the message thrown when a required child id is missing; each case below sets
        // it before use.
        String rootName;
        switch (viewType) {
            case 0 -> {
                // View types 0, 1 and 3 share one header binding and differ only in holder class
                // and callback. Casting parent to RecyclerView relies on RecyclerView passing
                // itself as the parent.
                return new HeaderViewHolder(ListHeaderBinding.inflate(layoutInflater, (RecyclerView) parent));
            }
            case 1 -> {
                return new HeaderWithButtonViewHolder(ListHeaderBinding.inflate(layoutInflater, (RecyclerView) parent), this.onAddTimerFromHeader);
            }
            case 3 -> {
                return new HeaderWithEditButtonViewHolder(ListHeaderBinding.inflate(layoutInflater, (RecyclerView) parent), this.onHeaderEditClick);
            }
            case 2 -> {
                // Inflated with attachToRoot false, so RecyclerView attaches the row itself, and
                // the returned view is the layout's own root.
                View view = layoutInflater.inflate(R.layout.list_item_running_timers, parent, false);
                // A null root is reported as rootView.
                if (view == null) {
                    throw new NullPointerException("rootView");
                } else {
                    // The cast requires the layout's root to be a RecyclerView. That nested list
                    // fills both view slots of the pair binding, and only the trailing number
                    // changes per section: 2 here, then 0, 1 and 3 below.
                    RecyclerView rv = (RecyclerView) view;
                    // The running-timer callbacks go in the order action, click, long click, which
                    // differs from the field order.
                    return new RunningTimersViewHolder(new RecyclerPairBinding(rv, rv, 2),  this.onRunningTimerAction, this.onRunningTimerClick, this.onRunningTimerLongClick);
                }
            }
            case 4 -> {
                View view = layoutInflater.inflate(R.layout.list_item_quick_timers, parent, false);
                if (view == null) {
                    throw new NullPointerException("rootView");
                } else {
                    RecyclerView rv = (RecyclerView) view;
                    // Quick timers receive the ZalsaTix click, more and add callbacks, in that
                    // order.
                    return new QuickTimersViewHolder(new RecyclerPairBinding(rv, rv, 0), this.onZalsaTixClick, this.onZalsaTixMore, this.onAddZalsaTix);
                }
            }
            case 6 -> {
                View view = layoutInflater.inflate(R.layout.list_item_explore, parent, false);
                if (view == null) {
                    throw new NullPointerException("rootView");
                } else {
                    RecyclerView rv = (RecyclerView) view;
                    // Explore receives item click, more click, select and action callbacks, in
                    // that order.
                    return new ExploreViewHolder(new RecyclerPairBinding(rv, rv, 1), this.onExploreItemClick, this.onExploreMoreClick, this.onExploreSelect, this.onExploreAction);
                }
            }
            case 7 -> {
                // Each required child is looked up in turn, and the first missing one throws with
                // its full resource name appended to the prefix. For example, a layout that has
                // button_like but lacks button_more throws naming button_more, and the later ids
                // are never checked.
                rootName = "Missing required view with ID: ";

                View v = layoutInflater.inflate(R.layout.list_item_favorite, parent, false);

                int id = R.id.button_like;
                // findChildViewById searches only this inflated row. A view of the wrong class at
                // the id fails at the cast with ClassCastException, not at the null check.
                AppCompatImageButton buttonLike = (AppCompatImageButton) ViewBindings.findChildViewById(v, id);
                if (buttonLike == null) {
                    throw new NullPointerException(rootName.concat(v.getResources().getResourceName(id)));
                }

                id = R.id.button_more;
                AppCompatImageButton buttonMore = (AppCompatImageButton) ViewBindings.findChildViewById(v, id);
                if (buttonMore == null) {
                    throw new NullPointerException(rootName.concat(v.getResources().getResourceName(id)));
                }

                id = R.id.button_play;
                AppCompatImageButton buttonPlay = (AppCompatImageButton) ViewBindings.findChildViewById(v, id);
                if (buttonPlay == null) {
                    throw new NullPointerException(rootName.concat(v.getResources().getResourceName(id)));
                }

                id = R.id.category_delimiter;
                MaterialTextView categoryDelimiter = (MaterialTextView) ViewBindings.findChildViewById(v, id);
                if (categoryDelimiter == null) {
                    throw new NullPointerException(rootName.concat(v.getResources().getResourceName(id)));
                }

                id = R.id.progress_linear;
                LinearProgressIndicator progressLinear = (LinearProgressIndicator) ViewBindings.findChildViewById(v, id);
                if (progressLinear == null) {
                    throw new NullPointerException(rootName.concat(v.getResources().getResourceName(id)));
                }

                id = R.id.text_category;
                MaterialTextView categoryText = (MaterialTextView) ViewBindings.findChildViewById(v, id);
                if (categoryText == null) {
                    throw new NullPointerException(rootName.concat(v.getResources().getResourceName(id)));
                }

                id = R.id.text_elapsed_time;
                MaterialTextView elapsedTime = (MaterialTextView) ViewBindings.findChildViewById(v, id);
                if (elapsedTime == null) {
                    throw new NullPointerException(rootName.concat(v.getResources().getResourceName(id)));
                }

                id = R.id.text_header;
                MaterialTextView textHeader = (MaterialTextView) ViewBindings.findChildViewById(v, id);
                if (textHeader == null) {
                    throw new NullPointerException(rootName.concat(v.getResources().getResourceName(id)));
                }

                // The root is cast to MaterialCardView, so the favorite layout must have a card at
                // its top. The root and eight children go into the binding in lookup order, and
                // the holder receives the more, click and play callbacks.
                return new FavoriteViewHolder(new CardBinding((MaterialCardView)v, buttonLike, buttonMore, buttonPlay, categoryDelimiter, progressLinear, categoryText, elapsedTime, textHeader), this.onFavoriteMore, this.onFavoriteClick, this.onFavoritePlay);
            }
            case 8 -> {
                rootName = "Missing required view with ID: ";

                // The empty-favorites row needs a LinearLayoutCompat root and four children, and
                // its holder triggers onAddFavorite.
                View v = layoutInflater.inflate(R.layout.list_item_no_favorites, parent, false);

                int id = R.id.button_add_new;
                MaterialButton buttonAdd = (MaterialButton) ViewBindings.findChildViewById(v, id);
                if (buttonAdd == null) {
                    throw new NullPointerException(rootName.concat(v.getResources().getResourceName(id)));
                }

                id = R.id.image_view;
                AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(v, id);
                if (imageView == null) {
                    throw new NullPointerException(rootName.concat(v.getResources().getResourceName(id)));
                }

                id = R.id.text_description;
                MaterialTextView textDescription = (MaterialTextView) ViewBindings.findChildViewById(v, id);
                if (textDescription == null) {
                    throw new NullPointerException(rootName.concat(v.getResources().getResourceName(id)));
                }

                id = R.id.text_title;
                MaterialTextView textTitle = (MaterialTextView) ViewBindings.findChildViewById(v, id);
                if (textTitle == null) {
                    throw new NullPointerException(rootName.concat(v.getResources().getResourceName(id)));
                }

                return new HomeItemViewHolder(new TextRowBinding((LinearLayoutCompat)v, buttonAdd, imageView, textDescription, textTitle, 1), this.onAddFavorite);
            }
            case 9 -> {
                rootName = "Missing required view with ID: ";

                // The empty running-timers row checks only its add button and description, and
                // wires onAddRunningTimer.
                View v = layoutInflater.inflate(R.layout.list_item_no_running_timers, parent, false);

                int id = R.id.button_add_timer;
                AppCompatImageButton buttonAdd = (AppCompatImageButton) ViewBindings.findChildViewById(v, id);
                if (buttonAdd == null) {
                    throw new NullPointerException(rootName.concat(v.getResources().getResourceName(id)));
                }

                id = R.id.text_description;
                MaterialTextView textDescription = (MaterialTextView) ViewBindings.findChildViewById(v, id);
                if (textDescription == null) {
                    throw new NullPointerException(rootName.concat(v.getResources().getResourceName(id)));
                }

                return new HomeItemViewHolder(new ItemBinding((LinearLayoutCompat)v, buttonAdd, textDescription, 5), this.onAddRunningTimer);
            }
            case 10 -> {
                rootName = "Missing required view with ID: ";

                // The empty quick-timers row checks three children. The binding receives the add
                // card and the reset-defaults text, and the holder receives onAddZalsaTix and
                // onQuickTimersReset.
                View v = layoutInflater.inflate(R.layout.list_item_no_quick_timers, parent, false);

                int id = R.id.card_view_add_quick_timer;
                AppCompatImageView cardViewAdd = (AppCompatImageView) ViewBindings.findChildViewById(v, id);
                if (cardViewAdd == null) {
                    throw new NullPointerException(rootName.concat(v.getResources().getResourceName(id)));
                }

                id = R.id.materialTextView;
                MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(v, id);
                if (materialTextView == null) {
                    throw new NullPointerException(rootName.concat(v.getResources().getResourceName(id)));
                }

                id = R.id.text_view_reset_defaults;
                MaterialTextView textReset = (MaterialTextView) ViewBindings.findChildViewById(v, id);
                if (textReset == null) {
                    throw new NullPointerException(rootName.concat(v.getResources().getResourceName(id)));
                }

                // Case 14 builds the same holder class, but with 0 in the binding and only two
                // callbacks.
                return new ZalsaTixViewHolder(new ActionButtonsBinding((ConstraintLayout)v, cardViewAdd, textReset, 1), this.onAddZalsaTix, this.onQuickTimersReset, 0);
            }
            case 11 -> {
                // World clocks also receive the adapter's coroutine scope. The holder's job is
                // cancelled in onViewRecycled when its row is recycled.
                View view = layoutInflater.inflate(R.layout.list_item_world_clocks, parent, false);
                if (view == null) {
                    throw new NullPointerException("rootView");
                } else {
                    RecyclerView rv = (RecyclerView) view;
                    return new WorldClocksViewHolder(new RecyclerPairBinding(rv, rv, 3), this.worldClockState, this.onWorldClockClick, this.onAddWorldClock, this.onWorldClockAction);
                }
            }
            case 12 -> {
                rootName = "Missing required view with ID: ";

                // The empty world-clocks row reuses ItemBinding as in case 9, but passes 6 to it
                // and an extra 0 to the holder, with onAddWorldClock as its action.
                View v = layoutInflater.inflate(R.layout.list_item_no_world_clocks, parent, false);

                int id = R.id.card_view_add_world_clock;
                AppCompatImageView cardViewAdd = (AppCompatImageView) ViewBindings.findChildViewById(v, id);
                if (cardViewAdd == null) {
                    throw new NullPointerException(rootName.concat(v.getResources().getResourceName(id)));
                }

                id = R.id.materialTextView;
                MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(v, id);
                if (materialTextView == null) {
                    throw new NullPointerException(rootName.concat(v.getResources().getResourceName(id)));
                }

                return new HomeItemViewHolder(new ItemBinding((LinearLayoutCompat)v, cardViewAdd, materialTextView, 6), this.onAddWorldClock, 0);
            }
            case 14 -> {
                rootName = "Missing required view with ID: ";

                // An empty explore section reuses the holder and binding classes of the empty
                // quick-timers row, with the same child ids, but its callbacks are
                // onExploreMoreClick and onAddExplore.
                View v = layoutInflater.inflate(R.layout.list_item_no_explore, parent, false);

                int id = R.id.card_view_add_explore;
                AppCompatImageView cardViewAdd = (AppCompatImageView) ViewBindings.findChildViewById(v, id);
                if (cardViewAdd == null) {
                    throw new NullPointerException(rootName.concat(v.getResources().getResourceName(id)));
                }

                id = R.id.materialTextView;
                MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(v, id);
                if (materialTextView == null) {
                    throw new NullPointerException(rootName.concat(v.getResources().getResourceName(id)));
                }

                id = R.id.text_view_reset_defaults;
                MaterialTextView textReset = (MaterialTextView) ViewBindings.findChildViewById(v, id);
                if (textReset == null) {
                    throw new NullPointerException(rootName.concat(v.getResources().getResourceName(id)));
                }

                return new ZalsaTixViewHolder(new ActionButtonsBinding((ConstraintLayout)v, cardViewAdd, textReset, 0), this.onExploreMoreClick, this.onAddExplore);
            }
            default -> {
                // Reached only for a number getItemViewType does not return, for example after one
                // side of the mapping changes without the other.
                String message = "Unknown viewType";
                throw new IllegalStateException(message.toString());
            }
        }
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        // The cast runs before the null check, so a holder that is not an ItemViewHolder fails
        // with ClassCastException first.
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        Intrinsics.checkNotNullParameter(itemHolder, "holder");
        // A recycled world clocks holder has its job cancelled.
        if (itemHolder instanceof WorldClocksViewHolder) {
            // The job may be null, so it is checked first. cancel(null) cancels with the default
            // cancellation cause, and holders of other types are left untouched.
            Job job = ((WorldClocksViewHolder) itemHolder).job;
            if (job != null) {
                job.cancel(null);
            }
        }
    }
}
