/*
 * Empty GraphSource returned through the shared INSTANCE. Name-set queries give
 * NoElementsSet.INSTANCE, the edge listing gives DefaultBranches.INSTANCE, and the node and edge
 * lookups give null.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

/** A graph source that is empty. */
public final class EmptyGraphSource  implements GraphSource {
   public static final EmptyGraphSource INSTANCE;

   @Override
   public Set getNodeNames() {
      Set names = NoElementsSet.INSTANCE;
      return names;
   }

   @Override
   public NodeMember findNodeFor(Identifier nodeName) {
      // getClass serves as a null check, so a null name throws even though the result is null
      // either way.
      nodeName.getClass();
      return null;
   }

   @Override
   public Collection listEdgesFor(Identifier nodeName) {
      nodeName.getClass();
      Collection edges = DefaultBranches.INSTANCE;
      return edges;
   }

   @Override
   public FieldMember findEdgeFor(Identifier edgeName) {
      edgeName.getClass();
      return null;
   }

   @Override
   public Set getRootNames() {
      Set names = NoElementsSet.INSTANCE;
      return names;
   }

   @Override
   public Set getSinkNames() {
      Set names = NoElementsSet.INSTANCE;
      return names;
   }

   static {
      // The static initializer creates the single shared instance when the class loads.
      EmptyGraphSource instance = new EmptyGraphSource();
      INSTANCE = instance;
   }
}
