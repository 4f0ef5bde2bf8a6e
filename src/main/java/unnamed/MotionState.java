/*
 * Holds one motion frame: its bounds, path rotation, progress, draw order and custom attributes.
 * setBounds or applyConstraint fill the state. setupRelative then turns the bounds into a distance
 * and angle about another state's center and keeps a path controller. getCenter uses that
 * controller to turn the polar values back into a center point. compareTo orders frames by
 * drawPath.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Set;

public final class MotionState implements Comparable {
    public int motionMode;
    public float x, y, width, height;
    public float pathRotate;
    public float progress;
    public float drawPath;
    public PathController relativeController;
    public double[] curveValues;
    public double[] curveTime;
    public int pathFlags;
    public int startIndex;
    public int endIndex;
    public KeyCache keyCache;
    public LinkedHashMap customAttributes;
    public static final String[] SUPPORTED_ATTRIBUTES = {"position", "x", "y", "width", "height", "pathRotate"};

    public MotionState() {
        this.motionMode = 0;
        // NaN marks progress and pathRotate as unset; setupRelative checks pathRotate for NaN to
        // pick how it derives the angle.
        this.progress = Float.NaN;
        this.startIndex = -1;
        this.endIndex = -1;
        this.pathRotate = Float.NaN;
        this.relativeController = null;
        this.customAttributes = new LinkedHashMap<>();
        this.pathFlags = 0;
        this.curveValues = new double[18];
        this.curveTime = new double[18];
    }

    /**
     * Two non-NaN values differ only when they are more than 1e-6 apart, so 1.0f and 1.0000005f do
     * not differ. Otherwise they differ only when exactly one of them is NaN, which means two NaNs
     * count as equal.
     */
    public static boolean floatsDiffer(float f1, float f2) {
        if (!Float.isNaN(f1) && !Float.isNaN(f2)) {
            return Math.abs(f1 - f2) > 1.0E-6f;
        }
        return Float.isNaN(f1) != Float.isNaN(f2);
    }

    // Writes the interpolated x and y position for the given mode values into dest.
    public static void computeCurve(float time, float progress, float[] dest, int[] mode, double[] values, double[] slope) {
        float point = 0.0f;
        float distance = point;
        float headMotion = distance;
        float tailMotion = headMotion;
        // Mode codes 1 to 4 pick point, distance, headMotion or tailMotion; other codes are
        // ignored, and a repeated code keeps the last value.
        for (int i = 0; i < mode.length; i++) {
            float point2 = (float) values[i];
            double slope2 = slope[i];
            switch (mode[i]) {
                case 1:
                    point = point2;
                    break;
                case 2:
                    distance = point2;
                    break;
                case 3:
                    headMotion = point2;
                    break;
                case 4:
                    tailMotion = point2;
                    break;
            }
        }
        float temp = (point - 0.0f) - ((headMotion * 0.0f) / 2.0f);
        float temp2 = (distance - 0.0f) - ((tailMotion * 0.0f) / 2.0f);
        // With the zero terms this gives x = point + headMotion*time and y = distance +
        // tailMotion*progress; e.g. point 10, headMotion 4, time 0.5 gives x = 12.
        float mdemoval_x = (((1.0f * headMotion) + temp) * time) + ((1.0f - time) * temp) + 0.0f;
        float mdemoval_y = (((tailMotion * 1.0f) + temp2) * progress) + ((1.0f - progress) * temp2) + 0.0f;
        dest[0] = mdemoval_x;
        dest[1] = mdemoval_y;
    }

    public final void applyConstraint(androidx.constraintlayout.widget.c view) {
        this.keyCache = KeyCache.of(view.d.cacheKey);
        MotionControl motion = view.d;
        this.startIndex = motion.startIndex;
        this.endIndex = motion.endIndex;
        this.progress = motion.progress;
        this.motionMode = motion.motionMode;
        this.pathRotate = view.e.C;
        // Null entries are skipped and existing keys are overwritten; entries from earlier calls
        // remain, because the map is not cleared.
        for (String str : (Set<String>) view.g.keySet()) {
            CustomEntry entry = (CustomEntry) view.g.get(str);
            if (entry != null) {
                // attribute kinds 4, 5 and 7 are not copied
                int ordinal = entry.kind.ordinal();
                if (ordinal != 4 && ordinal != 5 && ordinal != 7) {
                    this.customAttributes.put(str, entry);
                }
            }
        }
    }

    /**
     * Starts from the stored bounds and overrides x, y, width or height for each mode code 1 to 4
     * present. It writes the center into dest[offset] and dest[offset + 1].
     */
    public final void getCenter(double time, int[] mode, double[] values, float[] dest, int offset) {
        float mrelY;
        float mrelX;
        float length = this.x;
        float xPos = this.y;
        float xWidth = this.width;
        float xHeight = this.height;
        for (int i = 0; i < mode.length; i++) {
            float value = (float) values[i];
            switch (mode[i]) {
                case 1:
                    length = value;
                    break;
                case 2:
                    xPos = value;
                    break;
                case 3:
                    xWidth = value;
                    break;
                case 4:
                    xHeight = value;
                    break;
            }
        }
        PathController controller = this.relativeController;
        // After setupRelative, length is the radius and xPos the angle in radians; sin gives the x
        // offset and -cos the y offset. Half the size is subtracted here and added back when dest
        // is written, e.g. radius 10, angle π/2, origin (0,0), width 4 gives x 8, then 10.
        if (controller != null) {
            float[] pos = new float[2];
            float[] slope = new float[2];
            controller.computePosition(time, pos, slope);
            float relX = pos[0];
            float relY = pos[1];
            // x and y hold the distance and angle relative to the controller's position
            mrelX = (float) ((Math.sin(xPos) * length) + relX - xWidth / 2.0f);
            mrelY = (float) (relY - (Math.cos(xPos) * length) - xHeight / 2.0f);
        } else {
            // Without a controller, x and y are the top-left corner, so the center is that corner
            // plus half the size.
            mrelX = length;
            mrelY = xPos;
        }
        dest[offset] = (xWidth / 2.0f) + mrelX + 0.0f;
        dest[offset + 1] = (xHeight / 2.0f) + mrelY + 0.0f;
    }

    @Override
    public final int compareTo(Object o) {
        MotionState other = (MotionState) o;
        // Float.compare sorts a NaN drawPath after every number.
        return Float.compare(this.drawPath, other.drawPath);
    }

    public final void setBounds(float parentX, float parentY, float parentWidth, float parentHeight) {
        this.x = parentX;
        this.y = parentY;
        this.width = parentWidth;
        this.height = parentHeight;
    }

    public final void setupRelative(PathController motionController, MotionState mc) {
        // cx and cy are the offset from mc's center to this state's center, so both states need
        // their bounds set first.
        double cx = this.width / 2.0f + this.x - mc.x - mc.width / 2.0f;
        double cy = this.height / 2.0f + this.y - mc.y - mc.height / 2.0f;
        this.relativeController = motionController;
        // This overwrites x and y with polar values, so a second call would treat them as bounds.
        // Example: offset (0, -10) gives x = 10 and y = atan2(-10, 0) + π/2 = 0, and getCenter
        // then puts the center 10 above mc's center.
        this.x = (float) Math.hypot(cy, cx);
        if (Float.isNaN(this.pathRotate)) {
            this.y = (float) (Math.atan2(cy, cx) + 1.5707963267948966d);
        } else {
            this.y = (float) Math.toRadians(this.pathRotate);
        }
    }

    public float alpha;

    // Leaves every field at its default value.
    public MotionState(int id) {
    }
}
