/*
 * Produces a String for a given DismissAction; implementations define the wording.
 */
package unnamed;

public interface Formatter {
    String format(DismissAction dismissAction);
}
