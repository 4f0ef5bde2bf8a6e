package com.selsanex.view.discover;

import android.app.Activity;

/**
 * The older discover screen of programs, opened from the menu.
 * Only its name is known: the first commit holds no more of it.
 */
public class ProgramsActivity extends Activity {
}
