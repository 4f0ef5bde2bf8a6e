/*
 * Marker interface for a Transition that adds no members of its own.
 */
package unnamed;

public interface CompositeTransition extends Transition {}
