/*
 * Base ContextWrapper that is created with a null base context. Also has a static check that reads
 * a context's resources when they are not WrappedResources.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

public abstract class ContextWrapperBase extends ContextWrapper {
  public static final Object PLACEHOLDER = null;

  public static void checkResources(Context base) {
    if (!(base.getResources() instanceof WrappedResources)) {
      base.getResources();
      int defaultValue = ResourceConstants.DEFAULT_VALUE;
    }
  }


  protected ContextWrapperBase() {
    super(null);
  }
}
