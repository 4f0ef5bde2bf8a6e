/*
 * Concrete AbstractBinderProxy that adds nothing beyond passing its arguments to the base
 * constructor.
 */
package unnamed;

import android.os.IBinder;

public final class ConcreteBinderProxy extends AbstractBinderProxy {
  public ConcreteBinderProxy(IBinder remote, String descriptor, int i) {
    super(remote, descriptor, i);
  }
}
