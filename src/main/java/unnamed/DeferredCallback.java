/*
 * Runnable that, when run, passes the stored EventCardBinding to the target's bind method; both
 * kind branches make the same call.
 */
package unnamed;

public final class DeferredCallback implements Runnable {
   public final int kind;
   public final CallbackTarget target;
   public final EventCardBinding binding;

   public DeferredCallback(CallbackTarget target, EventCardBinding binding, int kind) {
      this.kind = kind;
      this.target = target;
      this.binding = binding;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            this.target.bind(this.binding);
            break;
         default:
            this.target.bind(this.binding);
      }
   }
}
