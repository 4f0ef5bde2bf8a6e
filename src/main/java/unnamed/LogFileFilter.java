/*
 * Filters directory entries by a case-sensitive name prefix, with type choosing the rule; the
 * directory argument is ignored.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class LogFileFilter implements FilenameFilter {

    public final int type;

    public LogFileFilter(final int type) {
        this.type = type;
    }

    @Override
    public final boolean accept(final File dir, final String name) {
        boolean accepted;
        // Type 0 needs prefix "aqs.", 1 needs ".ae" and 2 needs "event". Any other type needs
        // "event" without a trailing underscore, so "event_" passes type 2 but fails type 3.
        switch (type) {
            case 0:
                if (name.startsWith("aqs.")) {
                    accepted = true;
                } else {
                    accepted = false;
                }
                break;

            case 1:
                if (name.startsWith(".ae")) {
                    accepted = true;
                } else {
                    accepted = false;
                }
                break;

            case 2:
                if (name.startsWith("event")) {
                    accepted = true;
                } else {
                    accepted = false;
                }
                break;

            default:
                if (name.startsWith("event") && !name.endsWith("_")) {
                    accepted = true;
                } else {
                    accepted = false;
                }
                break;
        }

        return accepted;
    }
}
