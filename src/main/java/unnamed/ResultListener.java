package unnamed;

public interface ResultListener {
    void onResult(FilterEvent2 result);
}
