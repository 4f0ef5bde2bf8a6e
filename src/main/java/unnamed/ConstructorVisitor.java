/*
 * A visitor that rejects constructors: visitConstructor throws IllegalStateException naming the
 * descriptor, whatever kind the instance was built with.
 */
package unnamed;

public final class ConstructorVisitor extends RowBinding {
    public final int kind;

    public ConstructorVisitor(final DeclarationContainer container, int kind) {
        super(container);
        this.kind = kind;
    }

    @Override
    public Object visitConstructor(final ConstructorDescriptor constructorDescriptor, final Object data) {
        // Both branches first cast data to UnitValue, so non-null data of any other type fails
        // with ClassCastException before the IllegalStateException is reached.
        switch (kind) {
            case 0:
                UnitValue unitValue = (UnitValue) data;
                throw new IllegalStateException("No constructors should appear here: " + constructorDescriptor);
            default:
                UnitValue unitValue2 = (UnitValue) data;
                throw new IllegalStateException("No constructors should appear here: " + constructorDescriptor);
        }
    }
}
