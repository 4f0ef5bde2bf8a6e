/*
 * Base callback class with empty handlers for tags, bytes, fixed32, varint and object values, so a
 * subclass overrides only the events it needs.
 */
package unnamed;

public abstract class ValueEventListener {

    public void onTag(int fieldNumber){}

    public void onBytes(int fieldNumber, g69 value){}

    public void onFixed32(int value){}

    public void onVarint(int fieldNumber, int value){}

    public void onObject(int fieldNumber, ug0 other){}
}
