/*
 * Scores a byte matrix by adding a penalty for every run of five or more equal cells along each
 * row or each column. The class also declares an abstract list-loading method that subclasses
 * supply.
 */
package unnamed;

import java.util.List;

public abstract class BitMatrixPenalty {
    public static final int zero = 0;

    // Penalty for runs of five or more equal cells along rows (horizontal) or columns.
    public static int countRunPenalty(ByteMatrix matrix, boolean horizontal) {
        int width = matrix.width;
        int height = matrix.height;
        // When scanning columns, the outer loop walks the width and the inner loop walks the
        // height.
        int outerLimit = horizontal ? height : width;
        if (!horizontal) {
            width = height;
        }
        byte[][] cells = (byte[][]) matrix.bytes;
        int penalty = 0;
        for (int i = 0; i < outerLimit; i++) {
            // Starting at -1 makes the first cell of each line open a new run.
            byte previous = -1;
            int runLength = 0;
            for (int j = 0; j < width; j++) {
                byte cell;
                if (horizontal) {
                    cell = cells[i][j];
                } else {
                    cell = cells[j][i];
                }
                if (cell == previous) {
                    runLength++;
                } else {
                    if (runLength >= 5) {
                        // A run of length n adds n - 2, so a run of 6 adds 4.
                        runLength -= 2;
                        penalty += runLength;
                    }
                    runLength = 1;
                    previous = cell;
                }
            }
            // Scores a run that reaches the end of the line, since no differing cell ever closes
            // it.
            if (runLength >= 5) {
                runLength -= 2;
                penalty = runLength + penalty;
            }
        }
        return penalty;
    }

    public abstract List loadList(String str, List list);
}
