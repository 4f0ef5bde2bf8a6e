package com.selsanex.ui.fragments.mainfragments.search.barcode;

/**
 * The fragment component injects BarcodeScannerFragment through this.
 */
public interface BarcodeScannerFragment_GeneratedInjector {
    void injectBarcodeScannerFragment(BarcodeScannerFragment fragment);
}
