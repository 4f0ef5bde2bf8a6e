package com.selsanex.ui.fragments.settings.interaction.notificationsettings;

/**
 * The fragment component injects NotificationSettingsFragment through this.
 */
public interface NotificationSettingsFragment_GeneratedInjector {
    void injectNotificationSettingsFragment(NotificationSettingsFragment fragment);
}
