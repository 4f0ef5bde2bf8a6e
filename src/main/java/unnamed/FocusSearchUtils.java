/*
 * Groups unrelated static helpers. Several take a direction code and compare rectangles for
 * directional focus search, with isBetterCandidate combining the beam test and the edge distance.
 * applyAndRetry updates a SnapshotStateList optimistically: it reads count and payload of the
 * current record under the shared lock and edits a copy outside it. It then commits through
 * tryCommitCandidate only if no other writer has bumped the count meanwhile.
 * calculateTextViewsHeight estimates the height taken by three TextViews plus a dimension-based
 * vertical margin.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.Iterator;

// Directions follow View.FOCUS_LEFT (17), FOCUS_UP (33), FOCUS_RIGHT (66) and FOCUS_DOWN (130).
public abstract class FocusSearchUtils {
    /**
     * Guards the count, payload and flags of the LinkedSnapshotState records that this class reads
     * and writes.
     */
    public static final Object lock = new Object();

    /**
     * Valid indexes run from 0 to i2 minus one; e.g. i 3 with i2 3 throws.
     */
    public static final void checkIndex(int i, int i2) {
        if (i < 0 || i >= i2) {
            throw new IndexOutOfBoundsException("index (" + i + ") is out of bound of [0, " + i2 + ')');
        }
    }

    /**
     * rect is the source, rect2 the candidate and rect3 the current best. The candidate can only
     * win when it lies in the source's beam and the best does not. For up and down it must also be
     * closer: going up from rect.top 100, a candidate with bottom 90 has a gap of 10 and beats a
     * best with top 50, whose span is 50.
     */
    public static boolean isBetterCandidate(int i, Rect rect, Rect rect2, Rect rect3) {
        boolean candidateInBeam = isInDirectionalBeam(i, rect, rect2);
        if (isInDirectionalBeam(i, rect, rect3) || !candidateInBeam) {
            return false;
        }
        // The candidate wins outright when the current best is not fully in the search direction.
        if (i == 17) {
            if (rect.left < rect3.right) {
                return true;
            }
        } else if (i == 33) {
            if (rect.top < rect3.bottom) {
                return true;
            }
        } else if (i == 66) {
            if (rect.right > rect3.left) {
                return true;
            }
        } else if (i == 130) {
            if (rect.bottom > rect3.top) {
                return true;
            }
        } else {
            ErrorUtils.illegalArgument("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
            return false;
        }
        // Only up and down reach this check; for left and right the method returns true once the
        // best lies fully on the far side. The candidate's gap must stay below the source-to-best
        // span, which is clamped to at least 1.
        if (i != 17 && i != 66) {
            int edgeDistance = getEdgeDistance(i, rect, rect2);
            int farEdge;
            int sourceEdge;
            if (i == 17) {
                farEdge = rect.left;
                sourceEdge = rect3.left;
            } else if (i == 33) {
                farEdge = rect.top;
                sourceEdge = rect3.top;
            } else if (i == 66) {
                farEdge = rect3.right;
                sourceEdge = rect.right;
            } else if (i == 130) {
                farEdge = rect3.bottom;
                sourceEdge = rect.bottom;
            } else {
                ErrorUtils.illegalArgument("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                return false;
            }
            if (edgeDistance >= Math.max(1, farEdge - sourceEdge)) {
                return false;
            }
        }
        return true;
    }

    public static final LinkedSnapshotState getHeadNode(SnapshotStateList snapshotStateList) {
        LinkedSnapshotState linkedSnapshotState = snapshotStateList.H;
        return (LinkedSnapshotState) SnapshotHelpers.readRecord(linkedSnapshotState, snapshotStateList);
    }

    /**
     * Reads flags from the current record, the counter that tryCommitCandidate raises when its
     * last argument is true.
     */
    public static final int getNodeCount(SnapshotStateList snapshotStateList) {
        LinkedSnapshotState linkedSnapshotState = snapshotStateList.H;
        return ((LinkedSnapshotState) SnapshotHelpers.currentRecord(linkedSnapshotState)).flags;
    }

    /**
     * Compare-and-set under lock: writes items only if count still equals i, the value read before
     * the edit, then bumps count so any other writer holding the old value fails. Returns whether
     * it committed.
     */
    public static final boolean tryCommitCandidate(LinkedSnapshotState linkedSnapshotState, int i, PersistentItems items, boolean z) {
        boolean z2;
        synchronized (lock) {
            int count = linkedSnapshotState.count;
            if (count == i) {
                linkedSnapshotState.payload = items;
                z2 = true;
                if (z) {
                    linkedSnapshotState.flags++;
                }
                linkedSnapshotState.count = count + 1;
            } else {
                z2 = false;
            }
        }
        return z2;
    }

    /**
     * Horizontal directions test vertical overlap and vertical directions test horizontal overlap,
     * with edges included: a source with top 0 and bottom 100 and a candidate with top 100 count
     * as in beam.
     */
    public static boolean isInDirectionalBeam(int i, Rect rect, Rect rect2) {
        if ((i == 17 || i == 66) ? rect2.bottom >= rect.top && rect2.top <= rect.bottom : (i == 33 || i == 130) && rect2.right >= rect.left && rect2.left <= rect.right) {
            return true;
        }
        if (i == 17 || i == 33 || i == 66 || i == 130) {
            return false;
        }
        ErrorUtils.illegalArgument("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        return false;
    }

    /**
     * True when rect2 reaches further in the direction than rect; for right, rect [0,100] and
     * rect2 [50,150] pass since 0 < 50 and 100 < 150.
     */
    public static boolean isFartherInDirection(int i, Rect rect, Rect rect2) {
        if (i != 17) {
            if (i != 33) {
                if (i != 66) {
                    if (i != 130) {
                        ErrorUtils.illegalArgument("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                        return false;
                    }
                    int i2 = rect.top;
                    int i3 = rect2.top;
                    if ((i2 < i3 || rect.bottom <= i3) && rect.bottom < rect2.bottom) {
                        return true;
                    }
                } else {
                    int i4 = rect.left;
                    int i5 = rect2.left;
                    if ((i4 < i5 || rect.right <= i5) && rect.right < rect2.right) {
                        return true;
                    }
                }
            } else {
                int i6 = rect.bottom;
                int i7 = rect2.bottom;
                if ((i6 > i7 || rect.top >= i7) && rect.top > rect2.top) {
                    return true;
                }
            }
        } else {
            int i8 = rect.right;
            int i9 = rect2.right;
            if ((i8 > i9 || rect.left >= i9) && rect.left > rect2.left) {
                return true;
            }
        }
        return false;
    }

    /**
     * Gap between the facing edges, clamped at 0 on overlap: going left with rect.left 200 and
     * rect2.right 150 gives 50.
     */
    public static int getEdgeDistance(int i, Rect rect, Rect rect2) {
        if (i != 17) {
            if (i != 33) {
                if (i != 66) {
                    if (i != 130) {
                        ErrorUtils.illegalArgument("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                        return 0;
                    }
                    return Math.max(0, rect2.top - rect.bottom);
                }
                return Math.max(0, rect2.left - rect.right);
            }
            return Math.max(0, rect.top - rect2.bottom);
        }
        return Math.max(0, rect.left - rect2.right);
    }

    /**
     * Compares centers across the axis of movement, using integer halves: going left, tops 0 and
     * 80 with heights 100 and 40 give centers 50 and 100, a distance of 50.
     */
    public static int getCenterDistance(int i, Rect rect, Rect rect2) {
        if (i != 17 && i != 66) {
            if (i != 33 && i != 130) {
                ErrorUtils.illegalArgument("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                return 0;
            }
            return Math.abs((rect.width() / 2 + rect.left) - (rect2.width() / 2 + rect2.left));
        }
        return Math.abs((rect.height() / 2 + rect.top) - (rect2.height() / 2 + rect2.top));
    }

    /**
     * Loops until an edit either commits or leaves the items equal, in which case nothing is
     * written. eventConsumer may therefore run several times, and it must return a Boolean.
     */
    public static final boolean applyAndRetry(SnapshotStateList snapshotStateList, EventConsumer eventConsumer) {
        // Optimistic update: retries when another writer committed in between.
        while (true) {
            int count;
            PersistentItems items;
            synchronized (lock) {
                LinkedSnapshotState currentState = (LinkedSnapshotState) SnapshotHelpers.currentRecord(snapshotStateList.H);
                count = currentState.count;
                items = currentState.payload;
            }
            // The builder is edited outside the lock, so the count read above is the value
            // tryCommitCandidate checks for concurrent writes.
            PersistentItemsBuilder builder = items.builder();
            Object result = eventConsumer.onEvent(builder);
            PersistentItems updatedItems = builder.build();
            if (!ArgumentChecks.areEqual(updatedItems, items)) {
                LinkedSnapshotState headState = snapshotStateList.H;
                SnapshotHandle snapshot;
                boolean committed;
                synchronized (SnapshotHelpers.lock) {
                    snapshot = SnapshotHelpers.currentSnapshot();
                    committed = tryCommitCandidate((LinkedSnapshotState) SnapshotHelpers.writableRecord(headState, snapshotStateList, snapshot), count, updatedItems, true);
                }
                // The write is reported to the snapshot even when the commit failed.
                SnapshotHelpers.notifyWrite(snapshot, snapshotStateList);
                if (!committed) {
                    continue;
                }
            }
            return (Boolean) result;
        }
    }

    /**
     * Each view counts as maxLines times text size plus its top and bottom margins, with margins 0
     * when the params are not MarginLayoutParams. E.g. 2 lines of size 14 with margins 4 and 4
     * give 36, and three such views give 108. A 16 px dimension then makes 124, or 140 with large
     * font. The sum is truncated to int.
     */
    public static final int calculateTextViewsHeight(Context context, TextView textView, TextView textView2, TextView textView3) {
        Iterator iterator = CollectionUtil.listOf(new TextView[]{textView, textView2, textView3}).iterator();
        double d = 0.0d;
        while (iterator.hasNext()) {
            TextView textView4 = (TextView) iterator.next();
            float maxLines = textView4.getMaxLines() * textView4.getTextSize();
            ViewGroup.LayoutParams layoutParams = textView4.getLayoutParams();
            ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
            float marginStart2 = maxLines + (marginLayoutParams != null ? marginLayoutParams.topMargin : 0);
            ViewGroup.LayoutParams layoutParams2 = textView4.getLayoutParams();
            ViewGroup.MarginLayoutParams marginLayoutParams2 = layoutParams2 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams2 : null;
            d += marginStart2 + (marginLayoutParams2 != null ? marginLayoutParams2.bottomMargin : 0);
        }
        return (int) (d + (ContextUtilsKt.isLargeFont(context)
                ? context.getResources().getDimensionPixelSize(DimenIds.home_event_content_vertical_margin) * 2
                : context.getResources().getDimensionPixelSize(DimenIds.home_event_content_vertical_margin)));
    }
}
