package com.selsanex.ui.fragments.feedback.list;

/**
 * The fragment component injects FeedbackListFragment through this.
 */
public interface FeedbackListFragment_GeneratedInjector {
    void injectFeedbackListFragment(FeedbackListFragment fragment);
}
