/*
 * Abstract singly linked node with a mutable long key; subclasses implement insertAfter and
 * withKey.
 */
package unnamed;

public abstract class LinkedNode {
    public LinkedNode next;
    public long key;

    public abstract void insertAfter(LinkedNode node);
    public abstract LinkedNode withKey(long key);

    public LinkedNode(long key) {
        this.key = key;
    }
}
