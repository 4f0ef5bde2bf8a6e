/*
 * Defines and checks the Room schema of the cards database, which has a LibraryCard table and a
 * UserPreferences table. Room calls createAllTables on a new database, dropAllTables before a
 * destructive rebuild, onPreMigrate and onPostMigrate around migrations, onValidateSchema to
 * compare live tables with the expected shape, and onOpen once a connection is ready. The identity
 * hash handed to the superclass is the same one createAllTables stores in room_master_table.
 */
package unnamed;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.selsanex.database.CardsDatabase_Impl;

import kotlin.jdk7.AutoCloseableKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

public final class CardsDatabaseOpenCallback extends RoomOpenDelegate {
   /**
    * Generated database, used only to start invalidation tracking in onOpen.
    */
   public final CardsDatabase_Impl database;

   public CardsDatabaseOpenCallback(CardsDatabase_Impl database) {
      // The first string must equal the hash that createAllTables writes into room_master_table; change
      // both together whenever the schema changes.
      super(5, "8443d23b09b8d274405596fbf771ad3d", "c34db7edb8a5f354714e007d2da991bc");
      this.database = database;
   }

   @Override
   public final void createAllTables(SQLiteConnection connection) {
      // Columns here must match the expected Column list in onValidateSchema, or
      // validation fails on a freshly created database.
      SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `LibraryCard` (`sortKey` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `libId` INTEGER NOT NULL, `barcode` TEXT NOT NULL, `usernameKey` TEXT NOT NULL, `passwordKey` TEXT NOT NULL, `fullName` TEXT NOT NULL, `expiryDate` INTEGER, `isDefault` INTEGER NOT NULL, `assignedColor` TEXT NOT NULL, `avatarUrl` TEXT, `homeLibrarySubdomain` TEXT)");
      // UserPreferences has one row per barcode, since barcode is its primary key.
      SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `UserPreferences` (`barcode` TEXT NOT NULL, `exploreAudienceFilterPreferences` TEXT NOT NULL, `exploreGenreFilterPreferences` TEXT NOT NULL, `exploreLanguageFilterPreferences` TEXT NOT NULL, PRIMARY KEY(`barcode`))");
      SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
      // room_master_table keeps a single row, id 42, and INSERT OR REPLACE overwrites it each time
      // tables are created.
      SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8443d23b09b8d274405596fbf771ad3d')");
   }

   @Override
   public final void dropAllTables(SQLiteConnection connection) {
      // Only the entity tables are dropped; room_master_table stays and is rewritten by the next
      // createAllTables.
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `LibraryCard`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `UserPreferences`");
   }

   @Override
   public final void onCreate(SQLiteConnection connection) {
   }

   @Override
   public final void onOpen(SQLiteConnection connection) {
      // Sets up the modification log and its tracking on each opened connection.
      this.database.initInvalidationTracker(connection);
   }

   @Override
   public final void onPostMigrate(SQLiteConnection connection) {
   }

   @Override
   public final void onPreMigrate(SQLiteConnection connection) {
      // Trigger names are collected first and dropped only after the query statement is closed, so
      // no DROP runs while the SELECT is still stepping.
      List<String> triggerNames = CollectionsKt.createListBuilder();
      SQLiteStatement cursor = connection.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'");

      // If reading fails, the statement is closed with the error attached and the error is
      // rethrown.
      try {
         while (cursor.step()) {
            triggerNames.add(cursor.getText(0));
         }
      } catch (Throwable error) {
         try {
            throw error;
         } finally {
            AutoCloseableKt.closeFinally(cursor, error);
         }
      }

      // On the success path the statement is closed here with no error.
      AutoCloseableKt.closeFinally(cursor, null);
      ListIterator iterator = CollectionsKt.build(triggerNames).listIterator(0);

      // Drops the content sync triggers of full-text search tables
      while (iterator.hasNext()) {
         String triggerName = (String) iterator.next();
         // The prefix match is case-sensitive (ignoreCase is false), and other triggers are left
         // untouched.
         if (StringsKt.startsWith(triggerName, "room_fts_content_sync_", false)) {
            SQLite.execSQL(connection, "DROP TRIGGER IF EXISTS ".concat(triggerName));
         }
      }

   }

   @Override
   public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
      Map columns = new LinkedHashMap<>();
      // Column arguments are name, type, notNull, primary key position, default and origin;
      // sortKey is the only key column, at position 1, and the other columns use 0.
      columns.put("sortKey", new TableInfo.Column("sortKey", "INTEGER", true, 1, null, 1));
      columns.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, 1));
      columns.put("libId", new TableInfo.Column("libId", "INTEGER", true, 0, null, 1));
      columns.put("barcode", new TableInfo.Column("barcode", "TEXT", true, 0, null, 1));
      columns.put("usernameKey", new TableInfo.Column("usernameKey", "TEXT", true, 0, null, 1));
      columns.put("passwordKey", new TableInfo.Column("passwordKey", "TEXT", true, 0, null, 1));
      columns.put("fullName", new TableInfo.Column("fullName", "TEXT", true, 0, null, 1));
      // expiryDate, avatarUrl and homeLibrarySubdomain are the nullable columns, matching the
      // columns without NOT NULL in createAllTables.
      columns.put("expiryDate", new TableInfo.Column("expiryDate", "INTEGER", false, 0, null, 1));
      columns.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", true, 0, null, 1));
      columns.put("assignedColor", new TableInfo.Column("assignedColor", "TEXT", true, 0, null, 1));
      columns.put("avatarUrl", new TableInfo.Column("avatarUrl", "TEXT", false, 0, null, 1));
      columns.put("homeLibrarySubdomain", new TableInfo.Column("homeLibrarySubdomain", "TEXT", false, 0, null, 1));
      LinkedHashSet foreignKeys = new LinkedHashSet<>();
      LinkedHashSet indices = new LinkedHashSet<>();
      TableInfo expected = new TableInfo("LibraryCard", columns, foreignKeys, indices);
      TableInfo found = TableInfo.Companion.read(connection, "LibraryCard");
      // Validation stops at the first mismatch, so a wrong LibraryCard table is reported without
      // UserPreferences being read.
      if (!expected.equals(found)) {
         return new RoomOpenDelegate.ValidationResult(false, "LibraryCard(com.selsanex.database.entities.LibraryCard).\n Expected:\n" + expected + "\n Found:\n" + found);
      } else {
         columns = new LinkedHashMap<>();
         columns.put("barcode", new TableInfo.Column("barcode", "TEXT", true, 1, null, 1));
         columns.put("exploreAudienceFilterPreferences", new TableInfo.Column("exploreAudienceFilterPreferences", "TEXT", true, 0, null, 1));
         columns.put("exploreGenreFilterPreferences", new TableInfo.Column("exploreGenreFilterPreferences", "TEXT", true, 0, null, 1));
         columns.put("exploreLanguageFilterPreferences", new TableInfo.Column("exploreLanguageFilterPreferences", "TEXT", true, 0, null, 1));
         foreignKeys = new LinkedHashSet<>();
         indices = new LinkedHashSet<>();
         expected = new TableInfo("UserPreferences", columns, foreignKeys, indices);
         found = TableInfo.Companion.read(connection, "UserPreferences");
         // The message names the table and entity class and prints both expected and found shapes;
         // success carries no message.
         return !expected.equals(found) ? new RoomOpenDelegate.ValidationResult(false, "UserPreferences(com.selsanex.database.entities.UserPreferences).\n Expected:\n" + expected + "\n Found:\n" + found) : new RoomOpenDelegate.ValidationResult(true, null);
      }
   }
}
