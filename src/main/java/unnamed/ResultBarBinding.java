package unnamed;

/** The views of the result bar (layout/result_filter_layout) that the web content screen uses. */
public final class ResultBarBinding {
    public final int kind;
    public final Object filterButton;
    public final Object resultCountTextView;

    public ResultBarBinding(int kind, Object filterButton, Object resultCountTextView) {
        this.kind = kind;
        this.filterButton = filterButton;
        this.resultCountTextView = resultCountTextView;
    }
}
