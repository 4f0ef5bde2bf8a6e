/*
 * Subtype of `SourceValue` that declares no members of its own.
 */
package unnamed;

public interface FlowMarker extends SourceValue {
}
