/*
 * Lists three parameter modes whose getValue returns 0, 1 and 2, with a value map built from
 * EnumMapSelector(27).
 */
package unnamed;

public enum ParamMode
        implements ValueEnum {
    IN(0),
    OUT(1),
    INV(2),
    ;

    private static ValueEnumMap internalValueMap = new EnumMapSelector(27);
    private final int value;

    private ParamMode(final int value) {
        this.value = value;
    }

    @Override
    public final int getValue() {
        return value;
    }
}
