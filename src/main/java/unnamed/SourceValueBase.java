/*
 * Declares no members of its own; it only extends SourceValue.
 */
package unnamed;

public interface SourceValueBase extends SourceValue {
}
