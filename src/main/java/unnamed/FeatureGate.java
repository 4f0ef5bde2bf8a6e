/*
 * Gate whose canProceed reports whether the host's current gate state is open.
 */
package unnamed;

public final class FeatureGate implements Attachable {
   public final GateHost fragment;
   public GatePresenter presenter;

   public FeatureGate(GatePresenter presenter, GateHost fragment) {
      super();
      this.presenter = presenter;
      this.fragment = fragment;
   }

   @Override
   public final boolean canProceed() {
      // The state is fetched from the host on every call, so changes show up immediately.
      GateState state = this.fragment.getGateState();
      return state.isOpen();
   }
}
