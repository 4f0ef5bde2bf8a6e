/*
 * Holds an immutable set of parser options in which only ignoreCase and trimWhitespace come from
 * the caller. The constructor fixes every other field, with enabled and strictMode true, mode
 * Inherit and level 2.
 */
package unnamed;

public final class ParserOptions {

    public final int level;
    public final String prefix;
    public final boolean enabled;
    public final boolean ignoreCase;
    public final SecureFlagMode mode;
    public final boolean trimWhitespace;
    public final boolean strictMode;

    public ParserOptions(boolean ignoreCase, boolean trimWhitespace) {
        SecureFlagMode inherit = SecureFlagMode.Inherit;
        this.enabled = true;
        this.ignoreCase = ignoreCase;
        this.mode = inherit;
        this.trimWhitespace = trimWhitespace;
        this.strictMode = true;
        this.prefix = "";
        this.level = 2;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParserOptions)) {
            return false;
        }
        ParserOptions parserOptions = (ParserOptions) other;
        // Compares level, mode and the four booleans but not prefix. This matches hashCode, which
        // also leaves prefix out.
        return this.enabled == parserOptions.enabled && this.ignoreCase == parserOptions.ignoreCase && this.mode == parserOptions.mode && this.trimWhitespace == parserOptions.trimWhitespace && this.strictMode == parserOptions.strictMode && this.level == parserOptions.level;
    }

    public final int hashCode() {
        // Folds the fields with multiplier 31 in the order enabled, ignoreCase, mode,
        // trimWhitespace, strictMode. It then adds level and multiplies by 31 once more.
        return (HashUtils.combine(this.strictMode, HashUtils.combine(this.trimWhitespace, (this.mode.hashCode() + HashUtils.combine(this.ignoreCase, Boolean.hashCode(this.enabled) * 31, 31)) * 31, 31), 31) + this.level) * 31;
    }
}
