package com.selsanex.ui.fragments.mainfragments.borrowing;

/**
 * The fragment component injects BorrowingFragment through this.
 */
public interface BorrowingFragment_GeneratedInjector {
    void injectBorrowingFragment(BorrowingFragment fragment);
}
