/*
 * Holds four nullable drawing objects (an image bitmap, a canvas, a draw scope and a border path)
 * in public mutable fields and gives them value-based equality, hashing and a readable string
 * form.
 */
package unnamed;

public final class BorderCache {
    public Bitmap2 imageBitmap;
    public Canvas2 canvas;
    public CanvasScope canvasDrawScope;
    public Path2 borderPath;

    public BorderCache() {
        this.imageBitmap = null;
        this.canvas = null;
        this.canvasDrawScope = null;
        this.borderPath = null;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof BorderCache) {
                BorderCache other = (BorderCache) object;
                // Each field is compared with Checks.areEqual, so two fresh caches whose fields
                // are all null are equal.
                if (Checks.areEqual(this.imageBitmap, other.imageBitmap) && Checks.areEqual(this.canvas, other.canvas)
                        && Checks.areEqual(this.canvasDrawScope, other.canvasDrawScope) && Checks.areEqual(this.borderPath, other.borderPath)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Bitmap2 imageBitmap = this.imageBitmap;
        // Standard 31-multiplier hash where a null field counts as 0, so an all-null cache hashes
        // to 0; because the fields are public and mutable, the hash changes whenever one is
        // reassigned, so an instance must not be mutated while it sits in a hash-based collection.
        int n = (imageBitmap == null ? 0 : imageBitmap.hashCode()) * 31;
        Canvas2 canvas = this.canvas;
        int n2 = (n + (canvas == null ? 0 : canvas.hashCode())) * 31;
        CanvasScope canvasDrawScope = this.canvasDrawScope;
        int n3 = (n2 + (canvasDrawScope == null ? 0 : canvasDrawScope.hashCode())) * 31;
        Path2 borderPath = this.borderPath;
        return n3 + (borderPath != null ? borderPath.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "BorderCache(imageBitmap=" + this.imageBitmap + ", canvas=" + this.canvas + ", canvasDrawScope=" + this.canvasDrawScope + ", borderPath=" + this.borderPath + ")";
    }
}
