package com.selsanex.view.branches;

import android.app.Activity;

/**
 * The older screen of one branch, opened with the branch as the shared object.
 * Only its name is known: the first commit holds no more of it.
 */
public class BranchDetailsActivity extends Activity {
}
