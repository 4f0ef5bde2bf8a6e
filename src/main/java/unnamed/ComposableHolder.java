/*
 * Dispatches on caseIndex to emit one layout node that wraps a caller-supplied content lambda.
 * Index 0 uses the policy from oz0.a and runs the w11 held in arguments; any other index uses the
 * policy from od6.a and runs the content of a FieldHolder. Both branches read an int of flags from
 * second and let composerImpl.O decide whether the body runs, calling R() when it does not. The
 * body opens a node, passes the measure policy, locals, key hash and modifier to the q21 setters,
 * runs the content and closes the node with p(true).
 */
package unnamed;

public final class ComposableHolder implements ft2 {
    public final int caseIndex;
    public final Object arguments;

    public ComposableHolder(int caseIndex, Object arguments) {
        this.caseIndex = caseIndex;
        this.arguments = arguments;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int index = caseIndex;
        vr7 unit = vr7.a;
        xp4 modifier = xp4.a;
        Object argument = arguments;
        boolean fallback = false;
        switch (index) {
            case 0:
                {
                    x21 composer = (x21) first;
                    int flags = ((Number) second).intValue();
                    // changed is false only when the low two bits are exactly binary 10, so flags
                    // of 2 or 6 give false and flags of 0, 1 or 3 give true.
                    boolean changed = (flags & 3) != 2;
                    int skipBit = flags & 1;
                    av2 composerImpl = (av2) composer;
                    if (composerImpl.O(skipBit, changed)) {
                        w11 content = (w11) argument;
                        qz0 columnPolicy = oz0.a(rh1.c, l02.p0, composerImpl, 0);
                        int keyHash = me9.b(composerImpl);
                        vg5 locals = composerImpl.l();
                        aq4 materialized = ue9.c(composerImpl, modifier);
                        q31 nodeFactory = q21.b;
                        // a0 comes before the node step: when S is set a node is built through
                        // k(nodeFactory), otherwise j0 is called, and this open is matched by
                        // p(true) after the content runs.
                        composerImpl.a0();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.j0();
                        }
                        z99.g(composerImpl, q21.e, columnPolicy);
                        z99.g(composerImpl, q21.d, locals);
                        th setKeyHash = q21.f;
                        // The key hash is stored only when S is set or wg3.b finds that the value
                        // read back with L() differs; g0 then records it for the next comparison
                        // before b applies it through q21.f.
                        if (composerImpl.S || !wg3.b(composerImpl.L(), keyHash)) {
                            composerImpl.g0(keyHash);
                            composerImpl.b(setKeyHash, keyHash);
                        }
                        z99.g(composerImpl, q21.c, materialized);
                        // The content is called with sz0.a as its receiver and 6 as its flags, so
                        // it runs inside the node opened above.
                        content.t(sz0.a, composerImpl, 6);
                        composerImpl.p(true);
                    } else {
                        composerImpl.R();
                    }
                    return unit;
                }
            default:
                {
                    x21 composer = (x21) first;
                    int flags = ((Number) second).intValue();
                    // fallback is always false here, so this test behaves exactly like the one in
                    // index 0.
                    boolean changed = (flags & 3) != 2 ? true : fallback;
                    int skipBit = flags & 1;
                    av2 composerImpl = (av2) composer;
                    if (composerImpl.O(skipBit, changed)) {
                        t20 centerVertically = l02.o0;
                        gt2 content = ((FieldHolder) argument).content;
                        pd6 rowPolicy = od6.a(rh1.b, centerVertically, composerImpl, 54);
                        int keyHash = me9.b(composerImpl);
                        vg5 locals = composerImpl.l();
                        aq4 materialized = ue9.c(composerImpl, modifier);
                        q31 nodeFactory = q21.b;
                        composerImpl.a0();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.j0();
                        }
                        z99.g(composerImpl, q21.e, rowPolicy);
                        z99.g(composerImpl, q21.d, locals);
                        th setKeyHash = q21.f;
                        if (composerImpl.S || !wg3.b(composerImpl.L(), keyHash)) {
                            composerImpl.g0(keyHash);
                            composerImpl.b(setKeyHash, keyHash);
                        }
                        z99.g(composerImpl, q21.c, materialized);
                        // The row content receives qd6.a instead of sz0.a, with the same flags
                        // value of 6.
                        content.t(qd6.a, composerImpl, 6);
                        composerImpl.p(true);
                    } else {
                        composerImpl.R();
                    }
                    return unit;
                }
        }
    }
}
