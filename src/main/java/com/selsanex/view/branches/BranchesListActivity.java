package com.selsanex.view.branches;

import android.app.Activity;

/**
 * The older list of branches, opened with the branches as the shared object.
 * Only its name is known: the first commit holds no more of it.
 */
public class BranchesListActivity extends Activity {
}
