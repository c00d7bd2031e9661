/*
 * Implements MusicTeachDatabase on Room: it creates, checks and clears the work_info,
 * work_user_download and work_user_view_history tables, and it builds each DAO lazily.
 * createOpenHelper wires a RoomOpenHelper whose delegate creates the schema on first open, drops
 * it on destructive migration, turns on foreign keys at every open and compares the live schema
 * with the expected one. Both child tables point at work_info.id with ON DELETE CASCADE, so
 * deleting a work also deletes its download and view-history rows while foreign keys are on.
 * createInvalidationTracker watches the same three tables, and clearAllTables empties them off the
 * main thread.
 */
package com.example.musicteaching.database;

import android.database.Cursor;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.example.musicteaching.database.dao.MusicVideoDao;
import com.example.musicteaching.database.dao.MusicVideoDao_Impl;
import com.example.musicteaching.database.dao.WorkUserDownloadDao;
import com.example.musicteaching.database.dao.WorkUserDownloadDao_Impl;
import com.example.musicteaching.database.dao.WorkUserViewHistoryDao;
import com.example.musicteaching.database.dao.WorkUserViewHistoryDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class MusicTeachDatabase_Impl extends MusicTeachDatabase {
  /**
   * Cached DAO instance, null until first requested; volatile so that a thread seeing a non-null
   * value in the unlocked check also sees the fully built object.
   */
  private volatile MusicVideoDao _musicVideoDao;

  private volatile WorkUserDownloadDao _workUserDownloadDao;

  private volatile WorkUserViewHistoryDao _workUserViewHistoryDao;

  /**
   * Builds the SQLite open helper; the RoomOpenHelper callback decides on each open whether to
   * create the tables, migrate them or only check them.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate version 3 equals the @Database version, and the first hash string passed with it
    // equals the one written to room_master_table in createAllTables, so a freshly created file
    // passes Room's identity check.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // work_id is the local row key, while the text id column is what both child tables
        // reference; columns declared NOT NULL reject a NULL on insert, and every other column
        // accepts one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `work_info` (`work_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `work_name` TEXT, `work_type` INTEGER, `playing_form` INTEGER, `playing_form_name` TEXT, `playing_label` TEXT, `playing_remark` TEXT, `playing_style` INTEGER, `view_Methor` INTEGER, `is_free` INTEGER, `price` REAL, `author_name` TEXT, `author_id` TEXT, `avatar_url` TEXT, `accompaniment_size` INTEGER, `original_size` INTEGER, `accompaniment_time` INTEGER, `original_time` INTEGER, `accompaniment_path` TEXT, `original_path` TEXT, `accompaniment_local_path` TEXT, `original_local_path` TEXT, `user_id` TEXT, `changpu_path` TEXT, `changpu_time` INTEGER, `changpu_size` INTEGER, `yuanchang_path` TEXT, `yuanchang_time` INTEGER, `yuanchang_size` INTEGER, `gangqinyin_path` TEXT, `gangqinyin_time` INTEGER, `gangqinyin_size` INTEGER, `changpu_local_path` TEXT, `yuanchang_local_path` TEXT, `gangqinyin_local_path` TEXT, `fee_time` TEXT, `work_path` TEXT, `file_name` TEXT, `pay_type` INTEGER NOT NULL, `file_size` INTEGER NOT NULL, `card_name` TEXT, `agent_id` TEXT, `agent_name` TEXT, `default_tone` INTEGER NOT NULL, `current_tone` INTEGER NOT NULL, `is_download` INTEGER NOT NULL, `is_buy` INTEGER NOT NULL, `use_flag` INTEGER NOT NULL, `freeType` INTEGER NOT NULL, `isCollect` INTEGER NOT NULL, `musicCountType` INTEGER NOT NULL, `musicDesc` TEXT)");
        // The unique index on id lets it serve as the parent key of the foreign keys below; SQLite
        // still allows several rows whose id is NULL.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_work_info_id` ON `work_info` (`id`)");
        // Each row links a login user to a work by its text id; deleting that work row deletes
        // this row by cascade, while changing work_info.id takes no action here.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `work_user_download` (`work_download_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `workForeignKey` TEXT, `login_user_id` TEXT, `create_time` INTEGER, FOREIGN KEY(`workForeignKey`) REFERENCES `work_info`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // At most one download row per user and work pair; rows with NULL in either column never
        // count as duplicates under a SQLite unique index.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_work_user_download_login_user_id_workForeignKey` ON `work_user_download` (`login_user_id`, `workForeignKey`)");
        // Index on the child key alone, used when cascading deletes and looking up rows by work.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_work_user_download_workForeignKey` ON `work_user_download` (`workForeignKey`)");
        // Same shape and foreign key as the download table, so view records also disappear when
        // their work row is deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `work_user_view_history` (`workViewId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `workForeignKey` TEXT, `login_user_id` TEXT, `create_time` INTEGER, FOREIGN KEY(`workForeignKey`) REFERENCES `work_info`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // At most one history row per user and work pair, under the same NULL rule as the download
        // index.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_work_user_view_history_login_user_id_workForeignKey` ON `work_user_view_history` (`login_user_id`, `workForeignKey`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_work_user_view_history_workForeignKey` ON `work_user_view_history` (`workForeignKey`)");
        // Stores the schema identity hash so later opens can tell whether the file was built from
        // this schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c6786ec4b9252c14487825cb260415b6')");
      }

      // Runs for destructive migration: drops the three tables, then tells each registered
      // callback; IF EXISTS keeps it harmless when a table is already gone.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `work_info`");
        _db.execSQL("DROP TABLE IF EXISTS `work_user_download`");
        _db.execSQL("DROP TABLE IF EXISTS `work_user_view_history`");
        // mCallbacks may be null, so it is checked before looping; the size is read once before
        // the loop.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs once on a brand-new file after the tables exist; it only forwards the event to
      // registered callbacks.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any creation or migration has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Keeps the open connection for the base class before any tracking or callback uses it.
        mDatabase = _db;
        // SQLite leaves foreign keys off for each new connection, so without this the ON DELETE
        // CASCADE rules would not fire and download or history rows could outlive their work.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up change tracking on this connection for the tables listed in
        // createInvalidationTracker.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Before migrations run, removes triggers whose names start with room_fts_content_sync_; all
      // other triggers are kept.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // drop FTS content sync triggers before migrating
        final ArrayList<String> _triggers = new ArrayList<String>();
        // Names are collected into a list and the cursor closed first, so no DROP runs while
        // sqlite_master is still being read.
        final Cursor _cursor = _db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
          while (_cursor.moveToNext()) {
            _triggers.add(_cursor.getString(0));
          }
        } finally {
          // finally closes the cursor even if reading a row throws.
          _cursor.close();
        }
        for (String _trigger : _triggers) {
          if (_trigger.startsWith("room_fts_content_sync_")) {
            _db.execSQL("DROP TRIGGER IF EXISTS " + _trigger);
          }
        }
      }

      // Nothing needs restoring after a migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares each table's expected columns, foreign keys and indices with what the open file
      // holds, in the order work_info, work_user_download, work_user_view_history. The first
      // mismatch returns false with an Expected/Found message, which stops the open, and the
      // tables after it are not checked. For example, if a file lacked the musicDesc column, the
      // check fails at work_info.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity 53 equals the number of columns put below. Column arguments are name, SQL type,
        // not-null flag and primary-key position, which is 0 outside the key; the default value is
        // null in every case.
        final HashMap<String, TableInfo.Column> _columnsWorkInfo = new HashMap<String, TableInfo.Column>(53);
        // work_id is the only key column, at position 1.
        _columnsWorkInfo.put("work_id", new TableInfo.Column("work_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkInfo.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkInfo.put("work_name", new TableInfo.Column("work_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkInfo.put("work_type", new TableInfo.Column("work_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkInfo.put("playing_form", new TableInfo.Column("playing_form", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkInfo.put("playing_form_name", new TableInfo.Column("playing_form_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkInfo.put("playing_label", new TableInfo.Column("playing_label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkInfo.put("playing_remark", new TableInfo.Column("playing_remark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkInfo.put("playing_style", new TableInfo.Column("playing_style", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkInfo.put("view_Methor", new TableInfo.Column("view_Methor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkInfo.put("is_free", new TableInfo.Column("is_free", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkInfo.put("price", new TableInfo.Column("price", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkInfo.put("author_name", new TableInfo.Column("author_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkInfo.put("author_id", new TableInfo.Column("author_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkInfo.put("avatar_url", new TableInfo.Column("avatar_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkInfo.put("accompaniment_size", new TableInfo.Column("accompaniment_size", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkInfo.put("original_size", new TableInfo.Column("original_size", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkInfo.put("accompaniment_time", new TableInfo.Column("accompaniment_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkInfo.put("original_time", new TableInfo.Column("original_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkInfo.put("accompaniment_path", new TableInfo.Column("accompaniment_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkInfo.put("original_path", new TableInfo.Column("original_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkInfo.put("accompaniment_local_path", new TableInfo.Column("accompaniment_local_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkInfo.put("original_local_path", new TableInfo.Column("original_local_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkInfo.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkInfo.put("changpu_path", new TableInfo.Column("changpu_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkInfo.put("changpu_time", new TableInfo.Column("changpu_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkInfo.put("changpu_size", new TableInfo.Column("changpu_size", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkInfo.put("yuanchang_path", new TableInfo.Column("yuanchang_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkInfo.put("yuanchang_time", new TableInfo.Column("yuanchang_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkInfo.put("yuanchang_size", new TableInfo.Column("yuanchang_size", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkInfo.put("gangqinyin_path", new TableInfo.Column("gangqinyin_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkInfo.put("gangqinyin_time", new TableInfo.Column("gangqinyin_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkInfo.put("gangqinyin_size", new TableInfo.Column("gangqinyin_size", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkInfo.put("changpu_local_path", new TableInfo.Column("changpu_local_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkInfo.put("yuanchang_local_path", new TableInfo.Column("yuanchang_local_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkInfo.put("gangqinyin_local_path", new TableInfo.Column("gangqinyin_local_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkInfo.put("fee_time", new TableInfo.Column("fee_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkInfo.put("work_path", new TableInfo.Column("work_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkInfo.put("file_name", new TableInfo.Column("file_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // pay_type and the integer columns after it are flagged not null, matching their NOT NULL
        // declarations in createAllTables; a difference in this flag alone is enough to fail the
        // check.
        _columnsWorkInfo.put("pay_type", new TableInfo.Column("pay_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkInfo.put("file_size", new TableInfo.Column("file_size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkInfo.put("card_name", new TableInfo.Column("card_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkInfo.put("agent_id", new TableInfo.Column("agent_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkInfo.put("agent_name", new TableInfo.Column("agent_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkInfo.put("default_tone", new TableInfo.Column("default_tone", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkInfo.put("current_tone", new TableInfo.Column("current_tone", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkInfo.put("is_download", new TableInfo.Column("is_download", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkInfo.put("is_buy", new TableInfo.Column("is_buy", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkInfo.put("use_flag", new TableInfo.Column("use_flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkInfo.put("freeType", new TableInfo.Column("freeType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkInfo.put("isCollect", new TableInfo.Column("isCollect", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkInfo.put("musicCountType", new TableInfo.Column("musicCountType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkInfo.put("musicDesc", new TableInfo.Column("musicDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // work_info references no other table, so its foreign-key set is empty.
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorkInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWorkInfo = new HashSet<TableInfo.Index>(1);
        // Index arguments are name, unique flag and the indexed columns, in order.
        _indicesWorkInfo.add(new TableInfo.Index("index_work_info_id", true, Arrays.asList("id")));
        final TableInfo _infoWorkInfo = new TableInfo("work_info", _columnsWorkInfo, _foreignKeysWorkInfo, _indicesWorkInfo);
        // Reads the actual columns, keys and indices of the table from the open database.
        final TableInfo _existingWorkInfo = TableInfo.read(_db, "work_info");
        // Both the expected and the found description go into the message, so the exact difference
        // shows when the open fails.
        if (! _infoWorkInfo.equals(_existingWorkInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "work_info(com.example.musicteaching.bean.Work).\n"
                  + " Expected:\n" + _infoWorkInfo + "\n"
                  + " Found:\n" + _existingWorkInfo);
        }
        // Expected shape of the download table: four columns, with work_download_id as the sole
        // key.
        final HashMap<String, TableInfo.Column> _columnsWorkUserDownload = new HashMap<String, TableInfo.Column>(4);
        _columnsWorkUserDownload.put("work_download_id", new TableInfo.Column("work_download_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkUserDownload.put("workForeignKey", new TableInfo.Column("workForeignKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkUserDownload.put("login_user_id", new TableInfo.Column("login_user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkUserDownload.put("create_time", new TableInfo.Column("create_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorkUserDownload = new HashSet<TableInfo.ForeignKey>(1);
        // Arguments are parent table, ON DELETE action, ON UPDATE action, child columns and parent
        // columns; all must match the clause in createAllTables.
        _foreignKeysWorkUserDownload.add(new TableInfo.ForeignKey("work_info", "CASCADE", "NO ACTION", Arrays.asList("workForeignKey"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesWorkUserDownload = new HashSet<TableInfo.Index>(2);
        _indicesWorkUserDownload.add(new TableInfo.Index("index_work_user_download_login_user_id_workForeignKey", true, Arrays.asList("login_user_id", "workForeignKey")));
        // The plain single-column index is checked too; a file missing it fails validation even
        // though queries would still work.
        _indicesWorkUserDownload.add(new TableInfo.Index("index_work_user_download_workForeignKey", false, Arrays.asList("workForeignKey")));
        final TableInfo _infoWorkUserDownload = new TableInfo("work_user_download", _columnsWorkUserDownload, _foreignKeysWorkUserDownload, _indicesWorkUserDownload);
        final TableInfo _existingWorkUserDownload = TableInfo.read(_db, "work_user_download");
        if (! _infoWorkUserDownload.equals(_existingWorkUserDownload)) {
          return new RoomOpenHelper.ValidationResult(false, "work_user_download(com.example.musicteaching.bean.WorkUserDownloadTable).\n"
                  + " Expected:\n" + _infoWorkUserDownload + "\n"
                  + " Found:\n" + _existingWorkUserDownload);
        }
        // The view-history table gets the same checks; it differs from the download table only in
        // its table name, key column name and index names.
        final HashMap<String, TableInfo.Column> _columnsWorkUserViewHistory = new HashMap<String, TableInfo.Column>(4);
        _columnsWorkUserViewHistory.put("workViewId", new TableInfo.Column("workViewId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkUserViewHistory.put("workForeignKey", new TableInfo.Column("workForeignKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkUserViewHistory.put("login_user_id", new TableInfo.Column("login_user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkUserViewHistory.put("create_time", new TableInfo.Column("create_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorkUserViewHistory = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysWorkUserViewHistory.add(new TableInfo.ForeignKey("work_info", "CASCADE", "NO ACTION", Arrays.asList("workForeignKey"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesWorkUserViewHistory = new HashSet<TableInfo.Index>(2);
        _indicesWorkUserViewHistory.add(new TableInfo.Index("index_work_user_view_history_login_user_id_workForeignKey", true, Arrays.asList("login_user_id", "workForeignKey")));
        _indicesWorkUserViewHistory.add(new TableInfo.Index("index_work_user_view_history_workForeignKey", false, Arrays.asList("workForeignKey")));
        final TableInfo _infoWorkUserViewHistory = new TableInfo("work_user_view_history", _columnsWorkUserViewHistory, _foreignKeysWorkUserViewHistory, _indicesWorkUserViewHistory);
        final TableInfo _existingWorkUserViewHistory = TableInfo.read(_db, "work_user_view_history");
        if (! _infoWorkUserViewHistory.equals(_existingWorkUserViewHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "work_user_view_history(com.example.musicteaching.bean.WorkUSerViewTable).\n"
                  + " Expected:\n" + _infoWorkUserViewHistory + "\n"
                  + " Found:\n" + _existingWorkUserViewHistory);
        }
        // All three tables matched, so the open goes ahead.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c6786ec4b9252c14487825cb260415b6", "bae3254ef0a6f3500dc39c21114388c8");
    // Passes the database name and the Room callback to the helper factory taken from the
    // configuration, so that factory decides which SQLite implementation is used.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The helper is returned as built; the actual open, and so the callbacks above, happen later
    // when a database is first requested from it.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // The database has no FTS shadow tables and no views, so both maps are empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only these three tables are watched; a write to any of them notifies the observers
    // registered for that table.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "work_info","work_user_download","work_user_view_history");
  }

  /**
   * Deletes every row from the three tables in one transaction, then compacts the file;
   * assertNotMainThread throws on the main thread unless main-thread queries were allowed on the
   * builder.
   */
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Foreign-key checks are postponed until commit, so the order of the DELETEs cannot fail
      // partway; deleting work_info also cascades into both child tables, and the later DELETEs
      // clear any rows left.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `work_info`");
      _db.execSQL("DELETE FROM `work_user_download`");
      _db.execSQL("DELETE FROM `work_user_view_history`");
      // Without this mark, endTransaction rolls back all three deletes.
      super.setTransactionSuccessful();
    } finally {
      // In finally, endTransaction always closes the transaction, committing only if
      // setTransactionSuccessful was reached.
      super.endTransaction();
      // The checkpoint copies write-ahead-log pages into the main file before VACUUM, and the
      // cursor it returns is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside an open transaction, so it is skipped when the caller still
      // holds an outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Double-checked locking: the unlocked read returns the cached DAO quickly, and the synchronized
   * block on this database ensures only one MusicVideoDao_Impl is created per database, even when
   * several threads ask at once.
   */
  @Override
  public MusicVideoDao musicVideoDao() {
    if (_musicVideoDao != null) {
      return _musicVideoDao;
    } else {
      synchronized(this) {
        if(_musicVideoDao == null) {
          _musicVideoDao = new MusicVideoDao_Impl(this);
        }
        return _musicVideoDao;
      }
    }
  }

  /**
   * Same once-only lazy creation as musicVideoDao, here for the download DAO, locking on the same
   * database object.
   */
  @Override
  public WorkUserDownloadDao workUserDownloadDao() {
    if (_workUserDownloadDao != null) {
      return _workUserDownloadDao;
    } else {
      synchronized(this) {
        if(_workUserDownloadDao == null) {
          _workUserDownloadDao = new WorkUserDownloadDao_Impl(this);
        }
        return _workUserDownloadDao;
      }
    }
  }

  /**
   * Same once-only lazy creation, here for the view-history DAO; all three accessors share this
   * database as their lock.
   */
  @Override
  public WorkUserViewHistoryDao workUserViewHistoryDao() {
    if (_workUserViewHistoryDao != null) {
      return _workUserViewHistoryDao;
    } else {
      synchronized(this) {
        if(_workUserViewHistoryDao == null) {
          _workUserViewHistoryDao = new WorkUserViewHistoryDao_Impl(this);
        }
        return _workUserViewHistoryDao;
      }
    }
  }
}
