/*
 * Immutable value holding a width, height and format, with equality and hashing over all three.
 */
package unnamed;

public final class InputConfigData {
    public final int width;
    public final int height;
    public final int format;

    public InputConfigData(int i, int i2, int i3) {
        this.width = i;
        this.height = i2;
        this.format = i3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InputConfigData)) {
            return false;
        }
        InputConfigData inputConfigData = (InputConfigData) obj;
        return this.width == inputConfigData.width && this.height == inputConfigData.height && this.format == inputConfigData.format;
    }

    @Override
    public final int hashCode() {
        int i = this.width;
        // Starts from width's hash times 31, folds in height with DataClassUtils.hashStep using
        // factor 31, then adds format's hash. All three fields feed both equals and this hash.
        return Integer.hashCode(this.format) + DataClassUtils.hashStep(this.height, Integer.hashCode(i) * 31, 31);
    }

    @Override
    public final String toString() {
        int i = this.width;
        int i2 = this.height;
        int i3 = this.format;
        StringBuilder sb = new StringBuilder("InputConfigData(width=");
        sb.append(i);
        sb.append(", height=");
        sb.append(i2);
        sb.append(", format=");
        // The helper is handed the format value and the closing ')' to finish the text.
        return HashUtils.appendAndClose(sb, i3, ')');
    }
}
