package unnamed;

/** What CallbackAdapter's kind 3 hands the callback's number to. */
public interface FloatTarget {
    void setFloat(float value);
}
