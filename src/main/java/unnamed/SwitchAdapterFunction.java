/*
 * A one-argument function that aligns a fixed target inside the ViewHost it is given, at zero
 * offsets, and returns VoidResult.INSTANCE.
 */
package unnamed;

public final class SwitchAdapterFunction implements UnaryFunction {
   public final ViewTarget target;
   public final int kind;

   public SwitchAdapterFunction(ViewTarget target, int kind) {
      this.target = target;
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object o) {
      VoidResult result = VoidResult.INSTANCE;
      // An argument that is not a ViewHost throws ClassCastException.
      ViewHost host = (ViewHost)o;
      // Kinds 0 and 2 and any unlisted kind align to the start, while kinds 1, 3 and 4 align to
      // the end; kind 7, for example, takes the default and aligns to the start.
      switch (this.kind) {
         case 0:
            ViewHost.alignStart(host, this.target, 0, 0);
            return result;
         case 1:
            ViewHost.alignEnd(host, this.target, 0, 0);
            return result;
         case 2:
            ViewHost.alignStart(host, this.target, 0, 0);
            return result;
         case 3:
            ViewHost.alignEnd(host, this.target, 0, 0);
            return result;
         case 4:
            ViewHost.alignEnd(host, this.target, 0, 0);
            return result;
         default:
            ViewHost.alignStart(host, this.target, 0, 0);
            return result;
      }
   }
}
