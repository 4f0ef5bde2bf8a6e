/*
 * Writes an incoming value into a MutableValue by variant: variant 0 unpacks a
 * TextSubstitutionValue, any other variant stores a List as is.
 */
package unnamed;

import java.util.List;

public final class StateCallback implements Consumer {
  // Selects which kind of value invoke expects.
  public final int variant;
  public final MutableValue target;

  public StateCallback(MutableValue mutableValue, int i) {
    this.variant = i;
    this.target = mutableValue;
  }

  @Override
  public final Object invoke(Object obj) {
    int i = this.variant;
    Unit unit = Unit.INSTANCE;
    MutableValue mutableValue = this.target;
    switch (i) {
      case 0:
        TextSubstitutionValue state = (TextSubstitutionValue) obj;
        // Example: isShowingSubstitution true stores substitution, false stores original; target
        // is not null-checked on this path.
        mutableValue.setValue(state.isShowingSubstitution ? state.substitution : state.original);
        return unit;
      default:
        List latest = (List) obj;
        if (mutableValue != null) {
          mutableValue.setValue(latest);
        }
        return unit;
    }
  }
}
