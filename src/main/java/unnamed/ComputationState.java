/*
 * Three fixed constants with no behaviour; their ordinals are 0, 1 and 2 in declaration order.
 */
package unnamed;

public enum ComputationState {
    NOT_COMPUTED,
    COMPUTING,
    RECURSION_WAS_DETECTED;

    private ComputationState() {
    }
}
