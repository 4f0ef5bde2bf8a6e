/*
 * One-argument function whose behavior is chosen by caseIndex. Cases 0 to 3 act on a Controller
 * only while it is active, cases 6 and 7 read from a Span, and the other cases return Unit or
 * TRUE. The named static instances cover cases 0 to 9, and the FlowCollector constructor gives
 * case 10.
 */
package unnamed;

public final class SwitchFunction extends FunctionBase implements UnaryFunction {
   public static final SwitchFunction disconnectOutput = new SwitchFunction(1, 0);
   public static final SwitchFunction resetState = new SwitchFunction(1, 1);
   public static final SwitchFunction switchState = new SwitchFunction(1, 2);
   public static final SwitchFunction closeStream = new SwitchFunction(1, 3);
   public static final SwitchFunction finishStream = new SwitchFunction(1, 4);
   public static final SwitchFunction releaseHandle = new SwitchFunction(1, 5);
   public static final SwitchFunction readLength = new SwitchFunction(1, 6);
   public static final SwitchFunction collectBuffer = new SwitchFunction(1, 7);
   public static final SwitchFunction failStage = new SwitchFunction(1, 8);
   public static final SwitchFunction markDone = new SwitchFunction(1, 9);
   public final int caseIndex;

   /**
    * The collector argument is not stored; this instance always takes the default branch and
    * returns TRUE.
    */
   public SwitchFunction(final FlowCollector value) {
      super(1);
      this.caseIndex = 10;
   }

   public SwitchFunction(final int arity, final int caseIndex) {
      super(arity);
      this.caseIndex = caseIndex;
   }

   @Override
   public final Object invoke(final Object param) {
      // Cases 0 to 3 each check isActive first, so an inactive controller is left untouched.
      switch (this.caseIndex) {
         case 0:
            final Controller active = (Controller) param;
            if (active.isActive()) {
               active.setActive(false);
            }

            return UnitValue.INSTANCE;
         case 1:
            final Controller disposable = (Controller) param;
            if (disposable.isActive()) {
               Controller.dispose$default(disposable, false, 7);
            }

            return UnitValue.INSTANCE;
         case 2:
            final Controller releasable = (Controller) param;
            if (releasable.isActive()) {
               Controller.release$default(releasable, false, 7);
            }

            return UnitValue.INSTANCE;
         case 3:
            final Controller closable = (Controller) param;
            if (closable.isActive()) {
               closable.close();
            }

            return UnitValue.INSTANCE;
         case 4:
            return UnitValue.INSTANCE;
         case 5:
            return UnitValue.INSTANCE;
         case 6:
            // Case 6 returns the span's value; case 7 returns the boxed length end minus start, so
            // bounds from 3 to 10 give 7.
            return ((Span) param).value;
         case 7:
            final Span span = (Span) param;
            return span.bounds.end - span.bounds.start;
         case 8:
            return UnitValue.INSTANCE;
         case 9:
            throw null;
         default:
            return Boolean.TRUE;
      }
   }
}
