/*
 * Adapts a no-argument Function0 into a one-argument Function1, where kind decides how the
 * argument and the return value are handled.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackAdapter implements Function1 {
  public final int kind;
  public final Function0 callback;


  public CallbackAdapter(int kind, Function0 callback) {
    this.kind = kind;
    this.callback = callback;

  }

  @Override
  public final Object invoke(Object arg) {

    Unit unit = Unit.INSTANCE;
    switch (kind) {

      // Only kind 0 tolerates a null callback; every other kind calls it directly.
      case (0):
        if (callback != null) {
          callback.invoke();
        }
        return unit;
      case (1):
        callback.invoke();
        return unit;
      case (2):
        callback.invoke();
        return unit;
      case (3):
        // Kind 3 needs the argument to be a FloatTarget and the callback to return a Number, whose
        // float form is stored on the target.
        FloatTarget floatTarget = (FloatTarget) arg;
        float floatValue = ((Number) callback.invoke()).floatValue();
        floatTarget.setFloat(floatValue);
        return unit;
      case (4):
        callback.invoke();
        return unit;
      case (5):
        callback.invoke();
        return unit;
      case (6):
        callback.invoke();
        return unit;
    }
    // A kind outside 0 to 6 passes the callback's own result through instead of returning Unit.
    return callback.invoke();
  }
}
