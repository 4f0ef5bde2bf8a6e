/*
 * Draws text runs onto a TextLayout and returns vr7.a in every mode. Mode 0 lays out each run at
 * offset 0, 0. Any other mode walks LineInfo groups: it unpacks each run's two ints into one long,
 * shifts it by the line's delta, then either places the run directly (isRtl) or prepares and draws
 * it, mirroring the x part for non-Ltr layouts that have a non-zero width.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TextRunRenderer implements UnaryFunction {
    public final int mode;
    public final ArrayList items;

    public TextRunRenderer(int mode, ArrayList items) {
        this.mode = mode;
        this.items = items;
    }

    @Override
    public final Object apply(Object layoutObj) {
        vr7 U = vr7.a;
        switch (mode) {
            case 0: {
                TextLayout layout = (TextLayout) layoutObj;
                int size = items.size();
                for (int i = 0; i < size; i++) {
                    TextRun run = (TextRun) items.get(i);
                    TextLayout.layoutRun(layout, run, 0, 0);
                }
                return U;
            }
            default: {
                TextLayout layout = (TextLayout) layoutObj;
                int groupCount = items.size();
                for (int g = 0; g < groupCount; g++) {
                    LineInfo lineInfo = (LineInfo) items.get(g);
                    List runs = lineInfo.runs;
                    boolean reverse = lineInfo.isRtl;
                    // Integer.MIN_VALUE marks a line whose position has not been set yet; ad3.a
                    // receives the message in that case.
                    if (lineInfo.position == Integer.MIN_VALUE) {
                        ad3.a("position() should be called first");
                    }
                    int runCount = runs.size();
                    for (int i = 0; i < runCount; i++) {
                        TextRun run = (TextRun) runs.get(i);
                        // offsets holds two ints per run: index 2i goes into the high 32 bits and
                        // 2i+1 into the low 32. The mask stops a negative low int from
                        // sign-extending, so {5, -1} packs to 0x00000005FFFFFFFF.
                        long base = ((long)lineInfo.offsets[i * 2] << 32) | (lineInfo.offsets[(i * 2) + 1] & 0xFFFFFFFFL);
                        base = OffsetMath.applyOffset(base, lineInfo.offsetDelta);
                        // Lines flagged isRtl go through placeRun, with no separate prepare and
                        // draw.
                        if (reverse) {
                            TextLayout.placeRun(layout, run, base);
                        } else {
                            int defaultFlags = TextDefaults.defaultFlags;
                            SwitchFunction finishStream = SwitchFunction.finishStream;
                            // Mirroring needs a non-Ltr direction and a non-zero width; a zero
                            // width takes the unmirrored branch.
                            if (layout.direction() != Point2.Ltr && layout.width() != 0) {
                                // mirror the x position for non left-to-right layouts
                                int mirroredX = layout.width() - run.startOffset;
                                TextLayout.prepareRun(layout, run);
                                // Replaces the high half with mirroredX minus the old high half
                                // and keeps the low half. With width 100, startOffset 10 and a
                                // high half of 20, the result is 90 - 20 = 70.
                                long offset = ((long) (mirroredX - (int) (base >> 32)) << 32) | ((int) (base & 0xFFFFFFFFL) & 0xFFFFFFFFL);
                                long applied = OffsetMath.applyOffset(offset, run.length);
                                run.draw(applied, 0.0f, finishStream);
                            } else {
                                TextLayout.prepareRun(layout, run);
                                long applied2 = OffsetMath.applyOffset(base, run.length);
                                run.draw(applied2, 0.0f, finishStream);
                            }
                        }
                    }
                }
                return U;
            }
        }
    }
}
