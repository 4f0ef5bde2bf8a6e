/*
 * Computes the start offset of each child in a row of totalSize, packing the children against one
 * end with no gaps. Kind 0 packs toward the end and any other kind toward the start.
 * layoutDirection decides which side that is and in which index order the offsets grow.
 */
package unnamed;

public final class ArrangementReorderer implements HorizontalArranger {
    public final int kind;

    public ArrangementReorderer(int kind) {
        this.kind = kind;
    }

    @Override // unnamed.HorizontalArranger
    public final void arrange(ArrangeScope scope, int totalSize, int[] sizes, Point2 layoutDirection, int[] outPositions) {
        int i = this.kind;
        int x = 0;
        switch (i) {
            case 0:
                // End in left-to-right starts at totalSize minus the summed sizes, so sizes [10,
                // 20] in 100 give [70, 80]. If the sizes add up to more than totalSize, the first
                // offset is negative.
                if (layoutDirection == Point2.Ltr) {
                    int consumedSize = 0;
                    for (int size : sizes) {
                        consumedSize += size;
                    }
                    int currentOffset = sizes.length;
                    int offset = totalSize - consumedSize;
                    for (int index = 0; index < currentOffset; index++) {
                        int sizeValue = sizes[index];
                        outPositions[index] = offset;
                        offset += sizeValue;
                    }
                    return;
                }
                // End in right-to-left is the left edge, filled from the last child, so sizes [10,
                // 20] give [20, 0].
                for (int i2 = sizes.length - 1; -1 < i2; i2--) {
                    int size = sizes[i2];
                    outPositions[i2] = x;
                    x += size;
                }
                return;
            default:
                if (layoutDirection == Point2.Ltr) {
                    int i3 = 0;
                    for (int size : sizes) {
                        outPositions[x] = i3;
                        i3 += size;
                        x++;
                    }
                    return;
                }
                int totalSize2 = 0;
                int currentOffset2 = sizes.length;
                for (int i4 = 0; i4 < currentOffset2; i4++) {
                    totalSize2 += sizes[i4];
                }
                int offset2 = totalSize - totalSize2;
                // Start in right-to-left is the right edge: sizes [10, 20] in 100 give [90, 70],
                // with the last child leftmost.
                for (int i5 = sizes.length - 1; -1 < i5; i5--) {
                    int size2 = sizes[i5];
                    outPositions[i5] = offset2;
                    offset2 += size2;
                }
                return;
        }
    }

    @Override
    public final String toString() {
        int i = this.kind;
        if (i != 0) {
            return "Arrangement#Start";
        }
        return "Arrangement#End";
    }
}
