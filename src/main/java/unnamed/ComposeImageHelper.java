/*
 * Provides composable helpers that draw a bitmap, a drawable resource or a text label, and a
 * polygon builder that turns vertex coordinates into rounded cubic outlines. renderContent emits a
 * centered box node and picks one of the three drawers from the runtime type of spec.source; when
 * the caller passes no Disposable it uses a remembered one and ties it to the lifecycle through
 * observeLifecycle. Each composable wraps its body in a restart group and, on exit, stores a block
 * built from its own arguments so it can be recomposed alone. createRegularPolygon places points
 * evenly around the origin and hands them to createRoundedPolygon, which computes corners, side
 * cut ratios, corner cubics and finally alternating corner and edge features plus a center.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

public abstract class ComposeImageHelper {
    public static final void renderBitmap(Bitmap bitmap, String contentDescription, Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2028715039);
        // Each argument adds one pair of bits to the caller's flags: the bitmap 4 if changed else
        // 2, the description 32 or 16, the modifier 256 or 128.
        int dirty = changed | (composerImpl.changedInstance(bitmap) ? 4 : 2) | (composerImpl.changed(contentDescription) ? 32 : 16) | (composerImpl.changed(modifier) ? 256 : 128);
        // Mask 147 keeps bits 1, 2, 16 and 128; the result equals 146 only when all three
        // "unchanged" bits are set and bit 1 is clear, so the second argument is false only in
        // that case and true for any other pattern.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            Bitmap2 bitmap2 = new Bitmap2(bitmap);
            Modifier modifierClipToBounds = ModifierUtils.clipToBounds(ModifierUtils.alpha(modifier, 0.8f));
            // Mask 112 keeps bits 16, 32 and 64, the content description's slot, which is the only
            // part of the caller's flags forwarded to image.
            int imageFlags = dirty & 112 | 24576;
            Alignment alignment = Alignments.CENTER;
            boolean zChanged = composerImpl.changed(bitmap2);
            Object objRememberedValue = composerImpl.rememberedValue();
            // The painter is rebuilt only when the wrapped bitmap compares as changed or the slot
            // is still empty; otherwise the remembered painter is reused across recompositions.
            if (zChanged || objRememberedValue == ComposerDefaults.EMPTY) {
                // width in the high 32 bits, height in the low 32 bits
                long jSize = (long) bitmap.getWidth() << 32 | bitmap.getHeight() & 0xffffffffL;
                // For example, a 640 by 480 bitmap packs to (640L << 32) | 480; masking the height
                // keeps its sign bits out of the width half.
                BitmapPainter bitmapPainter = new BitmapPainter(bitmap2, jSize);
                bitmapPainter.filterQuality = 1;
                composerImpl.updateRememberedValue(bitmapPainter);
                objRememberedValue = bitmapPainter;
            }
            ImageUtils.image((BitmapPainter) objRememberedValue, contentDescription, modifierClipToBounds, alignment, ContentScale.Fit, 1.0f, composerImpl, imageFlags & 112 | 24584, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // When a restart scope exists, its block is built from the same arguments and the caller's
        // original changed value rather than dirty, so a later recomposition can repeat this call.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.block = new ContentLambda2(bitmap, contentDescription, modifier, changed, 3);
        }
    }

    public static final void renderResourceImage(String contentDescription, Modifier modifier, Composer composer, int resId, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-242030512);
        // The resource id takes the lowest pair (4 changed, 2 unchanged); dirty & 14 below
        // forwards only that pair to painterResource.
        int dirty = (composerImpl.changed(resId) ? 4 : 2) | changed | (composerImpl.changed(contentDescription) ? 32 : 16) | (composerImpl.changed(modifier) ? 256 : 128);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            // The image gets the same 0.8 alpha and clipping as renderBitmap, but no remembered
            // painter; painterResource resolves the drawable each time the body runs.
            ImageUtils.image(PainterResources.painterResource(resId, composerImpl, dirty & 14), contentDescription, ModifierUtils.clipToBounds(ModifierUtils.alpha(modifier, 0.8f)), null, ContentScale.Fit, 0.0f, composerImpl, 24584 | dirty & 112, 104);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.block = new ResourceContentLambda(resId, changed, modifier, contentDescription);
        }
    }

    public static final void renderText(int changed, Composer composer, Modifier modifier, String text, String barcode) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1337882905);
        // Text uses the 4/2 pair, barcode 32/16 and modifier 256/128, combined with the caller's
        // flags as in the image helpers.
        int dirty = (composerImpl.changed(text) ? 4 : 2) | changed | (composerImpl.changed(barcode) ? 32 : 16) | (composerImpl.changed(modifier) ? 256 : 128);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            ProvidableCompositionLocal localDensity = CompositionLocals.LocalDensity;
            // Both the 30 and 45 sizes are converted through the current density, so the rendered
            // text scales with it.
            long fontSize = ((Density) composerImpl.consume(localDensity)).toSp(30.0f);
            long lineHeight = ((Density) composerImpl.consume(localDensity)).toSp(45.0f);
            TextStyle textStyleMerge = TextStyle.copy(TextStyles.linkStyle, 0L, fontSize, null, null, 0L, lineHeight, null, null, 16646141);
            long color = ColorValues.UNSPECIFIED;
            Modifier modifierPadding = PaddingKt.padding(modifier, DimensionResources.dimensionResource(composerImpl, Dimens.screen_horizontal_margin), 0.0f, 2);
            // The semantics block is rebuilt only when barcode's slot reads exactly 32 (changed)
            // or nothing is remembered yet; a change of text alone keeps the old block.
            boolean z2 = (dirty & 112) == 32;
            Object objRememberedValue = composerImpl.rememberedValue();
            if (z2 || objRememberedValue == ComposerDefaults.EMPTY) {
                objRememberedValue = new DaoQuery(barcode, 8);
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            // dirty & 14 forwards only the text argument's bits; the semantics block built from
            // barcode is attached to the padded modifier.
            TextKt.text(text, SemanticsKt.semantics(modifierPadding, (Consumer) objRememberedValue), color, 0L, 0L, null, new TextLayoutCallback(3), 0L, 0, false, 2, 0, textStyleMerge, composerImpl, dirty & 14, 24576, 113656);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.block = new TextContentLambda(text, barcode, modifier, changed);
        }
    }

    public static final void renderContent(ContentSpec spec, Disposable disposable, Composer composer, int changed) {
        // Throws NullPointerException at once for a null spec, before any group is opened.
        spec.getClass();
        String str = spec.label;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1277574547);
        // Two arguments: spec takes the 4/2 pair and disposable 32/16; mask 19 with target 18
        // applies the same skip test as above to those two.
        int dirty = (composerImpl.changed(spec) ? 4 : 2) | changed | (composerImpl.changed(disposable) ? 32 : 16);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            Object objRememberedValue = composerImpl.rememberedValue();
            // The local Disposable is created once, on the first pass, and never replaced
            // afterwards.
            if (objRememberedValue == ComposerDefaults.EMPTY) {
                objRememberedValue = new Disposable();
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            Disposable source = (Disposable) objRememberedValue;
            // A caller-supplied Disposable always wins over the remembered one.
            if (disposable != null) {
                source = disposable;
            }
            // only a locally remembered instance is tied to the lifecycle here
            if (disposable == null) {
                // Each branch opens a group under its own key, so the slots written by
                // observeLifecycle are kept apart from the empty branch when disposable switches
                // between null and non-null.
                composerImpl.startReplaceableGroup(-1776394470);
                observeLifecycle(source, composerImpl, 0);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceableGroup(-1776343537);
                composerImpl.endGroup(false);
            }
            Modifier modifierBox = BoxKt.box(ModifierUtils.Companion, ColorValues.CENTER, BoxDefaults.INSTANCE);
            MeasurePolicy measurePolicyMeasurePolicy = BoxMeasure.measurePolicy(Alignments.CENTER, false);
            int currentCompositeKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            PersistentHashMap currentCompositionLocalScope = composerImpl.currentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifierKt.materialize(composerImpl, modifierBox);
            ComposeUiNode.Companion.getClass();
            UiNodeFactory constructor = ComposeUiNodeCompanion.Constructor;
            composerImpl.startReusableNode();
            // On first insertion a node is created from the constructor; on later passes the
            // existing node is reused and the set calls below update its measure policy, locals,
            // key hash and modifier.
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            BuildersKt.set(composerImpl, ComposeUiNodeCompanion.SetMeasurePolicy, measurePolicyMeasurePolicy);
            BuildersKt.set(composerImpl, ComposeUiNodeCompanion.SetResolvedCompositionLocals, currentCompositionLocalScope);
            BuildersKt.set(composerImpl, ComposeUiNodeCompanion.SetCompositeKeyHash, Integer.valueOf(currentCompositeKeyHash));
            BuildersKt.reset(composerImpl, ComposeUiNodeCompanion.ResetApplied);
            BuildersKt.set(composerImpl, ComposeUiNodeCompanion.SetModifier, modifierMaterialize);
            // The child modifier is built from source, so whichever drawer runs receives the
            // Disposable chosen above.
            Modifier modifier = ComposeHelper.toModifier(ModifierSpecs.ofComposition(AlignmentSpec.INSTANCE, source));
            ContentSource contentSource = spec.source;
            // spec.label serves as the content description for both image kinds and as the barcode
            // argument for text.
            if (contentSource instanceof ImageSource) {
                composerImpl.startReplaceableGroup(-986966704);
                renderBitmap(((ImageSource) contentSource).bitmap, str, modifier, composerImpl, 0);
                composerImpl.endGroup(false);
            } else if (contentSource instanceof DrawableLogo) {
                composerImpl.startReplaceableGroup(-986962289);
                renderResourceImage(str, modifier, composerImpl, ((DrawableLogo) contentSource).res, 0);
                composerImpl.endGroup(false);
            } else {
                // Any other source type opens and closes an empty group, then throwUnreachable is
                // called; the return only ends the method if that call returns.
                if (!(contentSource instanceof TextSource)) {
                    composerImpl.startReplaceableGroup(-986969655);
                    composerImpl.endGroup(false);
                    ThrowHelper.throwUnreachable();
                    return;
                }
                composerImpl.startReplaceableGroup(-986958164);
                renderText(0, composerImpl, modifier, ((TextSource) contentSource).text, str);
                composerImpl.endGroup(false);
            }
            // Closes the layout node opened by startReusableNode.
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.block = new RenderContentLambda(changed, 11, spec, disposable);
        }
    }

    public static final void observeLifecycle(Disposable disposable, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1030895446);
        int dirty = (composerImpl.changed(disposable) ? 4 : 2) | changed;
        // One argument, so mask 3 with target 2 applies the skip test to disposable's pair alone.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            AndroidRegistryOwner androidRegistryOwner = (AndroidRegistryOwner) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
            Object objRememberedValue = composerImpl.rememberedValue();
            Alignments empty = ComposerDefaults.EMPTY;
            if (objRememberedValue == empty) {
                // The coroutine scope is remembered once and reused on every later pass.
                objRememberedValue = EffectsKt.rememberCoroutineScope(composerImpl);
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            Scope2 scope = (Scope2) objRememberedValue;
            // Non-short-circuit | makes both changedInstance calls run every pass, so each records
            // its value; the factory is rebuilt when the scope, the disposable (slot equal to 4)
            // or the lifecycle owner changes.
            boolean zChanged = composerImpl.changedInstance(scope) | ((dirty & 14) == 4) | composerImpl.changedInstance(androidRegistryOwner);
            Object objRememberedValue2 = composerImpl.rememberedValue();
            if (zChanged || objRememberedValue2 == empty) {
                objRememberedValue2 = new ObserverFactory(androidRegistryOwner, scope, disposable, 0);
                composerImpl.updateRememberedValue(objRememberedValue2);
            }
            // observe receives the lifecycle owner and the remembered factory.
            EffectsKt.observe(androidRegistryOwner, (Consumer) objRememberedValue2, composerImpl);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.block = new ObserveLifecycleLambda(changed, 16, disposable);
        }
    }

    /**
     * Builds a regular polygon about the origin: point i2 uses angle PI / sides * 2 * i2, e.g. 4
     * sides gives angles 0, PI/2, PI and 3PI/2. Fewer than 3 sides yields an array that
     * createRoundedPolygon rejects; a negative count throws NegativeArraySizeException here.
     */
    public static final PolygonResult createRegularPolygon(int sides, float radius, CornerRounding cornerRounding, List<CornerRounding> list) {
        cornerRounding.getClass();
        float[] fArr = new float[sides * 2];
        int i = 0;
        for (int i2 = 0; i2 < sides; i2++) {
            long jPlus = OffsetUtils.plus(InterpolationUtils.polar(radius, InterpolationUtils.PI / sides * 2.0f * i2), OffsetFactory.create(0.0f, 0.0f));
            // i walks in steps of 2, so x lands at even indexes and y at the following odd index.
            int i3 = i + 1;
            fArr[i] = OffsetUtils.x(jPlus);
            i += 2;
            fArr[i3] = OffsetUtils.y(jPlus);
        }
        // The center is passed as 0,0, so the vertex-average branch in createRoundedPolygon is not
        // taken here.
        return createRoundedPolygon(fArr, cornerRounding, list, 0.0f, 0.0f);
    }

    public static final PolygonResult createRoundedPolygon(float[] vertices, CornerRounding cornerRounding, List<CornerRounding> list, float centerX, float centerY) {
        Float one = 1.0f;
        cornerRounding.getClass();
        // Each failed check reports its message and returns null; fewer than 6 floats means fewer
        // than 3 points.
        if (vertices.length < 6) {
            ErrorUtils.report("Polygons must have at least 3 vertices");
            return null;
        }
        if (vertices.length % 2 == 1) {
            ErrorUtils.report("The vertices array should have even size");
            return null;
        }
        // A non-null list needs one entry per point, e.g. 8 floats need 4 entries.
        if (!(list == null) && vertices.length != list.size() * 2) {
            ErrorUtils.report("perVertexRounding list should be either null or the same size as the number of vertices (vertices.size / 2)");
            return null;
        }
        ArrayList cornerCubics = new ArrayList();
        int length = vertices.length / 2;
        ArrayList corners = new ArrayList();
        int next;
        for (int index = 0; index < length; index = next) {
            CornerRounding rounding;
            // A null list or a null entry falls back to the shared default rounding.
            if (list == null || (rounding = list.get(index)) == null) {
                rounding = cornerRounding;
            }
            // Adding length before the modulo avoids a negative index: with 4 points, index 0
            // gives (0 + 3) % 4 = 3, offset 6.
            int prevOffset = (index + length - 1) % length * 2;
            next = index + 1;
            int nextOffset = next % length * 2;
            long prevVertex = OffsetFactory.create(vertices[prevOffset], vertices[prevOffset + 1]);
            int offset = index * 2;
            long vertex = OffsetFactory.create(vertices[offset], vertices[offset + 1]);
            long nextVertex = OffsetFactory.create(vertices[nextOffset], vertices[nextOffset + 1]);
            corners.add(new RoundedCorner(prevVertex, vertex, nextVertex, rounding));
        }
        // per side: how much of the requested rounding and smoothing fits on that side
        IntRange intRangeRange = ComposeHelper.range(0, length);
        int capacity = CollectionUtils.collectionSizeOrDefault(intRangeRange, 10);
        ArrayList cutRatios = new ArrayList(capacity);
        Iterator iterator = intRangeRange.iterator();
        while (((IntProgressionIterator) iterator).hasNext) {
            int current = ((IntIterator) iterator).nextInt();
            float radius = ((RoundedCorner) corners.get(current)).radius;
            int following = (current + 1) % length;
            float radiusSum = radius + ((RoundedCorner) corners.get(following)).radius;
            float cutoff = ((RoundedCorner) corners.get(current)).cutoff();
            float cutoffSum = ((RoundedCorner) corners.get(following)).cutoff() + cutoff;
            int currentOffset = current * 2;
            float x1 = vertices[currentOffset];
            float y1 = vertices[currentOffset + 1];
            int followingOffset = following * 2;
            float x2 = vertices[followingOffset];
            float y2 = vertices[followingOffset + 1];
            float dx = x1 - x2;
            float dy = y1 - y2;
            float pi = InterpolationUtils.PI;
            float sideLength = (float) Math.sqrt(dy * dy + dx * dx);
            Pair pair;
            // Example with side length 10: radii 4 and 8 sum to 12 > 10, giving (10/12, 0), radii
            // shrunk and no smoothing; radii 3 and 3 with cutoffs 7 and 7 give (1, (10 - 6) / (14
            // - 6) = 0.5); otherwise (1, 1).
            if (radiusSum > sideLength) {
                Float first = sideLength / radiusSum;
                Float second = 0.0f;
                pair = new Pair(first, second);
            } else if (cutoffSum > sideLength) {
                // Reached only when radiusSum ≤ sideLength < cutoffSum, so the divisor is
                // positive.
                Float second = (sideLength - radiusSum) / (cutoffSum - radiusSum);
                pair = new Pair(one, second);
            } else {
                pair = new Pair(one, one);
            }
            cutRatios.add(pair);
        }
        int cornerIndex = 0;
        // Side k joins corner k to corner k + 1, so for each corner the loop reads the previous
        // side (side 0) and its own side (side 1).
        while (cornerIndex < length) {
            float[] allowedCuts = new float[2];
            int count = 0;
            int side = 0;
            while (side < 2) {
                Pair pair = (Pair) cutRatios.get((cornerIndex + length - 1 + side) % length);
                float radiusRatio = ((Number) pair.first).floatValue();
                float smoothRatio = ((Number) pair.second).floatValue();
                float roundCut = ((RoundedCorner) corners.get(cornerIndex)).radius * radiusRatio;
                float cut = RoundingMath.blend(((RoundedCorner) corners.get(cornerIndex)).cutoff(), ((RoundedCorner) corners.get(cornerIndex)).radius, smoothRatio, roundCut);
                int newCount = count + 1;
                if (allowedCuts.length < newCount) {
                    allowedCuts = Arrays.copyOf(allowedCuts, Math.max(newCount, allowedCuts.length * 3 / 2));
                }
                allowedCuts[count] = cut;
                side++;
                count = newCount;
            }
            RoundedCorner corner = (RoundedCorner) corners.get(cornerIndex);
            // After the inner loop count is 2, holding the cut allowed on the incoming side and on
            // the outgoing side.
            if (count > 0) {
                float cut1 = allowedCuts[0];
                if (1 < count) {
                    float cut2 = allowedCuts[1];
                    long dirOut = corner.dirOut;
                    long dirIn = corner.dirIn;
                    float offset = corner.offset;
                    long vertex = corner.vertex;
                    float minCut = Math.min(cut1, cut2);
                    float radius = corner.radius;
                    List cubics;
                    // If the radius, the smaller cut or the offset is below 0.0001, the corner is
                    // replaced by one zero-length cubic at the vertex.
                    if (!(radius < 0.0001F) && !(minCut < 0.0001F) && !(offset < 0.0001F)) {
                        // The cut never exceeds the radius, and the offset shrinks by the same
                        // ratio, e.g. offset 2, radius 4 and cut 3 give 1.5.
                        float actualCut = Math.min(minCut, radius);
                        float cubicOffset1 = corner.cubicOffset(cut1);
                        float cubicOffset2 = corner.cubicOffset(cut2);
                        float actualOffset = offset * actualCut / radius;
                        float pi = InterpolationUtils.PI;
                        // The center is moved away from the vertex by a vector scaled by
                        // sqrt(actualCut² + actualOffset²), e.g. cut 3 and offset 4 give 5.
                        corner.center = OffsetUtils.plus(vertex,
                                OffsetUtils.scale((float) Math.sqrt(actualCut * actualCut + actualOffset * actualOffset), OffsetUtils.getDistance(OffsetUtils.times(2.0F, OffsetUtils.plus(dirIn, dirOut)))));
                        // The two line points lie actualCut along dirIn and dirOut from the vertex
                        // and are passed, swapped per side, to both flanking curves.
                        long lineStart = OffsetUtils.plus(vertex, OffsetUtils.scale(actualCut, dirIn));
                        long lineEnd = OffsetUtils.plus(vertex, OffsetUtils.scale(actualCut, dirOut));
                        CubicPathNode flankingCurve1 = RoundedCorner.createCubic(actualCut, cubicOffset1, corner.vertex, corner.prevVertex, lineStart, lineEnd, corner.center, actualOffset);
                        CubicPathNode flankingCurve2Forward = RoundedCorner.createCubic(actualCut, cubicOffset2, corner.vertex, corner.nextVertex, lineEnd, lineStart, corner.center, actualOffset);
                        float reverseStartX = flankingCurve2Forward.getX();
                        float reverseStartY = flankingCurve2Forward.getY();
                        float[] forwardPoints = flankingCurve2Forward.points;
                        // Reverses the second curve so it starts at the forward version's end
                        // anchor and finishes at its first anchor; flank, arc and flank then run
                        // in order along the outline.
                        CubicPathNode flankingCurve2 = CubicFactory.create(reverseStartX, reverseStartY, forwardPoints[4], forwardPoints[5], forwardPoints[2], forwardPoints[3], forwardPoints[0], forwardPoints[1]);
                        float cx = OffsetUtils.x(corner.center);
                        float cy = OffsetUtils.y(corner.center);
                        float startX = flankingCurve1.getX();
                        float startY = flankingCurve1.getY();
                        float[] endPoints = flankingCurve2.points;
                        float endX = endPoints[0];
                        float endY = endPoints[1];
                        float startDx = startX - cx;
                        float startDy = startY - cy;
                        long startDirection = InterpolationUtils.directionVector(startDx, startDy);
                        float endDx = endX - cx;
                        float endDy = endY - cy;
                        long endDirection = InterpolationUtils.directionVector(endDx, endDy);
                        long startTangent = OffsetFactory.create(-OffsetUtils.y(startDirection), OffsetUtils.x(startDirection));
                        long endTangent = OffsetFactory.create(-OffsetUtils.y(endDirection), OffsetUtils.x(endDirection));
                        float tangentX = OffsetUtils.x(startTangent) * endDx;
                        // clockwise comes from the sign of the start tangent dotted with the
                        // center-to-end vector and sets the sign of the control length.
                        boolean clockwise = OffsetUtils.y(startTangent) * endDy + tangentX >= 0.0F;
                        float cosAngle = OffsetUtils.dot(startDirection, endDirection);
                        CubicPathNode arc;
                        // Directions within a cosine of 0.999 are treated as the same, giving a
                        // straight cubic with controls at one and two thirds.
                        if (cosAngle > 0.999F) {
                            // nearly straight: use a straight-line cubic
                            arc = CubicFactory.create(startX, startY, InterpolationUtils.interpolate(startX, endX, 0.33333334F), InterpolationUtils.interpolate(startY, endY, 0.33333334F),
                                    InterpolationUtils.interpolate(startX, endX, 0.6666667F), InterpolationUtils.interpolate(startY, endY, 0.6666667F), endX, endY);
                        } else {
                            // The control length is (4/3)·r·(sqrt(2(1 − cos)) − sin)/(1 − cos);
                            // for a quarter arc, cos 0, it is about 0.5523·r.
                            float scaledRadius = (float) Math.sqrt(startDy * startDy + startDx * startDx) * 4.0F / 3.0F;
                            float oneMinusCos = 1.0F - cosAngle;
                            float controlLength = ((float) Math.sqrt(2.0F * oneMinusCos) - (float) Math.sqrt(1.0F - cosAngle * cosAngle))
                                    * scaledRadius / oneMinusCos * (clockwise ? 1.0F : -1.0F);
                            arc = CubicFactory.create(startX, startY, OffsetUtils.x(startTangent) * controlLength + startX, OffsetUtils.y(startTangent) * controlLength + startY,
                                    endX - OffsetUtils.x(endTangent) * controlLength, endY - OffsetUtils.y(endTangent) * controlLength, endX, endY);
                        }
                        cubics = CollectionUtil.listOf(new CubicPathNode[]{flankingCurve1, arc, flankingCurve2});
                    } else {
                        // no rounding possible: a degenerate cubic at the vertex
                        corner.center = vertex;
                        float fromX = OffsetUtils.x(vertex);
                        float fromY = OffsetUtils.y(vertex);
                        float toX = OffsetUtils.x(vertex);
                        float toY = OffsetUtils.y(vertex);
                        cubics = CollectionUtil.singletonList(CubicFactory.create(fromX, fromY, InterpolationUtils.interpolate(fromX, toX, 0.33333334F), InterpolationUtils.interpolate(fromY, toY, 0.33333334F),
                                InterpolationUtils.interpolate(fromX, toX, 0.6666667F), InterpolationUtils.interpolate(fromY, toY, 0.6666667F), toX, toY));
                    }
                    // cornerCubics is filled in corner order, so index i holds corner i's cubics
                    // for the feature pass below.
                    cornerCubics.add(cubics);
                    cornerIndex++;
                    continue;
                }
                ThrowHelper.throwIndexError("Index must be between 0 and size");
                return null;
            }
            ThrowHelper.throwIndexError("Index must be between 0 and size");
            return null;
        }
        ArrayList features = new ArrayList();
        int nextFeature;
        // Features alternate corner i, then the edge from corner i to corner i + 1, giving
        // 2·length entries.
        for (int index = 0; index < length; index = nextFeature) {
            int prevIndex = (index + length - 1) % length;
            nextFeature = index + 1;
            int nextIndex = nextFeature % length;
            int offset = index * 2;
            long vertex = OffsetFactory.create(vertices[offset], vertices[offset + 1]);
            int prevOffset = prevIndex * 2;
            long prevVertex = OffsetFactory.create(vertices[prevOffset], vertices[prevOffset + 1]);
            int nextOffset = nextIndex * 2;
            long nextVertex = OffsetFactory.create(vertices[nextOffset], vertices[nextOffset + 1]);
            long incoming = OffsetUtils.minus(vertex, prevVertex);
            long outgoing = OffsetUtils.minus(nextVertex, vertex);
            float incomingX = OffsetUtils.x(incoming);
            float crossTerm = OffsetUtils.y(outgoing) * incomingX;
            float incomingY = OffsetUtils.y(incoming);
            // Convex means the cross product of incoming and outgoing is positive, e.g. (1,0) then
            // (0,1) gives 1; collinear points give 0 and count as not convex.
            boolean convex = crossTerm - OffsetUtils.x(outgoing) * incomingY > 0.0F;
            List cornerList = (List) cornerCubics.get(index);
            long center = ((RoundedCorner) corners.get(index)).center;
            features.add(new CornerProcessor(cornerList, vertex, center, convex));
            // The edge starts at the end anchor of corner i's last cubic and ends at the first
            // anchor of the next corner's first cubic, joined by a straight cubic.
            float edgeStartX = ((CubicPathNode) FirstElementFinder.last((List) cornerCubics.get(index))).getX();
            float edgeStartY = ((CubicPathNode) FirstElementFinder.last((List) cornerCubics.get(index))).getY();
            float edgeEndX = ((CubicPathNode) FirstElementFinder.first((List) cornerCubics.get(nextIndex))).points[0];
            float edgeEndY = ((CubicPathNode) FirstElementFinder.first((List) cornerCubics.get(nextIndex))).points[1];
            List edge = CollectionUtil.singletonList(CubicFactory.create(edgeStartX, edgeStartY, InterpolationUtils.interpolate(edgeStartX, edgeEndX, 0.33333334F), InterpolationUtils.interpolate(edgeStartY, edgeEndY, 0.33333334F),
                    InterpolationUtils.interpolate(edgeStartX, edgeEndX, 0.6666667F), InterpolationUtils.interpolate(edgeStartY, edgeEndY, 0.6666667F), edgeEndX, edgeEndY));
            features.add(new EdgeFeature(edge));
        }
        long jCreate2;
        // Float.MIN_VALUE in either coordinate requests the vertex average, e.g. (0,0), (2,0),
        // (2,2), (0,2) give (1,1).
        if (centerX == Float.MIN_VALUE || centerY == Float.MIN_VALUE) {
            float sumY = 0.0f;
            float sumX = 0.0f;
            int i = 0;
            while (i < vertices.length) {
                int yIndex = i + 1;
                sumX += vertices[i];
                i += 2;
                sumY += vertices[yIndex];
            }
            jCreate2 = OffsetFactory.create(sumX / (vertices.length / 2.0f), sumY / (vertices.length / 2.0f));
        } else {
            jCreate2 = OffsetFactory.create(centerX, centerY);
        }
        // x is read from the high 32 bits and y from the low 32 bits of the packed center.
        float intBitsToFloat = Float.intBitsToFloat((int) (jCreate2 >> 32));
        float intBitsToFloat2 = Float.intBitsToFloat((int) (jCreate2 & 4294967295L));
        return new PolygonResult(features, intBitsToFloat, intBitsToFloat2);
    }

    /**
     * Returns a new DispatcherImpl wrapping the given executor.
     */
    public static final Dispatcher createDispatcher(Executor executor) {
        return new DispatcherImpl(executor);
    }
}
