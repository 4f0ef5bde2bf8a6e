package com.selsanex.view.discover;

import android.app.Activity;

/**
 * The older discover screen of recent arrivals, opened from the menu.
 * Only its name is known: the first commit holds no more of it.
 */
public class RecentArrivalsActivity extends Activity {
}
