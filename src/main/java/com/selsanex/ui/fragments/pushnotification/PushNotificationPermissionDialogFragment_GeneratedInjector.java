package com.selsanex.ui.fragments.pushnotification;

/**
 * The fragment component injects PushNotificationPermissionDialogFragment through this.
 */
public interface PushNotificationPermissionDialogFragment_GeneratedInjector {
    void injectPushNotificationPermissionDialogFragment(PushNotificationPermissionDialogFragment fragment);
}
