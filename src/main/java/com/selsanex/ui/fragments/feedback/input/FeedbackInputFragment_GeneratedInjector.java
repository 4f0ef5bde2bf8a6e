package com.selsanex.ui.fragments.feedback.input;

/**
 * The fragment component injects FeedbackInputFragment through this.
 */
public interface FeedbackInputFragment_GeneratedInjector {
    void injectFeedbackInputFragment(FeedbackInputFragment fragment);
}
