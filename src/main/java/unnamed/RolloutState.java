/*
 * Four rollout states, with values() passed to c42 and one shared companion instance.
 */
package unnamed;

public enum RolloutState {
    UNSPECIFIED,
    OFF,
    ON,
    PREVIEW;

    private static final a42 $ENTRIES = new c42(values());
    public static final RolloutStateCompanion Companion = new RolloutStateCompanion();
}
