package com.selsanex.view;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.selsanex.R;
import com.selsanex.manager.ApplicationManager;
import com.selsanex.manager.NavigationManager;
import com.selsanex.manager.NetworkManager;

import java.io.IOException;

/**
 * Base of the older menu screens: the shared managers, the subclass's layout, and one pending error
 * that showError reports.
 */
public abstract class ImageHeaderActivity extends Activity {

    /** No connection. */
    protected static final int NO_INTERNET = 1100;

    /** A load failed for another reason. */
    protected static final int LOAD_FAILED = 1000;

    protected ApplicationManager applicationManager;

    protected NavigationManager navigationManager;

    protected NetworkManager networkManager;

    private volatile int pendingError = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applicationManager = ApplicationManager.getInstance();
        navigationManager = applicationManager.getNavigationManager();
        networkManager = new NetworkManager(this);
        setView();
    }

    /** Sets the screen's content view. */
    protected abstract void setView();

    /** The screen's page name, as the older screens report it. */
    public abstract String getPageName();

    /** -1 clears the pending error. */
    public void setError(int errorCode) {
        pendingError = errorCode;
    }

    public void setError(Exception e) {
        pendingError = e instanceof IOException && !networkManager.isInternetAvailable() ? NO_INTERNET : LOAD_FAILED;
    }

    /** Tells the user of the pending error, if any, and clears it. */
    public void showError() {
        if (pendingError != -1) {
            Toast.makeText(this, pendingError == NO_INTERNET ? R.string.no_internet : R.string.load_failed, Toast.LENGTH_LONG).show();
            pendingError = -1;
        }
    }
}
