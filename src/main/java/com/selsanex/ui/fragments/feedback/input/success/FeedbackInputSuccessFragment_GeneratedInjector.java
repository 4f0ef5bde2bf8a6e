package com.selsanex.ui.fragments.feedback.input.success;

/**
 * The fragment component injects FeedbackInputSuccessFragment through this.
 */
public interface FeedbackInputSuccessFragment_GeneratedInjector {
    void injectFeedbackInputSuccessFragment(FeedbackInputSuccessFragment fragment);
}
