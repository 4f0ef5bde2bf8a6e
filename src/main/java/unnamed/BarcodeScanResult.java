/*
 * Read-only accessors for one barcode scan result: its text, format, bounding box, corner points
 * and rotation.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;

public interface BarcodeScanResult {
    Rect getBounds();

    int getFormat();

    Point[] getCornerPoints();

    int getRotation();

    String getText();
}
