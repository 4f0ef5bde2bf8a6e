/*
 * Marks a source type that extends BaseSource without adding members.
 */
package unnamed;

public interface ExtendedSource extends BaseSource {
}
