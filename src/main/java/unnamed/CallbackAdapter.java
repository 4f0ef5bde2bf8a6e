package unnamed;

public final class CallbackAdapter implements ValueFunction {
  public final int kind;
  public final ClickCallback callback;


  public CallbackAdapter(int kind, ClickCallback callback) {
    this.kind = kind;
    this.callback = callback;

  }

  @Override
  public final Object apply(Object arg) {

    UnitValue unit = UnitValue.INSTANCE;
    // Kind 0 tolerates a null callback; other kinds call it unconditionally. Kind 3 stores the
    // callback's number into arg as a float. Unknown kinds return the callback's result instead of
    // unit.
    switch (kind) {

      case (0):
        if (callback != null) {
          callback.get();
        }
        return unit;
      case (1):
        callback.get();
        return unit;
      case (2):
        callback.get();
        return unit;
      case (3):
        FloatTarget floatTarget = (FloatTarget) arg;
        float floatValue = ((Number) callback.get()).floatValue();
        floatTarget.setFloat(floatValue);
        return unit;
      case (4):
        callback.get();
        return unit;
      case (5):
        callback.get();
        return unit;
      case (6):
        callback.get();
        return unit;
    }
    return callback.get();
  }
}
