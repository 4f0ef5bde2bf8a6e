/*
 * Reads one fixed index from a DataSet: modes 0, 1 and 2 return getValueAt(index), any other mode
 * returns getLabelAt(index). An item that is not a DataSet fails the cast.
 */
package unnamed;

public final class IndexedMapper extends FunctionBase implements Consumer {
   public final int mode;
   public final int index;

   public IndexedMapper(int index, int mode) {
      super(1);
      this.mode = mode;
      this.index = index;
   }

   @Override
   public final Object invoke(Object item) {
      // The three value modes give the same result; only the default branch differs.
      switch (this.mode) {
         case 0:
            item = ((DataSet)item).getValueAt(this.index);
            break;
         case 1:
            item = ((DataSet)item).getValueAt(this.index);
            break;
         case 2:
            item = ((DataSet)item).getValueAt(this.index);
            break;
         default:
            item = ((DataSet)item).getLabelAt(this.index);
      }

      return item;
   }
}
