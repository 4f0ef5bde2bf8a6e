/*
 * A single function object whose branch is chosen by attribute, each branch working with the same
 * reference string. Most branches write semantics into a SemanticsScope: a content description,
 * sometimes with a role or a marker key, and then return the unit value. Other branches compare an
 * entry's name, merge two strings, or look up one LibraryCard or UserPreferences row by barcode
 * through a prepared SQLite statement. The caller must pass the input type that the chosen branch
 * casts to, or the cast fails.
 */
package unnamed;

import com.selsanex.database.entities.LibraryCard;
import com.selsanex.database.entities.UserPreferences;

import java.util.Date;

public final class DaoQuery implements ValueFunction {
    /** Value bound into each branch: a description, a key or a barcode. */
    public final String reference;

    /** Selects which branch {@link #invoke} runs. */
    public final int attribute;

    public DaoQuery(String reference, int attribute) {
        this.reference = reference;
        this.attribute = attribute;
    }

    @Override
    public final Object invoke(Object input) {
        // Every semantics branch returns this same unit value, so callers learn nothing from the
        // result beyond completion.
        UnitValue unit = UnitValue.INSTANCE;
        switch (attribute) {
            case 0: {
                SemanticsScope scope = (SemanticsScope) input;
                // Role 0 is set before the description; case 2 below repeats this same pair.
                SemanticsSetters.setRole(scope, 0);
                SemanticsSetters.setContentDescription(scope, reference);
                return unit;
            }
            case 1: {
                SemanticsScope scope = (SemanticsScope) input;
                PropertyRef[] properties = SemanticsSetters.delegatedProperties;
                // Stores the unit value under MARKER, so only the key's presence carries meaning;
                // case 3 below does the same.
                scope.set(SemanticsKeys.MARKER, unit);
                SemanticsSetters.setContentDescription(scope, reference);
                return unit;
            }
            case 2: {
                SemanticsScope scope = (SemanticsScope) input;
                SemanticsSetters.setRole(scope, 0);
                SemanticsSetters.setContentDescription(scope, reference);
                return unit;
            }
            case 3: {
                SemanticsScope scope = (SemanticsScope) input;
                PropertyRef[] properties = SemanticsSetters.delegatedProperties;
                scope.set(SemanticsKeys.MARKER, unit);
                SemanticsSetters.setContentDescription(scope, reference);
                return unit;
            }
            case 4: {
                NamedEntry entry = (NamedEntry) input;
                // Returns a Boolean that is true when the entry's name equals the reference.
                return Checks.areEqual(entry.name, reference);
            }
            case 5: {
                SemanticsScope scope = (SemanticsScope) input;
                SemanticsSetters.setContentDescription(scope, reference);
                // Here the description is set first and the role second, with role 5; case 6 does
                // the same.
                SemanticsSetters.setRole(scope, 5);
                return unit;
            }
            case 6: {
                SemanticsScope scope = (SemanticsScope) input;
                SemanticsSetters.setContentDescription(scope, reference);
                SemanticsSetters.setRole(scope, 5);
                return unit;
            }
            case 7: {
                SqliteConnection db = (SqliteConnection) input;
                // The reference is bound as the barcode at parameter position 1.
                SqliteCursor pk = db.prepare("SELECT * FROM LibraryCard WHERE barcode = ?");
                try {
                    pk.bindText(1, this.reference);

                    // Each column index is looked up by name once, before stepping, so the row
                    // reads below do not depend on column order in the table.
                    int idxSortKey = ColumnLookup.indexOf(pk, "sortKey");
                    int idxId = ColumnLookup.indexOf(pk, "id");
                    int idxLibId = ColumnLookup.indexOf(pk, "libId");
                    int idxBarcode = ColumnLookup.indexOf(pk, "barcode");
                    int idxUsernameKey = ColumnLookup.indexOf(pk, "usernameKey");
                    int idxPasswordKey = ColumnLookup.indexOf(pk, "passwordKey");
                    int idxFullName = ColumnLookup.indexOf(pk, "fullName");
                    int idxExpiryDate = ColumnLookup.indexOf(pk, "expiryDate");
                    int idxIsDefault = ColumnLookup.indexOf(pk, "isDefault");
                    int idxAssignedColor = ColumnLookup.indexOf(pk, "assignedColor");
                    int idxAvatarUrl = ColumnLookup.indexOf(pk, "avatarUrl");
                    int idxHomeLibrarySubdomain = ColumnLookup.indexOf(pk, "homeLibrarySubdomain");

                    Object result;
                    // Only the first matching row is read; when no row matches, the result is
                    // null.
                    if (pk.step()) {
                        // The stored long is narrowed to int, so values outside the int range
                        // wrap.
                        int sortKey = (int) pk.getLong(idxSortKey);
                        long id = pk.getLong(idxId);
                        long libId = pk.getLong(idxLibId);
                        String barcode = pk.getText(idxBarcode);
                        String usernameKey = pk.getText(idxUsernameKey);
                        String passwordKey = pk.getText(idxPasswordKey);
                        String fullName = pk.getText(idxFullName);
                        Number expiryRaw;
                        // A SQL NULL stays null instead of becoming 0, so a card without an expiry
                        // gets a null Date rather than one at the epoch.
                        if (pk.isNull(idxExpiryDate)) {
                            expiryRaw = null;
                        } else {
                            expiryRaw = Long.valueOf(pk.getLong(idxExpiryDate));
                        }
                        // The stored number is taken as milliseconds since the epoch, as the Date
                        // constructor expects.
                        Date expiryDate = expiryRaw != null ? new Date(expiryRaw.longValue()) : null;
                        // Any non-zero stored value counts as true; for example, 2 gives true and
                        // 0 gives false.
                        boolean isDefault = ((int) pk.getLong(idxIsDefault)) != 0;
                        String assignedColor = pk.getText(idxAssignedColor);

                        String avatarUrl;
                        if (pk.isNull(idxAvatarUrl)) {
                            avatarUrl = null;
                        } else {
                            avatarUrl = pk.getText(idxAvatarUrl);
                        }
                        String homeLibrarySubdomain;
                        if (pk.isNull(idxHomeLibrarySubdomain)) {
                            homeLibrarySubdomain = null;
                        } else {
                            homeLibrarySubdomain = pk.getText(idxHomeLibrarySubdomain);
                        }

                        result = new LibraryCard(sortKey, id, libId, barcode, usernameKey, passwordKey, fullName, expiryDate, isDefault, assignedColor, avatarUrl, homeLibrarySubdomain);
                    } else {
                        result = null;
                    }
                    return result;
                } finally {
                    // Closing in finally releases the statement even when a read or the
                    // constructor throws.
                    pk.close();
                }
            }
            case 8: {
                SemanticsScope scope = (SemanticsScope) input;
                SemanticsSetters.setContentDescription(scope, reference);
                return unit;
            }
            case 9: {
                SemanticsScope scope = (SemanticsScope) input;
                SemanticsSetters.setContentDescription(scope, reference);
                return unit;
            }
            case 10: {
                SemanticsScope scope = (SemanticsScope) input;
                SemanticsSetters.setContentDescription(scope, reference);
                return unit;
            }
            case 11: {
                SemanticsScope scope = (SemanticsScope) input;
                SemanticsSetters.setContentDescription(scope, reference);
                return unit;
            }
            case 12: {
                SemanticsScope scope = (SemanticsScope) input;
                SemanticsSetters.setContentDescription(scope, reference);
                return unit;
            }
            case 13: {
                SemanticsScope scope = (SemanticsScope) input;
                SemanticsSetters.setContentDescription(scope, reference);
                return unit;
            }
            case 14: {
                String cur = (String) input;

                // Matching input replaces the reference if it is at least as long; other input is appended.
                if (!TextChecks.matches(cur)) {
                    return reference.concat(cur);
                }
                // Example with reference "abc": a matching "abcd" is returned, a matching "ab"
                // gives "abc", and non-matching "x" gives "abcx".
                if (cur.length() >= reference.length()) {
                    return cur;
                }
                return reference;
            }
            // Every attribute value not listed above, including negatives, runs this preferences
            // lookup.
            default: {
                SqliteConnection db = (SqliteConnection) input;
                SqliteCursor pk = db.prepare("SELECT * FROM UserPreferences WHERE barcode = ?");
                try {
                    pk.bindText(1, this.reference);

                    int idxBarcode = ColumnLookup.indexOf(pk, "barcode");
                    // The three filter preference columns are read as text exactly as stored.
                    int idxAudience = ColumnLookup.indexOf(pk, "exploreAudienceFilterPreferences");
                    int idxGenre = ColumnLookup.indexOf(pk, "exploreGenreFilterPreferences");
                    int idxLanguage = ColumnLookup.indexOf(pk, "exploreLanguageFilterPreferences");

                    Object result;
                    // As in the card lookup, only the first row is used, and no match gives null.
                    if (pk.step()) {
                        String barcode = pk.getText(idxBarcode);
                        String audience = pk.getText(idxAudience);
                        String genre = pk.getText(idxGenre);
                        String language = pk.getText(idxLanguage);
                        result = new UserPreferences(barcode, audience, genre, language);
                    } else {
                        result = null;
                    }
                    return result;
                } finally {
                    pk.close();
                }
            }
        }
    }
}
