package com.selsanex.view.search;

import android.app.Activity;

/**
 * The older screen of eBooks and eAudiobooks, opened from the discover menu.
 * Only its name is known: the first commit holds no more of it.
 */
public class EbooksAndAudiobooksActivity extends Activity {
}
