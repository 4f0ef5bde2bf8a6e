/*
 * Holds a node's fixed parent and a mutable child list that starts out empty.
 */
package unnamed;

import java.util.ArrayList;

public final class TreeNode {
  public final ParentNode parent;
  public final ArrayList children = new ArrayList();

  public TreeNode(ParentNode parent) {
    this.parent = parent;
  }
}
