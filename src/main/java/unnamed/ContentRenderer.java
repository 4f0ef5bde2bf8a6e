/*
 * Dispatches on caseIndex to one of seven bodies that share the three-argument t entry point.
 * Indexes 0 to 3 take innerPadding, a composer and an int of flags, gate their body on
 * composerImpl.O, and either call a screen helper or build nested nodes whose text and action come
 * from payload and args. Index 4 forwards a callback to kf9.a, index 5 picks lowerBound or
 * upperBound for a pager from velocity and the current page offset, and any other index resolves a
 * typeface from a span style and sets it on a Spannable. Only index 5 returns a float; every other
 * index returns unit.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;

import java.util.List;

public final class ContentRenderer implements gt2 {
    public final int caseIndex;
    public final Object payload;
    public final Object args;

    public ContentRenderer(int caseIndex, Object payload, Object args) {
        this.caseIndex = caseIndex;
        this.payload = payload;
        this.args = args;
    }

    @Override
    public final Object t(Object first, Object second, Object third) {
        int index = caseIndex;
        g69 centerArrangement = rh1.d;
        mp topArrangement = rh1.c;
        xp4 modifier = xp4.a;
        // result is the float returned by index 5; it stays 0.0F until a bound is chosen there.
        float result = 0.0F;
        int unchanged = 2;
        vr7 unit = vr7.a;
        // code is reused: index 5 stores its fling decision in it, and the default index uses its
        // 0 as the fallback font style.
        int code = 0;
        Object argsValue = args;
        Object payloadValue = payload;
        switch (index) {
            case 0:
                {
                    ScaffoldContent content = (ScaffoldContent) payloadValue;
                    rs2 action = (rs2) argsValue;
                    wb5 innerPadding = (wb5) first;
                    x21 composer = (x21) second;
                    int flags = (Integer) third;
                    // Bits 2 and 4 of mask 6 record whether innerPadding changed; when neither is
                    // set, f(innerPadding) decides, adding 4 when it returns true and 2 otherwise.
                    if ((flags & 6) == 0) {
                        flags |= ((av2) composer).f(innerPadding) ? 4 : 2;
                    }
                    // Mask 0x13 keeps bits 1, 2 and 16, and changed is false only for exactly 18.
                    // Starting from flags 16 with f false gives 18, so the body may be skipped;
                    // with f true the flags become 20, 20 & 0x13 is 16, and changed is true.
                    boolean changed = (flags & 0x13) != 18;
                    int skipBit = flags & 1;
                    av2 composerImpl = (av2) composer;
                    // When O returns false the body is not run and R() is called instead; indexes
                    // 1 to 3 follow the same pattern.
                    if (composerImpl.O(skipBit, changed)) {
                        aq4 padded = bs8.d(xy6.b, innerPadding);
                        float spacing = ws1.b;
                        // The padded modifier goes through bs8.g with 20.0F before scaffold
                        // receives it together with the content and action from payload and args.
                        ScaffoldContentKt.scaffold(content, action, bs8.g(padded, 20.0F, 0.0F, 2), composerImpl, 0);
                    } else {
                        composerImpl.R();
                    }
                    return unit;
                }
            case 1:
                {
                    DetailsItem item = (DetailsItem) payloadValue;
                    rs2 action = (rs2) argsValue;
                    wb5 innerPadding = (wb5) first;
                    x21 composer = (x21) second;
                    int flags = (Integer) third;
                    if ((flags & 6) == 0) {
                        flags |= ((av2) composer).f(innerPadding) ? 4 : 2;
                    }
                    boolean changed = (flags & 0x13) != 18;
                    int skipBit = flags & 1;
                    av2 composerImpl = (av2) composer;
                    if (composerImpl.O(skipBit, changed)) {
                        aq4 padded = bs8.d(xy6.b, innerPadding);
                        float spacing = ws1.b;
                        aq4 columnModifier = bs8.g(padded, 20.0F, 0.0F, 2);
                        // The outer node takes its policy from topArrangement and l02.p0 and its
                        // modifier from the padded chain above; it stays open until the last
                        // p(true) in this branch.
                        qz0 columnPolicy = oz0.a(topArrangement, l02.p0, composerImpl, 0);
                        int keyHash = Long.hashCode(composerImpl.T);
                        vg5 locals = composerImpl.l();
                        aq4 materialized = ue9.c(composerImpl, columnModifier);
                        q31 nodeFactory = q21.b;
                        // Each node opens with a0 and then either k(nodeFactory) when S is set or
                        // j0 otherwise, and each open is matched by a later p(true).
                        composerImpl.a0();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.j0();
                        }
                        th setMeasurePolicy = q21.e;
                        z99.g(composerImpl, setMeasurePolicy, columnPolicy);
                        th setLocals = q21.d;
                        z99.g(composerImpl, setLocals, locals);
                        Integer keyHashValue = keyHash;
                        th setKeyHash = q21.f;
                        // Unlike the conditional write in ComposableHolder, the key hash goes to
                        // z99.g on every pass without a comparison, followed by z99.e with q21.g.
                        z99.g(composerImpl, setKeyHash, keyHashValue);
                        tc applyKeyHash = q21.g;
                        z99.e(composerImpl, applyKeyHash);
                        th setModifier = q21.c;
                        z99.g(composerImpl, setModifier, materialized);
                        // fz8.C receives the modifier from xy6.d with 56.0F inside the outer node,
                        // ahead of the inner one.
                        fz8.C(composerImpl, xy6.d(modifier, 56.0F));
                        s20 centerHorizontally = l02.q0;
                        // The inner node's modifier combines cz3(1.0F, true) and xy6.c at 1.0F
                        // with the value ju8.d reads from the composer, and its policy comes from
                        // centerArrangement and centerHorizontally with 54.
                        aq4 weighted = ju8.g(xy6.c(new cz3(1.0F, true), 1.0F), ju8.d(composerImpl));
                        qz0 innerPolicy = oz0.a(centerArrangement, centerHorizontally, composerImpl, 54);
                        int innerKeyHash = Long.hashCode(composerImpl.T);
                        vg5 innerLocals = composerImpl.l();
                        aq4 innerMaterialized = ue9.c(composerImpl, weighted);
                        composerImpl.a0();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.j0();
                        }
                        z99.g(composerImpl, setMeasurePolicy, innerPolicy);
                        z99.g(composerImpl, setLocals, innerLocals);
                        z99.g(composerImpl, setKeyHash, innerKeyHash);
                        z99.e(composerImpl, applyKeyHash);
                        z99.g(composerImpl, setModifier, innerMaterialized);
                        // Title and subtitle are emitted inside the inner node, each on
                        // xy6.c(modifier, 1.0F); only the title gets an extra bs8.i with 12.0F.
                        String title = item.title;
                        eh7 titleBase = TextStyles.TITLE;
                        long textColor = DetailsColors.TEXT;
                        // Copies TextStyles.TITLE with textColor in one slot; the trailing
                        // constant is passed as it stands, and the subtitle below gets the same
                        // treatment from TextStyles.BODY.
                        eh7 titleStyle = eh7.a(titleBase, 0L, 0L, null, null, 0L, textColor, null, null, 16646143);
                        long color = nz0.d;
                        lg7.b(title, bs8.i(xy6.c(modifier, 1.0F), 0.0F, 0.0F, 0.0F, 12.0F, 7), color, 0L, 0L, null, new if7(3), 0L,
                                0, false, 0, 0, titleStyle, composerImpl, 48, 0, 130040);
                        String subtitle = item.subtitle;
                        eh7 subtitleStyle = eh7.a(TextStyles.BODY, 0L, 0L, null, null, 0L, textColor, null, null, 16646143);
                        lg7.b(subtitle, xy6.c(modifier, 1.0F), color, 0L, 0L, null, new if7(3), 0L, 0, false, 0, 0, subtitleStyle, composerImpl, 48, 0,
                                130040);
                        // This p(true) closes only the inner node, so the action text below is
                        // emitted into the outer node after it.
                        composerImpl.p(true);
                        String actionText = item.actionText;
                        Number actionColor = item.actionColor;
                        // A null actionColor falls back to nz0.c; otherwise its int value is
                        // converted by ee9.b, so each item can carry its own button color.
                        long buttonColor = actionColor != null ? ee9.b(actionColor.intValue()) : nz0.c;
                        ActionTextKt.actionText(actionText, action, bs8.i(xy6.c(modifier, 1.0F), 0.0F, 0.0F, 0.0F, 18.0F, 7), buttonColor, null, composerImpl, 384, 16);
                        // Closes the outer node and keeps opens and closes balanced.
                        composerImpl.p(true);
                    } else {
                        composerImpl.R();
                    }
                    return unit;
                }
            case 2:
                {
                    FooterInfo footer = (FooterInfo) payloadValue;
                    rs2 action = (rs2) argsValue;
                    wb5 innerPadding = (wb5) first;
                    x21 composer = (x21) second;
                    int flags = (Integer) third;
                    if ((flags & 6) == 0) {
                        flags |= ((av2) composer).f(innerPadding) ? 4 : 2;
                    }
                    boolean changed = (flags & 0x13) != 18;
                    int skipBit = flags & 1;
                    av2 composerImpl = (av2) composer;
                    if (composerImpl.O(skipBit, changed)) {
                        aq4 padded = bs8.d(xy6.b, innerPadding);
                        // The two-level layout matches index 1, but here the outer modifier
                        // carries only the padding, and the 20.0F offsets sit on the inner node
                        // through contentModifier.
                        qz0 columnPolicy = oz0.a(topArrangement, l02.p0, composerImpl, 0);
                        int keyHash = Long.hashCode(composerImpl.T);
                        vg5 locals = composerImpl.l();
                        aq4 materialized = ue9.c(composerImpl, padded);
                        q31 nodeFactory = q21.b;
                        composerImpl.a0();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.j0();
                        }
                        th setMeasurePolicy = q21.e;
                        z99.g(composerImpl, setMeasurePolicy, columnPolicy);
                        th setLocals = q21.d;
                        z99.g(composerImpl, setLocals, locals);
                        Integer keyHashValue = keyHash;
                        th setKeyHash = q21.f;
                        z99.g(composerImpl, setKeyHash, keyHashValue);
                        tc applyKeyHash = q21.g;
                        z99.e(composerImpl, applyKeyHash);
                        th setModifier = q21.c;
                        z99.g(composerImpl, setModifier, materialized);
                        s20 centerHorizontally = l02.q0;
                        aq4 weighted = ju8.g(xy6.c(new cz3(1.0F, true), 1.0F), ju8.d(composerImpl));
                        float spacing = ws1.b;
                        aq4 contentModifier = bs8.g(bs8.g(weighted, 20.0F, 0.0F, 2), 0.0F, 20.0F, 1);
                        // The slot value is read with L(); when it is w21.a a SignalHolder(2) is
                        // created and stored with g0, so it is built on the first pass and later
                        // passes can read it back instead of creating another.
                        Object semantics = composerImpl.L();
                        if (semantics == w21.a) {
                            semantics = new SignalHolder(2);
                            composerImpl.g0(semantics);
                        }
                        // lo6.b combines that holder with contentModifier and true, and the result
                        // becomes the inner node's modifier.
                        aq4 mergedModifier = lo6.b(contentModifier, true, (us2) semantics);
                        qz0 innerPolicy = oz0.a(centerArrangement, centerHorizontally, composerImpl, 54);
                        int innerKeyHash = Long.hashCode(composerImpl.T);
                        vg5 innerLocals = composerImpl.l();
                        aq4 innerMaterialized = ue9.c(composerImpl, mergedModifier);
                        composerImpl.a0();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.j0();
                        }
                        z99.g(composerImpl, setMeasurePolicy, innerPolicy);
                        z99.g(composerImpl, setLocals, innerLocals);
                        z99.g(composerImpl, setKeyHash, innerKeyHash);
                        z99.e(composerImpl, applyKeyHash);
                        z99.g(composerImpl, setModifier, innerMaterialized);
                        String title = footer.title;
                        eh7 headline = TextStyles.HEADLINE;
                        long textColor = FooterColors.TEXT;
                        eh7 titleStyle = eh7.a(headline, 0L, 0L, null, null, 0L, textColor, null, null, 16646143);
                        long color = nz0.d;
                        // Title and message both use bs8.g with 10.0F over a full-width modifier;
                        // the message style copies TextStyles.BODY with the same textColor.
                        lg7.b(title, bs8.g(xy6.c(modifier, 1.0F), 0.0F, 10.0F, 1), color, 0L, 0L, null, new if7(3), 0L, 0, false, 0,
                                0, titleStyle, composerImpl, 48, 0, 130040);
                        String message = footer.message;
                        eh7 messageStyle = eh7.a(TextStyles.BODY, 0L, 0L, null, null, 0L, textColor, null, null, 16646143);
                        lg7.b(message, bs8.g(xy6.c(modifier, 1.0F), 0.0F, 10.0F, 1), color, 0L, 0L, null, new if7(3), 0L, 0, false, 0,
                                0, messageStyle, composerImpl, 48, 0, 130040);
                        // Closes the inner node so the footer action below lands in the outer
                        // node.
                        composerImpl.p(true);
                        // The footer action passes 0L as its color, where index 1 computes one,
                        // and its last argument is 24 instead of 16.
                        ActionTextKt.actionText(footer.actionText, action, bs8.i(bs8.g(xy6.c(modifier, 1.0F), 30.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 30.0F, 7), 0L,
                                null, composerImpl, 384, 24);
                        composerImpl.p(true);
                    } else {
                        composerImpl.R();
                    }
                    return unit;
                }
            case 3:
                {
                    us2 callback = (us2) payloadValue;
                    x47 itemsState = (x47) argsValue;
                    wb5 innerPadding = (wb5) first;
                    x21 composer = (x21) second;
                    int flags = (Integer) third;
                    if ((flags & 6) == 0) {
                        flags |= ((av2) composer).f(innerPadding) ? 4 : unchanged;
                    }
                    boolean changed = (flags & 0x13) != 18;
                    int skipBit = flags & 1;
                    av2 composerImpl = (av2) composer;
                    if (composerImpl.O(skipBit, changed)) {
                        aq4 padded = bs8.d(xy6.b, innerPadding);
                        // A single node whose policy comes from g80.d(l02.L, false) wraps the
                        // settings list; no nested node is opened here.
                        hl4 boxPolicy = g80.d(l02.L, false);
                        int keyHash = Long.hashCode(composerImpl.T);
                        vg5 locals = composerImpl.l();
                        aq4 materialized = ue9.c(composerImpl, padded);
                        q31 nodeFactory = q21.b;
                        composerImpl.a0();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.j0();
                        }
                        z99.g(composerImpl, q21.e, boxPolicy);
                        z99.g(composerImpl, q21.d, locals);
                        Integer keyHashValue = keyHash;
                        z99.g(composerImpl, q21.f, keyHashValue);
                        z99.e(composerImpl, q21.g);
                        z99.g(composerImpl, q21.c, materialized);
                        // itemsState.getValue() is read inside the body on each run and cast to a
                        // raw List before it reaches settingsList together with callback.
                        InvoiceSettingsComposablesKt.settingsList((List) itemsState.getValue(), callback, null, composerImpl, 0);
                        composerImpl.p(true);
                    } else {
                        composerImpl.R();
                    }
                    return unit;
                }
            case 4:
                {
                    us2 onCancellation = (us2) payloadValue;
                    Throwable cause = (Throwable) first;
                    // kf9.a receives the callback from payload, args unchanged, and third cast to
                    // ea1.
                    kf9.a(onCancellation, argsValue, (ea1) third);
                    return unit;
                }
            case 5:
                {
                    // payload is a dk1 used as the pager state and args is the layout direction;
                    // first is the velocity and second and third are the two candidate results.
                    wc5 pagerState = (dk1) payloadValue;
                    wx3 layoutDirection = (wx3) argsValue;
                    float velocity = (Float) first;
                    float lowerBound = (Float) second;
                    float upperBound = (Float) third;
                    // jg9.e gives the initial direction from the state and the velocity.
                    boolean forward = jg9.e(pagerState, velocity);
                    // For any orientation in i().e other than Vertical, a layoutDirection other
                    // than Ltr inverts forward.
                    if (pagerState.i().e != t95.Vertical && layoutDirection != wx3.Ltr) {
                        if (!forward) {
                            forward = true;
                        } else {
                            forward = false;
                        }
                    }
                    int pageSize = pagerState.i().b;
                    float offset;
                    // Guards the division when pageSize is zero by leaving offset at 0.
                    if (pageSize == 0) {
                        offset = 0.0F;
                    } else {
                        offset = jg9.c(pagerState) / pageSize;
                    }
                    // fraction is the part after truncation toward zero: an offset of 2.7 gives
                    // 0.7 and -1.3 gives -0.3, which is why Math.abs is applied below.
                    float fraction = offset - (int) offset;
                    rm1 density = pagerState.q0;
                    // A velocity whose magnitude is at or above density.R(400.0F) sets code to 1
                    // when positive and to 2 otherwise; a NaN velocity also reaches code 2,
                    // because the comparison fails and NaN > 0 is false.
                    if (!(Math.abs(velocity) < density.R(400.0F))) {
                        if (velocity > 0.0F) {
                            code = 1;
                        } else {
                            code = 2;
                        }
                    }
                    if (code == 0) {
                        // Past the halfway point the direction decides: a fraction of 0.7 returns
                        // upperBound when forward and lowerBound otherwise.
                        if (Math.abs(fraction) > 0.5F) {
                            if (!forward) {
                                result = lowerBound;
                            } else {
                                result = upperBound;
                            }
                        } else {
                            float absoluteOffset = Math.abs(offset);
                            rm1 thresholdDensity = pagerState.q0;
                            xc5 snapping = yc5.a;
                            // The threshold is min(R(56), k()/2) divided by k(): with R giving 150
                            // and k() of 1000 it is 0.15. At or past it, forward picks lowerBound;
                            // below it, lowerBound is chosen only when its magnitude is smaller
                            // than upperBound's.
                            if (absoluteOffset >= Math.abs(Math.min(thresholdDensity.R(56.0F), pagerState.k() / 2.0F) / pagerState.k()) ? forward
                                    : Math.abs(lowerBound) < Math.abs(upperBound)) {
                                result = lowerBound;
                            } else {
                                result = upperBound;
                            }
                        }
                    } else if (code != 1) {
                        // A fast fling in the negative direction always returns lowerBound and a
                        // positive one always returns upperBound, whatever the fraction.
                        if (code == 2) {
                            result = lowerBound;
                        }
                    } else {
                        result = upperBound;
                    }
                    return result;
                }
            default:
                {
                    Spannable spannable = (Spannable) payloadValue;
                    dg source = (dg) argsValue;
                    e27 spanStyle = (e27) first;
                    int start = (Integer) second;
                    int end = (Integer) third;
                    gn2 fontFamily = spanStyle.f;
                    go2 styleWeight = spanStyle.c;
                    // Missing style fields get defaults before resolution: weight go2.Y, style 0
                    // from code and synthesis 65535.
                    go2 weight = styleWeight == null ? go2.Y : styleWeight;
                    co2 styleValue = spanStyle.d;
                    int style = styleValue != null ? styleValue.a : code;
                    do2 synthesisValue = spanStyle.e;
                    int synthesis = synthesisValue != null ? synthesisValue.a : 65535;
                    eg intrinsics = (eg) source.L;
                    // The X field of intrinsics, cast to hn2, resolves family, weight, style and
                    // synthesis to an fq7.
                    fq7 resolved = ((hn2) intrinsics.X).b(fontFamily, weight, style, synthesis);
                    Typeface typeface;
                    // An eq7 result carries its Typeface in H; any other result is wrapped in a
                    // new kb7 linked to the previous m0, stored back into m0, and its M is cast to
                    // Typeface.
                    if (!(resolved instanceof eq7)) {
                        kb7 previous = intrinsics.m0;
                        Object value = (intrinsics.m0 = new kb7(resolved, previous)).M;
                        typeface = (Typeface) value;
                    } else {
                        Object value = ((eq7) resolved).H;
                        typeface = (Typeface) value;
                    }
                    // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at start or
                    // end does not take the typeface; jn2 is built with 1 and the resolved
                    // typeface.
                    spannable.setSpan(new jn2(1, typeface), start, end, 33);
                    return unit;
                }
        }
    }
}
