/*
 * Defines a menu component that is initialized with a menu model and bound to item data and a menu
 * view. It also handles sub-menus and action-view expansion, and saves and restores its state as a
 * Parcelable.
 */
package menu;

import android.content.Context;
import android.os.Parcelable;

public interface MenuItemView {
    boolean acceptsSubMenu(final SubMenuModel p0);

    boolean collapseActionView(final MenuEntry p0);

    boolean expandActionView(final MenuEntry p0);

    int getId();

    void initialize(final Context p0, final MenuModel p1);

    boolean prefersCondensedTitle();

    void restoreState(final Parcelable p0);

    Parcelable saveState();

    void setCheckable(final boolean p0);

    void setItemData(final MenuModel p0, final boolean p1);

    void setMenuView(final SoundLoadContinuation p0);
}
