/*
 * The four ways a layout dimension can be sized.
 */
package unnamed;

public enum DimensionBehaviour {

    FIXED,

    WRAP_CONTENT,

    MATCH_CONSTRAINT,

    MATCH_PARENT;
}
