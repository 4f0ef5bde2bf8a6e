/*
 * Writes one entity row with INSERT OR REPLACE, choosing between a LibraryCard table (kind 0) and
 * a UserPreferences table (any other kind). insert picks the SQL for the kind, prepares a
 * statement, binds the entity's fields by position through bind, executes one step and then closes
 * the statement. A row that conflicts on a unique key is replaced rather than rejected.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jdk7.AutoCloseableKt;

import com.selsanex.database.entities.LibraryCard;
import com.selsanex.database.entities.UserPreferences;

import java.util.Date;

public final class EntityInsertionAdapter {
    /**
     * Equals the case 0 value used in bind and insert; pass it to the constructor to get the
     * LibraryCard behaviour.
     */
    public static final int LIBRARY_CARD_KIND = 0;
    public final int kind;

    public EntityInsertionAdapter(int kind) {
        this.kind = kind;
    }

    public final void bind(SQLiteStatement statement, Object entity) {
        switch (kind) {
            case 0: {
                LibraryCard card = (LibraryCard) entity;
                // The SQL wraps this first placeholder in nullif(?, 0), so a sortKey of 0 is
                // stored as NULL and any other value is stored as given.
                statement.bindLong(1, card.sortKey);
                statement.bindLong(2, card.id);
                statement.bindLong(3, card.libId);
                statement.bindText(4, card.barcode);
                statement.bindText(5, card.usernameKey);
                statement.bindText(6, card.passwordKey);
                statement.bindText(7, card.fullName);
                // The expiry date is stored as epoch milliseconds from Date.getTime, and a null
                // date becomes SQL NULL at index 8.
                Date expiryDate = card.expiryDate;
                Long expiryTime;
                if (expiryDate != null) {
                    expiryTime = expiryDate.getTime();
                } else {
                    expiryTime = null;
                }
                if (expiryTime == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, expiryTime);
                }
                // The boolean is stored as an integer, 1 for true and 0 for false.
                statement.bindLong(9, card.isDefault ? 1L : 0L);
                // Only expiryDate, avatarUrl and homeLibrarySubdomain get explicit NULL bindings;
                // every other text column is passed straight to bindText.
                statement.bindText(10, card.assignedColor);
                String avatarUrl = card.avatarUrl;
                if (avatarUrl == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11, avatarUrl);
                }
                String homeLibrarySubdomain = card.homeLibrarySubdomain;
                if (homeLibrarySubdomain == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindText(12, homeLibrarySubdomain);
                }
                return;
            }
            default: {
                UserPreferences userPreferences = (UserPreferences) entity;
                // The four bind indexes follow the column order in the UserPreferences INSERT, so
                // reordering either one requires reordering the other.
                statement.bindText(1, userPreferences.barcode);
                statement.bindText(2, userPreferences.exploreAudienceFilterPreferences);
                statement.bindText(3, userPreferences.exploreGenreFilterPreferences);
                statement.bindText(4, userPreferences.exploreLanguageFilterPreferences);
                return;
            }
        }
    }

    public void insert(SQLiteConnection sqliteConnection, Object entity) {
        String sql;
        switch (kind) {
            case 0:
                // The twelve placeholders map to bind indexes 1 through 12 in column order; adding
                // or moving a column means changing bind to match.
                sql = "INSERT OR REPLACE INTO `LibraryCard` (`sortKey`,`id`,`libId`,`barcode`,`usernameKey`,`passwordKey`,`fullName`,`expiryDate`,`isDefault`,`assignedColor`,`avatarUrl`,`homeLibrarySubdomain`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
                break;
            default:
                sql = "INSERT OR REPLACE INTO `UserPreferences` (`barcode`,`exploreAudienceFilterPreferences`,`exploreGenreFilterPreferences`,`exploreLanguageFilterPreferences`) VALUES (?,?,?,?)";
                break;
        }
        SQLiteStatement statement = sqliteConnection.prepare(sql);
        try {
            bind(statement, entity);
            statement.step();
        } catch (Throwable throwable) {
            try {
                // The throwable is rethrown inside try/finally, so the statement is closed first
                // and any close failure is attached to the original error, which then propagates.
                throw throwable;
            } finally {
                AutoCloseableKt.closeFinally(statement, throwable);
            }
        }
        // On success the statement is closed with no pending error; on failure this line is never
        // reached, so each path closes the statement exactly once.
        AutoCloseableKt.closeFinally(statement, null);
    }
}
