/*
 * Compare-and-set on a NodeRef's edge, value and node fields under that NodeRef's monitor, plus
 * plain unsynchronized writes of a link's next and owner.
 */
package unnamed;

public final class SynchronizedFieldUpdater extends StringPacking {
  @Override // unnamed.StringPacking
  public final boolean compareEdge(NodeRef nodeRef, EdgeRef edgeRef, EdgeRef edgeRef2) {
    // Compares by reference; on mismatch returns false and leaves the field unchanged, otherwise
    // stores the new value and returns true. The other two compare methods follow the same
    // pattern.
    synchronized (nodeRef) {
      if (nodeRef.edge != edgeRef) {
        return false;
      }
      nodeRef.edge = edgeRef2;
      return true;
    }
  }

  @Override // unnamed.StringPacking
  public final boolean compareValues(NodeRef nodeRef, Object obj, Object obj2) {
    synchronized (nodeRef) {
      if (nodeRef.value != obj) {
        return false;
      }
      nodeRef.value = obj2;
      return true;
    }
  }

  @Override // unnamed.StringPacking
  public final boolean compareNodes(NodeRef nodeRef, NodeRefLink nodeRefLink, NodeRefLink nodeRefLink2) {
    synchronized (nodeRef) {
      if (nodeRef.node != nodeRefLink) {
        return false;
      }
      nodeRef.node = nodeRefLink2;
      return true;
    }
  }

  @Override // unnamed.StringPacking
  public final void linkNodes(NodeRefLink nodeRefLink, NodeRefLink nodeRefLink2) {
    nodeRefLink.next = nodeRefLink2;
  }

  @Override // unnamed.StringPacking
  public final void setOwner(NodeRefLink nodeRefLink, Thread thread) {
    nodeRefLink.owner = thread;
  }
}
