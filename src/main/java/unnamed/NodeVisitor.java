/*
 * Holds a current LinkedNode through a getter and setter pair; combine returns null unless an
 * implementation overrides it.
 */
package unnamed;

public interface NodeVisitor {
    default LinkedNode combine(LinkedNode first, LinkedNode second, LinkedNode third) { return null; }

    LinkedNode getNode();

    void setNode(LinkedNode node);
}
