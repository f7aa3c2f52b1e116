/*
 * Reports whether a menu item was handled; as written it returns false for every item.
 */
package com.mivorio.dev154462.app166064;

import android.view.MenuItem;

public final class MenuHelper {

    public static boolean handleMenuItem(MenuItem item) {

        int menuId = item.getItemId();

        boolean handled = false;

        return handled;
    }

}
