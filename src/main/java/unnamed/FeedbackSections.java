/*
 * Value holder for a list of sections whose equality and hash code come entirely from that list,
 * so two instances with equal lists compare equal.
 */
package unnamed;

import java.util.ArrayList;

public final class FeedbackSections {
    public final ArrayList sections;

    /**
     * The list is stored as given, so later changes the caller makes to it show up in equals and
     * hashCode.
     */
    public FeedbackSections(ArrayList arrayList) {
        this.sections = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeedbackSections)) {
            return false;
        }
        FeedbackSections feedbackSections = (FeedbackSections) obj;
        return this.sections.equals(feedbackSections.sections);
    }

    @Override
    public final int hashCode() {
        return this.sections.hashCode();
    }

    @Override
    public final String toString() {
        return "FeedbackListDataModel(sections=" + this.sections + ")";
    }
}
