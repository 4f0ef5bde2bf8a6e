package com.selsanex.view.discover;

import android.app.Activity;

/**
 * The older discover screen of titles just ordered, opened from the menu.
 * Only its name is known: the first commit holds no more of it.
 */
public class JustOrderedActivity extends Activity {
}
