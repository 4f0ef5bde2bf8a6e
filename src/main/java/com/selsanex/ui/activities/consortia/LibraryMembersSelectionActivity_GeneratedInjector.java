package com.selsanex.ui.activities.consortia;

/**
 * The activity component injects LibraryMembersSelectionActivity through this.
 */
public interface LibraryMembersSelectionActivity_GeneratedInjector {
    void injectLibraryMembersSelectionActivity(LibraryMembersSelectionActivity activity);
}
