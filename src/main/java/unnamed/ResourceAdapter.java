/*
 * Contract for loading a value by resource id and theme, writing a value, and reporting the type
 * handled.
 */
package unnamed;

import android.content.res.Resources;

import java.io.IOException;

public interface ResourceAdapter {
    Object load(int resId, Resources.Theme theme, Resources resources);
    void write(Object value) throws IOException;
    Class<?> getType();
}
