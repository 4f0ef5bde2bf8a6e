/*
 * A no-argument action on one a1 node, chosen by kind. Kind 0 refreshes A0 from ve9.a(state,
 * rb3.a) and resets dependent state when it changed; any other kind calls state.y0.e() and returns
 * Boolean.TRUE.
 */
package unnamed;

public final class ModifierAction implements rs2 {
    public final a1 state;
    public final int kind;

    public ModifierAction(a1 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object e() {
        int kind = this.kind;
        a1 state = this.state;
        switch (kind) {
            case 0:
                a1 containerInfo = state;
                ub3 overrideDescendant = (ub3) ve9.a(containerInfo, rb3.a);
                // A null lookup is reported through ad3.a with this message, yet the code
                // continues and stores the value in A0.
                if (overrideDescendant == null) {
                    ad3.a("clickable only supports IndicationNodeFactory instances provided to LocalIndication, but Indication was provided instead. Either migrate the Indication implementation to implement IndicationNodeFactory, or use the other clickable overload that takes an Indication parameter, and explicitly pass LocalIndication.current there. The Indication instance provided here was: " + overrideDescendant);
                }
                ub3 previous = containerInfo.A0;
                containerInfo.A0 = overrideDescendant;
                // A reset happens only when A0 changes from a non-null previous value. An existing
                // C0 delegate is detached with z0, then C0 is cleared and I0 called; with no
                // delegate and J0 set, nothing is reset.
                if (previous != null && !wg3.b(overrideDescendant, previous)) {
                    yl1 delegate = containerInfo.C0;
                    if (delegate != null || !containerInfo.J0) {
                        if (delegate != null) {
                            containerInfo.z0(delegate);
                        }
                        containerInfo.C0 = null;
                        containerInfo.I0();
                    }
                    return vr7.a;
                }
                return vr7.a;
            default:
                state.y0.e();
                return Boolean.TRUE;
        }
    }
}
