package com.selsanex.exceptionhandler;

import android.content.Context;
import android.util.Log;

/**
 * Logs an uncaught exception with the screen it happened on, then hands it to the handler that was
 * in place before.
 */
public class ExceptionHandler implements Thread.UncaughtExceptionHandler {

    private final String screen;

    private final Thread.UncaughtExceptionHandler previous;

    public ExceptionHandler(Context context) {
        screen = context.getClass().getName();
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // A screen created again replaces its own handler instead of stacking on it.
        previous = current instanceof ExceptionHandler ? ((ExceptionHandler) current).previous : current;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Log.e("ExceptionHandler", "Uncaught in " + screen + " on " + thread.getName(), throwable);
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        }
    }
}
