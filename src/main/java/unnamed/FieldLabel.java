/*
 * Field label kinds; VECTOR and PACKED_VECTOR are marked as lists, SCALAR and MAP are not.
 */
package unnamed;

public enum FieldLabel {
    SCALAR(false),
    VECTOR(true),
    PACKED_VECTOR(true),
    MAP(false);
    
    private final boolean isList;

    private FieldLabel(boolean isList) {
        this.isList = isList;
    }
}
