/*
 * Contract for a module that lists its entries and creates a source from a context.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public interface ModuleProvider2 {
    public List getEntries();

    public Object createSource(Context context);

}
