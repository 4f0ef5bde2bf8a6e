/*
 * Holds one DispatchFunction, set once in the constructor and exposed as a public final field.
 */
package unnamed;

public final class BoundStateHolder {
   public final DispatchFunction dispatch;

   public BoundStateHolder(DispatchFunction dispatch) {
      this.dispatch = dispatch;
   }
}
