/*
 * Bundles an executor, an event sink, a metadata store and two providers, all final and set once
 * by the constructor. Its logger is named after the Registry3 class.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class EventDispatcher {
  public static final Logger LOGGER = Logger.getLogger(Registry3.class.getName());
  public final Executor executor;
  public final EventSink eventSink;
  public final Provider clock;
  public final MetadataStore metadataStore;
  public final Provider retryPolicy;

  public EventDispatcher(Executor executor, EventSink eventSink, MetadataStore metadataStore, Provider retryPolicy, Provider clock) {
    this.executor = executor;
    this.eventSink = eventSink;
    this.metadataStore = metadataStore;
    this.retryPolicy = retryPolicy;
    this.clock = clock;
  }
}
