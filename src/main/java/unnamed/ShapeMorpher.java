/*
 * Pairs up the cubic curves of two shapes so that one can be morphed into the other. Each shape
 * becomes a polygon of progress-tagged feature points and segments. The corners are matched to
 * build a progress mapping, and the end polygon is rotated so its progress 0 lines up with the
 * start's. Both segment lists are then walked together, splitting at whichever boundary comes
 * first, and the paired nodes are stored in `contributions`. The other constructors start with
 * empty lists, which `addContribution` extends with non-null values only.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class ShapeMorpher {
    public final ArrayList contributions;

    public ShapeMorpher(Shape start, Shape end) {
        start.getClass();
        end.getClass();

        Polygon startPolygon = PolygonFactory.create(new PolygonBuilder(start.path, start.features), start);
        Polygon endPolygon = PolygonFactory.create(new PolygonBuilder(end.path, end.features), end);

        List startPoints = startPolygon.points;
        List endPoints = endPolygon.points;
        startPoints.getClass();
        endPoints.getClass();
        
        // Keeps only points whose feature is a `Corner`, in the polygon's point order.
        PathNodeList corners = CollectionUtil.newList();
        int size = startPoints.size();
        for (int i = 0; i < size; i++) {
            ProgressPoint progressPoint = (ProgressPoint) startPoints.get(i);

            if (progressPoint.feature instanceof Corner) corners.add(startPoints.get(i));
        }

        PathNodeList cornersStartProgress = CollectionUtil.immutableCopy(corners);


        PathNodeList endCorners = CollectionUtil.newList();

        int size2 = endPoints.size();
        for (int i = 0; i < size2; i++) {
            ProgressPoint progressPoint = (ProgressPoint) endPoints.get(i);

            if (progressPoint.feature instanceof Corner) endCorners.add(endPoints.get(i));
        }

        PathNodeList endCornersProgress = CollectionUtil.immutableCopy(endCorners);
      
        List startCorners, endCorners1;

        // The side with more corners is thinned by `pickNearestPoints` against the other side,
        // which is kept whole; equal counts take the else branch.
        if (cornersStartProgress.size() > endCornersProgress.size()) {
            ArrayList pickedStart = ShapeUtils.pickNearestPoints(endCornersProgress, cornersStartProgress);

            startCorners = pickedStart;
            endCorners1 = endCornersProgress;
        } else {
            ArrayList pickedEnd = ShapeUtils.pickNearestPoints(cornersStartProgress, endCornersProgress);

            startCorners = cornersStartProgress;
            endCorners1 = pickedEnd;
        }

        PathNodeList cornerPairs = CollectionUtil.newList();

        // Pairs corners by index and stops at the shorter list; for example, 4 start corners
        // against 3 end corners give 3 pairs.
        int cornerSize = startCorners.size();
        for (int i = 0; i < cornerSize; i++) {
            if (i == endCorners1.size()) break;

            Float startProgress = ((ProgressPoint) startCorners.get(i)).progress;
            Float endProgress = ((ProgressPoint) endCorners1.get(i)).progress;

            cornerPairs.add(new Pair(startProgress, endProgress));
        }

        PathNodeList immutableCornerPairs = CollectionUtil.immutableCopy(cornerPairs);

        Pair[] pairArray = (Pair[]) immutableCornerPairs.toArray(new Pair[0]);
        // The pairs become a `ControlPointPair` whose `sourceValues` and `targetValues` serve
        // below as the start-side and end-side halves of the progress mapping.
        ControlPointPair uv = new ControlPointPair(Arrays.copyOf(pairArray, pairArray.length));

        FloatList progressStart = uv.sourceValues;
        FloatList progressEnd = uv.targetValues;

        // Maps start progress 0 onto the end shape, using the same start-then-end argument order
        // used when splitting end segments below.
        float cuttingProgress = ProgressMath.progressOf(progressStart, progressEnd, 0.0F);

        ArrayList cuts = endPolygon.segments;

        if (!(0.0F <= cuttingProgress && cuttingProgress <= 1.0F)) {
            ErrorUtils.fail("Cutting point is expected to be between 0 and 1");
            throw null;
        }

        // Rotate the end polygon so that its progress 0 lines up with the start polygon's
        if (!(cuttingProgress < 1.0E-4f)) {
            // Finds the first end segment whose span holds `cuttingProgress` (start <= cut <=
            // end); running out leaves `idx` at -1.
            int idx = 0;

            Iterator iterator = cuts.iterator();
            for(;;) {
                if (iterator.hasNext()) {
                    Object next = iterator.next();
                    Segment segment = (Segment) next;

                    if (!(segment.start > cuttingProgress || segment.end < cuttingProgress)) {
                        break;
                    }

                    idx++;
                } else {
                    idx = -1;
                    break;
                }
            }

            int index = idx;

            Segment split = (Segment) cuts.get(idx);
            // Cuts that segment at `cuttingProgress`; `first` is the piece before the cut and
            // `second` the piece after it.
            Pair split2 = split.split(cuttingProgress);

            Segment firstSegment = (Segment) split2.first;
            Segment secondSegment = (Segment) split2.second;            

            // Shift the order of the curves so the list begins at the cut point
            ArrayList shiftedCurves = CollectionUtil.asMutableList(new CubicPathNode[]{secondSegment.node});

            // Appends the remaining segments in order, wrapping with modulo. With 4 segments and
            // the cut in segment 2, the order is: the second half of 2, then 3, 0, 1, then the
            // first half of 2, giving size + 1 curves.
            int segSize = cuts.size();
            for (int i = 1; i < segSize; i++) {
                shiftedCurves.add(((Segment) cuts.get((i + index) % cuts.size())).node);
            }

            shiftedCurves.add(firstSegment.node);

            // Shift the progress of the cut points correspondingly
            FloatList shiftedProgress = new FloatList(cuts.size() + 2);
            // Builds size + 2 boundaries: 0, then each segment end from `index` onward minus the
            // cut, passed through `clamp` with bound 1, then 1. With 4 segments and `index` 2, the
            // inner values come from the ends of segments 2, 3, 0 and 1.
            int progressSize = cuts.size() + 2;
            for (int i = 0; i < progressSize; i++) {
                shiftedProgress.add(i == 0 ? 0.0f

                        : i == cuts.size() + 1 ? 1.0f

                                : InterpolationUtils.clamp(
                                ((Segment) cuts.get((i + index - 1) % cuts.size())).end - cuttingProgress, 1.0f));
            }

            // Shift the progress of the features by the same amount
            PathNodeList endPointsAfter = CollectionUtil.newList();
            int endPointsSize = endPoints.size();

            // Each end feature keeps its feature, but its progress is shifted by minus
            // `cuttingProgress` through the same `clamp`.
            for (int i = 0; i < endPointsSize; i++) {
                float progress_after = InterpolationUtils.clamp(((ProgressPoint) endPoints.get(i)).progress - cuttingProgress, 1.0f);
                ProgressPoint endPoint = (ProgressPoint) endPoints.get(i);

                ProgressPoint afterPoint = new ProgressPoint(progress_after, endPoint.feature);

                endPointsAfter.add(afterPoint);
            }

            PathNodeList eps = CollectionUtil.immutableCopy(endPointsAfter);

            // Keeps the original `startIndex`; when `cuttingProgress` is below 1e-4, this rebuild
            // is skipped and the end polygon is used as built.
            endPolygon = new Polygon(endPolygon.startIndex, eps, shiftedCurves, shiftedProgress);
        }

        ArrayList segmentPairs = new ArrayList();

        // Takes the first segment of each polygon; `i` and `j` index the next segment to fetch on
        // each side, and the loop ends once a fetch yields null.
        Segment nextStart = (Segment) FirstElementFinder.elementAt(startPolygon, 0);
        Segment nextEnd = (Segment) FirstElementFinder.elementAt(endPolygon, 0);

        int i = 1;
        int j = 1;

        while (nextStart != null && nextEnd != null) {
            FloatList fl2 = progressEnd;
            FloatList fl = progressStart;
            // The last start segment's end is taken as exactly 1, so rounding cannot leave a
            // sliver unmatched.
            float nextStartEnd = i == startPolygon.segments.size() ? 1.0F : nextStart.end;
            float nextEndEnd;

            if (j == endPolygon.segments.size()) nextEndEnd = 1.0F;
            else {
                Segment endSegment = nextEnd;
                // Undoes the rotation by adding `cuttingProgress` back, then maps the result into
                // start progress so both boundaries are compared on one scale.
                float shiftedEnd = endSegment.end + cuttingProgress;

                nextEndEnd = InterpolationUtils.clamp(shiftedEnd, 1.0F);

                nextEndEnd = ProgressMath.progressOf(fl2, fl, nextEndEnd);
            }

            float min = Math.min(nextStartEnd, nextEndEnd); // the lesser value
            Pair p1;


            // If the start boundary lies beyond the shared minimum, the start segment is split
            // there and its remainder stays current. For example, start end 0.5 against end end
            // 0.3 splits the start at 0.3. Otherwise the whole segment is used and `i` advances.
            if (nextStartEnd > min + 1.0E-6f) {
                p1 = nextStart.split(min);
            } else {
                p1 = new Pair(nextStart, FirstElementFinder.elementAt(startPolygon, i));
                i++;
            }
            Pair pairP1 = p1;

            Pair p2;

            Segment nextEnd2 = (Segment) pairP1.second;
            nextStart = nextEnd2;


            if (nextEndEnd > min + 1.0E-6f) {
                fl2 = progressStart;
                fl = progressEnd;
                Segment endCubic2 = nextEnd;


                // The minimum is mapped back into end progress and shifted by minus
                // `cuttingProgress`, matching the rotated end polygon's coordinates before the
                // split.
                float nextEnd2EndProgress = ProgressMath.progressOf(fl2, fl, min);
                float nextEnd2EndProgressCorrected = InterpolationUtils.clamp(nextEnd2EndProgress - cuttingProgress, 1.0F);

                p2 = endCubic2.split(nextEnd2EndProgressCorrected);
            } else {
                p2 = new Pair(nextEnd, FirstElementFinder.elementAt(endPolygon, j));
                j++;
            }
            Pair pairP2 = p2;


            Segment nextEnd3 = (Segment) pairP2.second;
            nextEnd = nextEnd3;


            // Each step pairs the two leading pieces, which now cover the same progress span.
            segmentPairs.add(new Pair(((Segment) pairP1.first).node, ((Segment) pairP2.first).node));
        }

        // Both sides must run out on the same step; a leftover segment on either side fails.
        if (nextStart != null || nextEnd != null) {
            ErrorUtils.fail("Expected both Polygon's Cubic to be fully matched");
            throw null;
        }

        this.contributions = segmentPairs;
    }


    /** @param contribution Must be non-null */
    public void addContribution(Object contribution) {
        // A null value is reported through `ErrorReporter` and is not added.
        if (contribution != null) this.contributions.add(contribution);
        else ErrorReporter.report("Set contributions cannot be null");
    }

    /**
     * The options are only null-checked, through `getClass`; the list starts empty with capacity
     * 1.
     */
    public ShapeMorpher(ShapeMorpherOptions options) {
        options.getClass();
        contributions = new ArrayList(1);
    }

    public ShapeMorpher() {
        // Starts empty with capacity 9.
        contributions = new ArrayList(9);
    }
}
