/*
 * Abstract Android Service base that exposes one constant, FLAGS, set to zero.
 */
package unnamed;

import android.app.Service;

public abstract class BaseService extends Service {
    public static final int FLAGS;

    static {
        FLAGS = 0;
    }
}
