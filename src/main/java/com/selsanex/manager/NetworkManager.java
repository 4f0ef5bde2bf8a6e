package com.selsanex.manager;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.selsanex.view.widget.BCSwipeRefreshLayout;

/** The connection check of the older screens. */
public class NetworkManager {

    /** The refresh layout of the screen in front, while it is resumed. */
    public BCSwipeRefreshLayout swipeRefreshLayout;

    private final Context context;

    public NetworkManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public boolean isInternetAvailable() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
