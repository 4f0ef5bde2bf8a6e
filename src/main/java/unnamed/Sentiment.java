/*
 * Three sentiment values, each with an explicit index from 0 to 2 that matches its declaration
 * order.
 */
package unnamed;

public enum Sentiment
{
    POSITIVE(0),
    NEGATIVE(1),
    NEUTRAL(2);

    public static final SentimentCompanion Companion = new SentimentCompanion();
    private final int index;

    private Sentiment(int index) {
        this.index = index;
    }

    public final int getIndex() {
        return this.index;
    }
}
