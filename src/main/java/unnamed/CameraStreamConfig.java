/*
 * Holds a list of stream outputs and, on construction, requires every output to have the same
 * format as the first one, failing through ErrorUtils.failRequirement otherwise.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class CameraStreamConfig {
    public final List outputs;

    public CameraStreamConfig(List list) {
        this.outputs = list;
        StreamOutput first = (StreamOutput) FirstElementFinder.first(list);
        // An empty list skips the check, so the first element is never read.
        if (!list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                if (((StreamOutput) it.next()).format != first.format) {
                    ErrorUtils.failRequirement("All outputs must have the same format!");
                    throw null;
                }
            }
        }
    }

    public final String toString() {
        // The image source part always prints null.
        return "CameraStream.Config(outputs=" + this.outputs + ", imageSourceConfig=" + ((Object) null) + ")";
    }
}
