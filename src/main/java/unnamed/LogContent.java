/*
 * Value object wrapping a log text; equals, hashCode and toString all depend only on that text.
 */
package unnamed;

public final class LogContent extends BaseEntry {
    public final String content;

    public LogContent(String str) {
        this.content = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BaseEntry)) {
            return false;
        }
        return this.content.equals(((LogContent) ((BaseEntry) obj)).content);
    }

    @Override
    public final int hashCode() {
        return this.content.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        // The text is built from this prefix, the content and a closing brace through
        // ErrorFactory.finishWith.
        StringBuilder sb = new StringBuilder("Log{content=");
        return ErrorFactory.finishWith(sb, this.content, "}");
    }
}
