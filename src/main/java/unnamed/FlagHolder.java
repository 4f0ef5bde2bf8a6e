/*
 * Marker interface that extends BaseComponent and declares no members.
 */
package unnamed;

public interface FlagHolder extends BaseComponent {
}
