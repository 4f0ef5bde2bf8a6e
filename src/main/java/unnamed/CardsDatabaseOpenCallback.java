package unnamed;

import com.selsanex.database.CardsDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.ListIterator;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Room open callback for the card database: creates, drops and checks the LibraryCard and
 * UserPreferences tables and sets up the change log on each opened connection.
 */
public final class CardsDatabaseOpenCallback extends RoomOpenDelegate {
   public final CardsDatabase_Impl database;

   public CardsDatabaseOpenCallback(CardsDatabase_Impl database) {
      // The first string must equal the hash that addView writes into room_master_table; change
      // both together whenever the schema changes.
      super("8443d23b09b8d274405596fbf771ad3d", 5, "c30ee7fbaa91380a264915f05a882033");
      this.database = database;
   }

   @Override
   public final void addView(SqliteConnection connection) {
      // Columns here must match the expected ColumnInfo list in createLayoutStateForChild, or
      // validation fails on a freshly created database.
      SqlUtils.executeSql(connection, "CREATE TABLE IF NOT EXISTS `LibraryCard` (`sortKey` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `libId` INTEGER NOT NULL, `barcode` TEXT NOT NULL, `usernameKey` TEXT NOT NULL, `passwordKey` TEXT NOT NULL, `fullName` TEXT NOT NULL, `expiryDate` INTEGER, `isDefault` INTEGER NOT NULL, `assignedColor` TEXT NOT NULL, `avatarUrl` TEXT, `homeLibrarySubdomain` TEXT)");
      SqlUtils.executeSql(connection, "CREATE TABLE IF NOT EXISTS `UserPreferences` (`barcode` TEXT NOT NULL, `exploreAudienceFilterPreferences` TEXT NOT NULL, `exploreGenreFilterPreferences` TEXT NOT NULL, `exploreLanguageFilterPreferences` TEXT NOT NULL, PRIMARY KEY(`barcode`))");
      SqlUtils.executeSql(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
      // INSERT OR REPLACE on the fixed id 42 keeps exactly one hash row, however many times this
      // runs.
      SqlUtils.executeSql(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8443d23b09b8d274405596fbf771ad3d')");
   }

   @Override
   public final void removeView(SqliteConnection connection) {
      // Only the entity tables are dropped; room_master_table stays and is rewritten by the next
      // addView.
      SqlUtils.executeSql(connection, "DROP TABLE IF EXISTS `LibraryCard`");
      SqlUtils.executeSql(connection, "DROP TABLE IF EXISTS `UserPreferences`");
   }

   @Override
   public final void recycleChild(SqliteConnection connection) {
   }

   @Override
   public final void detachView(SqliteConnection connection) {
      InvalidationTracker tracker = this.database.internalTracker;
      if (tracker == null) {
         KotlinIntrinsics.throwUninitializedProperty("internalTracker");
         throw null;
      }
      ModificationLogTracker logTracker = tracker.modificationLog;
      // The cursor is closed on both paths: with the error before it is rethrown, or normally
      // after the read.
      SqliteCursor cursor = connection.prepare("PRAGMA query_only");
      boolean queryOnly;

      try {
         cursor.moveToNext();
         queryOnly = cursor.getBoolean();
      } catch (Throwable error) {
         try {
            throw error;
         } finally {
            ResourceUtils.closeResource(cursor, error);
         }
      }

      ResourceUtils.closeResource(cursor, null);
      // A read-only connection is left without the modification log setup
      if (!queryOnly) {
         SqlUtils.executeSql(connection, "PRAGMA temp_store = MEMORY");
         SqlUtils.executeSql(connection, "PRAGMA recursive_triggers = 1");
         // Dropped first so each open starts from an empty log table.
         SqlUtils.executeSql(connection, "DROP TABLE IF EXISTS room_table_modification_log");
         if (logTracker.useTempTable) {
            SqlUtils.executeSql(connection, "CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
         } else {
            // The same statement with TEMP replaced by an empty string, so the log table is
            // created as an ordinary table.
            SqlUtils.executeSql(connection, StringUtils2.replaceTableName("CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)", "TEMP", "", false));
         }

         TrackerLock trackerLock = (TrackerLock) logTracker.trackerLock;
         ReentrantLock lock = trackerLock.lock;
         // The flag is set under the tracker's lock so readers taking the same lock see it.
         lock.lock();

         try {
            trackerLock.initialized = true;
         } finally {
            lock.unlock();
         }
      }

      synchronized (tracker.syncLock) {
      }
   }

   @Override
   public final void attachView(SqliteConnection connection) {
   }

   @Override
   public final void measureChildren(SqliteConnection connection) {
      // Names are collected in full and the cursor closed before any DROP runs, so the schema is
      // not changed while the query is still open.
      PathNodeList triggerNames = CollectionUtil.createList();
      SqliteCursor cursor = connection.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'");

      try {
         while (cursor.moveToNext()) {
            triggerNames.add(cursor.getText(0));
         }
      } catch (Throwable error) {
         try {
            throw error;
         } finally {
            ResourceUtils.closeResource(cursor, error);
         }
      }

      ResourceUtils.closeResource(cursor, null);
      ListIterator iterator = CollectionUtil.toImmutableList(triggerNames).listIterator(0);

      // Drops the content sync triggers of full-text search tables
      while (iterator.hasNext()) {
         String triggerName = (String) iterator.next();
         if (StringUtils2.startsWith(triggerName, "room_fts_content_sync_", false)) {
            SqlUtils.executeSql(connection, "DROP TRIGGER IF EXISTS ".concat(triggerName));
         }
      }

   }

   @Override
   public final SchemaValidationResult createLayoutStateForChild(SqliteConnection connection) {
      Map columns = new LinkedHashMap<>();
      // Arguments are name, type, not-null, primary key position, default and origin; sortKey
      // alone has position 1.
      columns.put("sortKey", new ColumnInfo("sortKey", "INTEGER", true, 1, null, 1));
      columns.put("id", new ColumnInfo("id", "INTEGER", true, 0, null, 1));
      columns.put("libId", new ColumnInfo("libId", "INTEGER", true, 0, null, 1));
      columns.put("barcode", new ColumnInfo("barcode", "TEXT", true, 0, null, 1));
      columns.put("usernameKey", new ColumnInfo("usernameKey", "TEXT", true, 0, null, 1));
      columns.put("passwordKey", new ColumnInfo("passwordKey", "TEXT", true, 0, null, 1));
      columns.put("fullName", new ColumnInfo("fullName", "TEXT", true, 0, null, 1));
      // Not-null is false only for expiryDate, avatarUrl and homeLibrarySubdomain, the columns
      // created without NOT NULL.
      columns.put("expiryDate", new ColumnInfo("expiryDate", "INTEGER", false, 0, null, 1));
      columns.put("isDefault", new ColumnInfo("isDefault", "INTEGER", true, 0, null, 1));
      columns.put("assignedColor", new ColumnInfo("assignedColor", "TEXT", true, 0, null, 1));
      columns.put("avatarUrl", new ColumnInfo("avatarUrl", "TEXT", false, 0, null, 1));
      columns.put("homeLibrarySubdomain", new ColumnInfo("homeLibrarySubdomain", "TEXT", false, 0, null, 1));
      LinkedHashSet foreignKeys = new LinkedHashSet<>();
      LinkedHashSet indices = new LinkedHashSet<>();
      TableInfo expected = new TableInfo("LibraryCard", columns, foreignKeys, indices);
      TableInfo found = TableInfoReader.read(connection, "LibraryCard");
      if (!expected.equals(found)) {
         return new SchemaValidationResult(false, "LibraryCard(com.selsanex.database.entities.LibraryCard).\n Expected:\n" + expected + "\n Found:\n" + found);
      } else {
         // The LibraryCard variables are reused for the second table once the first has passed.
         columns = new LinkedHashMap<>();
         columns.put("barcode", new ColumnInfo("barcode", "TEXT", true, 1, null, 1));
         columns.put("exploreAudienceFilterPreferences", new ColumnInfo("exploreAudienceFilterPreferences", "TEXT", true, 0, null, 1));
         columns.put("exploreGenreFilterPreferences", new ColumnInfo("exploreGenreFilterPreferences", "TEXT", true, 0, null, 1));
         columns.put("exploreLanguageFilterPreferences", new ColumnInfo("exploreLanguageFilterPreferences", "TEXT", true, 0, null, 1));
         foreignKeys = new LinkedHashSet<>();
         indices = new LinkedHashSet<>();
         expected = new TableInfo("UserPreferences", columns, foreignKeys, indices);
         found = TableInfoReader.read(connection, "UserPreferences");
         return !expected.equals(found) ? new SchemaValidationResult(false, "UserPreferences(com.selsanex.database.entities.UserPreferences).\n Expected:\n" + expected + "\n Found:\n" + found) : new SchemaValidationResult(true, null);
      }
   }
}
