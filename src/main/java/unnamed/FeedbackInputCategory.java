/*
 * Immutable feedback category carrying an id and a title, compared and hashed by both.
 */
package unnamed;

public final class FeedbackInputCategory extends FeedbackCategory {
    public final String id;
    public final String title;

    public FeedbackInputCategory(String id, String title) {
        this.id = id;
        this.title = title;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeedbackInputCategory)) {
            return false;
        }
        FeedbackInputCategory feedbackInputCategory = (FeedbackInputCategory) obj;
        // Both fields are dereferenced, so a null id or title makes equals throw
        // NullPointerException; the same holds for hashCode.
        return this.id.equals(feedbackInputCategory.id) && this.title.equals(feedbackInputCategory.title);
    }

    @Override
    public final int hashCode() {
        // Computes id.hashCode() * 31 + title.hashCode(), consistent with equals, which compares
        // the same two fields.
        return this.title.hashCode() + (this.id.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "FeedbackInputCategory(id=" + this.id + ", title=" + this.title + ")";
    }
}
