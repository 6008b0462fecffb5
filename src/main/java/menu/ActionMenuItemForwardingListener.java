/*
 * Forwards touches from an action menu item view to its popup. getPopup reaches the popup by going
 * from the view's callback to the presenter's action item. onForwardingStarted reports success
 * only if invoking the item leaves that popup showing.
 */
package menu;

import androidx.appcompat.view.menu.ActionMenuItemView;

import widget.ForwardingTouchListener;
import widget.PopupCallbackImpl;

public final class ActionMenuItemForwardingListener extends ForwardingTouchListener {
    public final ActionMenuItemView menuItemView;

    public ActionMenuItemForwardingListener(final ActionMenuItemView view) {
        super(view);
        this.menuItemView = view;
    }

    @Override
    public final DataSource getPopup() {
        // A null anywhere along this chain makes getPopup return null.
        final PopupCallback invoker = this.menuItemView.A;
        PopupSource popup = null;
        if (invoker != null) {
            final ActionMenuItem i = ((PopupCallbackImpl) invoker).presenter.actionItem;
            if (i != null) {
                popup = i.getPopup();
            }
        }
        return popup;
    }

    @Override
    public final boolean onForwardingStarted() {
        final ActionMenuItemView menuItemView = this.menuItemView;
        final ItemInvoker v = menuItemView.y;
        boolean b = false;
        // The popup is checked only after the invoker accepts the item; a popup that is absent or
        // hidden means forwarding did not start.
        if (v != null && v.invokeItem(menuItemView.v)) {
            final DataSource b2 = this.getPopup();
            if (b2 != null && b2.isShowing()) {
                b = true;
            }
        }
        return b;
    }
}
