/*
 * Converts objects of one class to og1: encode performs the conversion, and getValueClass reports
 * the class it handles.
 */
package unnamed;

public interface TypeConverter {
    public og1 encode(Object object);

    public Class getValueClass();
}
