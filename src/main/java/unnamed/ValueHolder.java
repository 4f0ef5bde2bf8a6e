/*
 * Pairs one final value with a mutable flag that starts false.
 */
package unnamed;

public final class ValueHolder {
    public final Object value;
    public boolean flagged;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
