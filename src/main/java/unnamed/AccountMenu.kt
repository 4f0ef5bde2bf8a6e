package unnamed

import androidx.appcompat.widget.Toolbar

/** Puts the account menu (the action_switch item, whose action view holds the initials) in the toolbar. */
fun Toolbar.setupAccountMenu() {
    inflateMenu(R.menu.menu_account)
}
