package com.selsanex.view.discover;

import android.app.Activity;

/**
 * The older title screen, opened with the title as the shared object.
 * Only its name is known: the first commit holds no more of it.
 */
public class BibMainActivity extends Activity {
}
