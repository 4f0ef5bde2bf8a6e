/*
 * Immutable view of a contiguous slice of a parent list, addressed by an offset and a length.
 * Reads shift indices into the parent and share the parent's backing array.
 */
package unnamed;

public final class ImmutableSubList extends ImmutableList {
  public final ImmutableList parentList;
  public final transient int offset;
  public final transient int length;

  public ImmutableSubList(ImmutableList parentList, int offset, int length) {
    super(3);
    this.parentList = parentList;
    this.offset = offset;
    this.length = length;
  }

  @Override
  public final ImmutableList subList(int fromIndex, int toIndex) {
    // Bounds are checked against this view's length and then shifted by offset; e.g. with offset
    // 2, subList(1, 3) asks the parent for 3 to 5.
    Preconditions.checkBoundsIndex(fromIndex, toIndex, length);
    return parentList.subList(fromIndex + offset, toIndex + offset);
  }

  @Override
  public final int size() {
    return length;
  }

  @Override
  public final Object get(int index) {
    Preconditions.checkElementIndex(index, length);
    return parentList.get(index + offset);
  }

  @Override
  public final Object[] internalArray() {
    return parentList.internalArray();
  }

  @Override
  public final int internalStartIndex() {
    return offset + parentList.internalStartIndex();
  }

  @Override
  public final int internalEndIndex() {
    // The end index is the parent's start plus offset plus length; e.g. parent start 4, offset 2,
    // length 3 gives 9.
    return parentList.internalStartIndex() + offset + length;
  }
}
