package com.selsanex.ui.fragments.consortiamembers;

/**
 * The fragment component injects MembersFragment through this.
 */
public interface MembersFragment_GeneratedInjector {
    void injectMembersFragment(MembersFragment fragment);
}
