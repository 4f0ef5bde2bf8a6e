package unnamed;

/**
 * What a row does with its item when it is chosen; a row type's adapter hands it to its holders.
 */
public interface ItemBinder {
    void accept(Object item);
}
