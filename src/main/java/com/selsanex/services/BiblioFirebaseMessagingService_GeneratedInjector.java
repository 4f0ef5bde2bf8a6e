package com.selsanex.services;

/**
 * The service component injects BiblioFirebaseMessagingService through this.
 */
public interface BiblioFirebaseMessagingService_GeneratedInjector {
    void injectBiblioFirebaseMessagingService(BiblioFirebaseMessagingService service);
}
