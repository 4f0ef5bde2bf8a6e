/*
 * Collector that stores each emitted value in a DelegatingValueHolder and returns Unit, whatever
 * the variant.
 */
package unnamed;

public final class ValueSetter implements SharingCommandCollector {
  // Selects the branch in emit; both variants store the emitted value.
  public final int variant;
  public final DelegatingValueHolder holder;

  public ValueSetter(DelegatingValueHolder delegatingValueHolder, int i) {
    this.variant = i;
    this.holder = delegatingValueHolder;
  }

  @Override
  public final Object emit(Object obj, LiveDataScope liveDataScope) {
    int i = this.variant;
    Unit unit = Unit.INSTANCE;
    DelegatingValueHolder delegatingValueHolder = this.holder;
    switch (i) {
      case 0:
        delegatingValueHolder.setValue(obj);
        return unit;
      default:
        delegatingValueHolder.setValue(obj);
        return unit;
    }
  }
}
