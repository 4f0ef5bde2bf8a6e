/*
 * A List that can be copied, converted, indexed and observed.
 */
package unnamed;

import java.util.List;

public interface ObservableList extends List {

  List toList();

  ObservableList copy();

  Object elementAt(int index);

  void addObserver(ListObserver observer);
}
