package com.selsanex.manager;

import android.app.Activity;
import android.content.Intent;

/** Starts the older screens and hands the next screen the object it shows. */
public class NavigationManager {

    private Object sharedObject;

    public void startActivity(Activity from, Class<? extends Activity> to) {
        startActivity(from, to, null);
    }

    /** The shared object stays until the next start replaces it. */
    public void startActivity(Activity from, Class<? extends Activity> to, Object sharedObject) {
        this.sharedObject = sharedObject;
        from.startActivity(new Intent(from, to));
    }

    public Object getSharedObject() {
        return sharedObject;
    }
}
