/*
 * Keeps the loading state in three fields shared by the scroll listener and PageTask: loading
 * blocks a second request, hasMore stops scroll-driven requests after the last page or a failure,
 * and nextPage records which page comes next. setView must set the layout before onCreate looks up
 * bib_list. getBCList runs on a background thread, while onPostExecute appends the results and
 * updates the flags on the main thread.
 */
package com.selsanex.view;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.selsanex.R;
import com.selsanex.api.BCList;
import com.selsanex.core.datamodels.BibsData;
import com.selsanex.core.datamodels.BriefInfo;
import com.selsanex.manager.ApplicationManager;
import com.selsanex.manager.NavigationManager;
import com.selsanex.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the older title-list screens: a list (the layout's bib_list) filled page by page from
 * getBCList, the next page loading when the list is scrolled to its end.
 */
public abstract class BibListMenuActivity<T extends BibsData> extends Activity {

    protected ApplicationManager applicationManager;

    protected NavigationManager navigationManager;

    /** Whether the list is dropped and loaded again each time the screen comes back. */
    protected boolean shouldRemoveItems = true;

    protected List<T> bibs = new ArrayList<T>();

    private ArrayAdapter<T> adapter;

    private int nextPage;

    private boolean hasMore = true;

    private boolean loading;

    private PageTask pageTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applicationManager = ApplicationManager.getInstance();
        navigationManager = applicationManager.getNavigationManager();
        setView();

        adapter = new ArrayAdapter<T>(this, android.R.layout.simple_list_item_2, android.R.id.text1, bibs) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View row = super.getView(position, convertView, parent);
                // An item without brief info gets empty title and author rows; authors ["A", "B"]
                // become "A, B".
                BriefInfo info = getItem(position).getBriefInfo();
                ((TextView) row.findViewById(android.R.id.text1)).setText(info == null ? null : info.getTitle());
                ((TextView) row.findViewById(android.R.id.text2)).setText(
                        info == null || info.getAuthors() == null ? null : String.join(", ", info.getAuthors()));
                return row;
            }
        };
        ListView list = (ListView) findViewById(R.id.bib_list);
        list.setAdapter(adapter);
        list.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
                // Fires once the last row is visible: with 20 rows, first 15 and 5 visible, 15 + 5
                // >= 20 asks for the next page. With total 0 an empty list never requests a page
                // from here.
                if (total > 0 && first + visible >= total && hasMore && !loading) {
                    startUpdate(false);
                }
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (shouldRemoveItems) {
            startUpdate(true);
        }
    }

    /** Loads the next page; with reload, drops the list and loads the first page again. */
    protected void startUpdate(boolean reload) {
        if (reload) {
            if (pageTask != null) {
                // cancel(false) lets a running fetch finish, but AsyncTask then calls onCancelled
                // instead of onPostExecute, so the stale page is not added.
                pageTask.cancel(false);
            }
            nextPage = 0;
            hasMore = true;
            bibs.clear();
            adapter.notifyDataSetChanged();
        }
        // Set before execute so that scroll events fired while the page loads do not start a
        // second task.
        loading = true;
        pageTask = new PageTask(nextPage);
        pageTask.execute();
    }

    /** The layout of the dialog of actions on a title. */
    public abstract int getActionDialogTemplate();

    protected abstract void setView();

    public abstract BCList<T> getBCList(int page) throws Exception;

    public abstract String getPageName();

    private class PageTask extends AsyncTask<Void, Void, BCList<T>> {

        private final int page;

        PageTask(int page) {
            this.page = page;
        }

        @Override
        protected BCList<T> doInBackground(Void... params) {
            try {
                return getBCList(page);
            } catch (Exception e) {
                // Any failure becomes a null result, which onPostExecute treats as the end of the
                // list.
                LogUtils.d("loading page " + page + " of " + getPageName(), e);
                return null;
            }
        }

        @Override
        protected void onPostExecute(BCList<T> result) {
            loading = false;
            if (result == null) {
                // No further pages are requested by scrolling until a reload resets hasMore.
                hasMore = false;
                Toast.makeText(BibListMenuActivity.this, R.string.load_failed, Toast.LENGTH_LONG).show();
                return;
            }
            bibs.addAll(result.getBcObjects());
            hasMore = result.hasMore();
            // Derived from the task's own page, so page 2 arriving sets nextPage to 3.
            nextPage = page + 1;
            adapter.notifyDataSetChanged();
        }
    }
}
