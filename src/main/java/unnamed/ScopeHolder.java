/*
 * Gives each instance its own final lock object, created in the constructor.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class ScopeHolder {
  public final Object scopeLock;

  public ScopeHolder(SuspendCollector scopeCoroutineContext, ScopeConfig scopeConfig, Scope2 scope) {
    super();
    this.scopeLock = new Object();
    new LinkedHashSet<>();
  }
}
