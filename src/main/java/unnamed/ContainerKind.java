/*
 * Four container kinds, each flagged as list-like or not; only VECTOR and PACKED_VECTOR are.
 */
package unnamed;

public enum ContainerKind {
    SCALAR(false),
    VECTOR(true),
    PACKED_VECTOR(true),
    MAP(false);
    
    private final boolean isList;
    
    private ContainerKind(boolean isList) {
        this.isList = isList;
    }
    
}
