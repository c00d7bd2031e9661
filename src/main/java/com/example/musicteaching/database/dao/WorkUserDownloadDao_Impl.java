/*
 * Stores and reads rows of the work_user_download table, where each row pairs a work key
 * (workForeignKey) with a login user id and a creation time, through the RoomDatabase handed to
 * the constructor. The constructor builds the insert adapter, the delete adapter and two shared
 * delete statements once, and every write method reuses them inside its own transaction. The read
 * methods take a pooled RoomSQLiteQuery, bind their parameters and run it. They map cursor columns
 * by name into WorkUserDownloadTable objects, or into DownloadWithWork pairs joined with
 * work_info, and then close the cursor and release the query in a finally block. Creation times go
 * through Converters when written and again when read, so stored timestamps and entity dates stay
 * in step. Each public method calls assertNotSuspendingTransaction before it touches the database.
 */
package com.example.musicteaching.database.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

import com.example.musicteaching.bean.DownloadWithWork;
import com.example.musicteaching.bean.Work;
import com.example.musicteaching.bean.WorkUserDownloadTable;
import com.example.musicteaching.database.Converters;

import java.util.ArrayList;
import java.util.List;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

/**
 * All fields are final and set only in the constructor. The adapters and shared statements hold
 * the SQL text and binding logic and can be used again on later calls.
 */
public final class WorkUserDownloadDao_Impl implements WorkUserDownloadDao {
  /**
   * The database that every statement, query and transaction in this class runs against. The class
   * begins and ends its transactions on it explicitly.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole entity with INSERT OR REPLACE. It is used only by insert, which returns the row
   * id it yields.
   */
  private final EntityInsertionAdapter<WorkUserDownloadTable> __insertionAdapterOfWorkUserDownloadTable;

  /**
   * Deletes a row matched by its work_download_id key alone. It is used only by delete.
   */
  private final EntityDeletionOrUpdateAdapter<WorkUserDownloadTable> __deletionAdapterOfWorkUserDownloadTable;

  /**
   * Shared DELETE-by-key statement. Each use must pair acquire with release so that the next call
   * can reuse the same compiled statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  /**
   * Shared DELETE statement that matches on both the work key and the login user id. It follows
   * the same acquire/release pairing as the by-key delete.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByWorkIdAndUserId;

  /**
   * Only supplies SQL text and bind callbacks here; no statement is run. The four objects built
   * below share this same database instance.
   */
  public WorkUserDownloadDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWorkUserDownloadTable = new EntityInsertionAdapter<WorkUserDownloadTable>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE removes any row that conflicts on a unique key and then writes the new
        // one, so every column, create_time included, takes the entity's values. nullif(?, 0)
        // turns an id of 0 into NULL, so 0 means no id yet and is not stored as a key. For
        // example, an entity with id 0 is written with NULL, while one with id 7 replaces any
        // existing row 7.
        return "INSERT OR REPLACE INTO `work_user_download` (`work_download_id`,`workForeignKey`,`login_user_id`,`create_time`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, WorkUserDownloadTable entity) {
        // The id is a number bound as it is. The SQL's nullif then handles the 0 case.
        statement.bindLong(1, entity.getWorkDownloadId());
        // Strings that are null must be bound with bindNull, because Android's bindString rejects
        // a null value with an exception. The same rule applies to the login user id below.
        if (entity.getWorkForeignKey() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getWorkForeignKey());
        }
        if (entity.getLoginUserId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getLoginUserId());
        }
        // The entity's creation time becomes a Long through Converters.dateToTimestamp. A null
        // result is bound as SQL NULL, and any other result is bound as a long.
        final Long _tmp = Converters.dateToTimestamp(entity.getCreateTime());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp);
        }
      }
    };
    this.__deletionAdapterOfWorkUserDownloadTable = new EntityDeletionOrUpdateAdapter<WorkUserDownloadTable>(__db) {
      @Override
      public String createQuery() {
        // The match uses the primary key only, so the entity's other fields play no part in which
        // row is removed.
        return "DELETE FROM `work_user_download` WHERE `work_download_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, WorkUserDownloadTable entity) {
        // Only the key is bound. An entity whose id matches no row deletes nothing and raises no
        // error.
        statement.bindLong(1, entity.getWorkDownloadId());
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The same key-based delete as the entity adapter, but it takes a plain number, so callers
        // do not need an entity.
        final String _query = "DELETE FROM work_user_download WHERE work_download_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByWorkIdAndUserId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both conditions use "=", and in SQL a NULL never equals anything. Binding null for
        // either argument therefore matches no rows.
        final String _query = "DELETE FROM work_user_download WHERE workForeignKey = ? AND login_user_id = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final WorkUserDownloadTable workDownload) {
    // Guards against this blocking call being made from inside a coroutine-based Room transaction,
    // where it would not take part in that transaction.
    __db.assertNotSuspendingTransaction();
    // The transaction makes the insert atomic. If setTransactionSuccessful is not reached,
    // endTransaction in the finally block rolls it back.
    __db.beginTransaction();
    try {
      // insertAndReturnId acquires the adapter's statement, binds the entity, runs the insert and
      // releases the statement. It returns the row id SQLite reports for the new row, or -1 if the
      // insert failed.
      long _result = __insertionAdapterOfWorkUserDownloadTable.insertAndReturnId(workDownload);
      // Marks the transaction for commit before returning. Without this call, the endTransaction
      // in the finally block would discard the insert.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on success and on exception alike, so the transaction is always closed and a failed
      // insert is rolled back.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final WorkUserDownloadTable workDownload) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity's key and runs the DELETE. Its affected-row count is dropped
      // because this method returns nothing.
      __deletionAdapterOfWorkUserDownloadTable.handle(workDownload);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final int id) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released only in the finally
    // block, after the transaction ends. This keeps the statement held for the whole call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    // The int id widens to a long here, so this method can only address keys that fit in an int.
    _stmt.bindLong(1, id);
    __db.beginTransaction();
    try {
      // The number of deleted rows is not returned. Deleting a missing id simply affects 0 rows.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing the statement lets the next deleteById reuse it. A path that skipped this
      // release would leave it held, and later calls could no longer reuse it.
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public int deleteByWorkIdAndUserId(final String workId, final String userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByWorkIdAndUserId.acquire();
    // Nulls are bound as SQL NULL rather than passed to bindString. Because the WHERE clause uses
    // "=", a null workId or userId deletes nothing and the method returns 0.
    if (workId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, workId);
    }
    if (userId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, userId);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete reports how many rows matched both values. If two rows share the same
      // work key and user id, both are removed and 2 is returned.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByWorkIdAndUserId.release(_stmt);
    }
  }

  @Override
  public List<WorkUserDownloadTable> getAllDownloads() {
    // There is no WHERE or ORDER BY, so every row is returned in whatever order SQLite produces.
    final String _sql = "SELECT * FROM work_user_download";
    // The query object comes from a shared pool with zero arguments. It must go back to the pool
    // through release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // This read is a single SELECT on one table and runs without a surrounding transaction, unlike
    // the joined reads below.
    final Cursor _cursor = __db.query(_statement, null);
    try {
      // Column positions are looked up by name once before the loop. getColumnIndexOrThrow throws
      // if a column is missing, so a schema mismatch fails before any row is built.
      final int _cursorIndexOfWorkDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "work_download_id");
      final int _cursorIndexOfWorkForeignKey = CursorUtil.getColumnIndexOrThrow(_cursor, "workForeignKey");
      final int _cursorIndexOfLoginUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "login_user_id");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      // The cursor's row count sizes the list. A table with no rows yields an empty list, never
      // null.
      final List<WorkUserDownloadTable> _result = new ArrayList<WorkUserDownloadTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WorkUserDownloadTable _item;
        _item = new WorkUserDownloadTable();
        _item.setWorkDownloadId(_cursor.getLong(_cursorIndexOfWorkDownloadId));
        _item.setWorkForeignKey(_cursor.getString(_cursorIndexOfWorkForeignKey));
        _item.setLoginUserId(_cursor.getString(_cursorIndexOfLoginUserId));
        final Long _tmp;
        // create_time is nullable. Checking isNull first keeps a NULL as a null Long instead of
        // letting it become a number.
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCreateTime);
        }
        // Converters.fromTimestamp turns the stored Long back into the entity's time type,
        // reversing the conversion used on insert.
        _item.setCreateTime(Converters.fromTimestamp(_tmp));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is returned to the pool. Both steps run even when
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DownloadWithWork> getDownloadsForUserWithPlatform(final long userId, final int isDownloadValue,
      final String searchQuery) {
    // The query joins each download row to the work_info row whose id equals workForeignKey. It
    // keeps rows for the given login user and is_download value whose work_info.user_id is the
    // text '1'. When searchQuery is null, "? IS NULL" is true and no text filter applies.
    // Otherwise the author or work name must contain it, so "abc" matches "xabcx", and matches
    // "ABC" too because SQLite's LIKE ignores ASCII case by default. A '%' or '_' inside
    // searchQuery acts as a wildcard.
    final String _sql = "SELECT * FROM work_user_download INNER JOIN work_info ON work_user_download.workForeignKey = work_info.id WHERE work_user_download.login_user_id = ? AND work_info.is_download = ? AND work_info.user_id = '1'AND (? IS NULL OR work_info.author_name LIKE '%' || ? || '%' OR work_info.work_name LIKE '%' || ? || '%')";
    // Five placeholders: userId, isDownloadValue, and searchQuery three times, because each "?" in
    // the SQL is a separate parameter even when it carries the same value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    _statement.bindLong(1, userId);
    // isDownloadValue is compared directly with work_info.is_download, so callers pick which
    // download state to list.
    _statement.bindLong(2, isDownloadValue);
    // The three searchQuery slots must all get the same value. If one were null and the others
    // were not, the IS NULL test and the LIKE tests would disagree.
    if (searchQuery == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, searchQuery);
    }
    if (searchQuery == null) {
      _statement.bindNull(4);
    } else {
      _statement.bindString(4, searchQuery);
    }
    if (searchQuery == null) {
      _statement.bindNull(5);
    } else {
      _statement.bindString(5, searchQuery);
    }
    __db.assertNotSuspendingTransaction();
    // The read runs inside a transaction that the outer finally block closes. Nothing is written,
    // so commit and rollback leave the data the same.
    __db.beginTransaction();
    try {
      final Cursor _cursor = __db.query(_statement, null);
      try {
        // Every column from both joined tables is located by its bare name. A missing column makes
        // the lookup throw before any row is read.
        final int _cursorIndexOfWorkDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "work_download_id");
        final int _cursorIndexOfWorkForeignKey = CursorUtil.getColumnIndexOrThrow(_cursor, "workForeignKey");
        final int _cursorIndexOfLoginUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "login_user_id");
        final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
        final int _cursorIndexOfWorkId = CursorUtil.getColumnIndexOrThrow(_cursor, "work_id");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfWorkName = CursorUtil.getColumnIndexOrThrow(_cursor, "work_name");
        final int _cursorIndexOfWorkType = CursorUtil.getColumnIndexOrThrow(_cursor, "work_type");
        final int _cursorIndexOfPlayingForm = CursorUtil.getColumnIndexOrThrow(_cursor, "playing_form");
        final int _cursorIndexOfPlayingFormName = CursorUtil.getColumnIndexOrThrow(_cursor, "playing_form_name");
        final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "playing_label");
        final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "playing_remark");
        final int _cursorIndexOfPlayingStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "playing_style");
        final int _cursorIndexOfViewMethor = CursorUtil.getColumnIndexOrThrow(_cursor, "view_Methor");
        final int _cursorIndexOfIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "is_free");
        final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
        final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "author_name");
        final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "author_id");
        final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_url");
        final int _cursorIndexOfAccompanimentSize = CursorUtil.getColumnIndexOrThrow(_cursor, "accompaniment_size");
        final int _cursorIndexOfOriginalSize = CursorUtil.getColumnIndexOrThrow(_cursor, "original_size");
        final int _cursorIndexOfAccompanimentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "accompaniment_time");
        final int _cursorIndexOfOriginalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "original_time");
        final int _cursorIndexOfAccompanimentPath = CursorUtil.getColumnIndexOrThrow(_cursor, "accompaniment_path");
        final int _cursorIndexOfOriginalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "original_path");
        final int _cursorIndexOfAccompanimentLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "accompaniment_local_path");
        final int _cursorIndexOfOriginalLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "original_local_path");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
        // From here down, several index variables (_cursorIndexOfName, _Name_1 and so on, and
        // _cursorIndexOfLastUpdateTime) do not describe their column. Each holds the column named
        // in its string argument, so match each setter below by that column string, not by the
        // variable name.
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "changpu_path");
        final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "changpu_time");
        final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "changpu_size");
        final int _cursorIndexOfName_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "yuanchang_path");
        final int _cursorIndexOfName_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "yuanchang_time");
        final int _cursorIndexOfName_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "yuanchang_size");
        final int _cursorIndexOfName_5 = CursorUtil.getColumnIndexOrThrow(_cursor, "gangqinyin_path");
        final int _cursorIndexOfName_6 = CursorUtil.getColumnIndexOrThrow(_cursor, "gangqinyin_time");
        final int _cursorIndexOfName_7 = CursorUtil.getColumnIndexOrThrow(_cursor, "gangqinyin_size");
        final int _cursorIndexOfName_8 = CursorUtil.getColumnIndexOrThrow(_cursor, "changpu_local_path");
        final int _cursorIndexOfName_9 = CursorUtil.getColumnIndexOrThrow(_cursor, "yuanchang_local_path");
        final int _cursorIndexOfName_10 = CursorUtil.getColumnIndexOrThrow(_cursor, "gangqinyin_local_path");
        final int _cursorIndexOfFeeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "fee_time");
        final int _cursorIndexOfName_11 = CursorUtil.getColumnIndexOrThrow(_cursor, "work_path");
        final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
        final int _cursorIndexOfPayType = CursorUtil.getColumnIndexOrThrow(_cursor, "pay_type");
        final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
        final int _cursorIndexOfCardName = CursorUtil.getColumnIndexOrThrow(_cursor, "card_name");
        final int _cursorIndexOfAgentId = CursorUtil.getColumnIndexOrThrow(_cursor, "agent_id");
        final int _cursorIndexOfAgentName = CursorUtil.getColumnIndexOrThrow(_cursor, "agent_name");
        final int _cursorIndexOfName_12 = CursorUtil.getColumnIndexOrThrow(_cursor, "default_tone");
        final int _cursorIndexOfCurrentTone = CursorUtil.getColumnIndexOrThrow(_cursor, "current_tone");
        final int _cursorIndexOfName_13 = CursorUtil.getColumnIndexOrThrow(_cursor, "is_download");
        final int _cursorIndexOfIsBuy = CursorUtil.getColumnIndexOrThrow(_cursor, "is_buy");
        final int _cursorIndexOfName_14 = CursorUtil.getColumnIndexOrThrow(_cursor, "use_flag");
        final int _cursorIndexOfFreeType = CursorUtil.getColumnIndexOrThrow(_cursor, "freeType");
        final int _cursorIndexOfIsCollect = CursorUtil.getColumnIndexOrThrow(_cursor, "isCollect");
        final int _cursorIndexOfMusicCountType = CursorUtil.getColumnIndexOrThrow(_cursor, "musicCountType");
        final int _cursorIndexOfMusicDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "musicDesc");
        // Each result row becomes one DownloadWithWork holding a download object and a work
        // object.
        final List<DownloadWithWork> _result = new ArrayList<DownloadWithWork>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final DownloadWithWork _item;
          final WorkUserDownloadTable _tmpWorkUserDownloadTable;
          // If all four download columns are NULL, the download side becomes null. With this inner
          // join, though, workForeignKey must equal work_info.id, so it cannot be NULL in any
          // returned row. That means this branch and the matching Work branch below are not taken
          // for this query.
          if (_cursor.isNull(_cursorIndexOfWorkDownloadId) && _cursor.isNull(_cursorIndexOfWorkForeignKey) && _cursor.isNull(_cursorIndexOfLoginUserId) && _cursor.isNull(_cursorIndexOfCreateTime)) {
            _tmpWorkUserDownloadTable = null;
          } else {
            _tmpWorkUserDownloadTable = new WorkUserDownloadTable();
            // The entity's key and string fields are copied straight across. Only create_time
            // needs a NULL check and conversion.
            _tmpWorkUserDownloadTable.setWorkDownloadId(_cursor.getLong(_cursorIndexOfWorkDownloadId));
            _tmpWorkUserDownloadTable.setWorkForeignKey(_cursor.getString(_cursorIndexOfWorkForeignKey));
            _tmpWorkUserDownloadTable.setLoginUserId(_cursor.getString(_cursorIndexOfLoginUserId));
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreateTime);
            }
            _tmpWorkUserDownloadTable.setCreateTime(Converters.fromTimestamp(_tmp));
          }
          final Work _tmpWork;
          // The work side is null only when every mapped work_info column is NULL. A single
          // non-NULL column, such as id, is enough to build a Work.
          if (_cursor.isNull(_cursorIndexOfWorkId) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfWorkName) && _cursor.isNull(_cursorIndexOfWorkType) && _cursor.isNull(_cursorIndexOfPlayingForm) && _cursor.isNull(_cursorIndexOfPlayingFormName) && _cursor.isNull(_cursorIndexOfLabel) && _cursor.isNull(_cursorIndexOfRemark) && _cursor.isNull(_cursorIndexOfPlayingStyle) && _cursor.isNull(_cursorIndexOfViewMethor) && _cursor.isNull(_cursorIndexOfIsFree) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfAuthorName) && _cursor.isNull(_cursorIndexOfAuthorId) && _cursor.isNull(_cursorIndexOfAvatarUrl) && _cursor.isNull(_cursorIndexOfAccompanimentSize) && _cursor.isNull(_cursorIndexOfOriginalSize) && _cursor.isNull(_cursorIndexOfAccompanimentTime) && _cursor.isNull(_cursorIndexOfOriginalTime) && _cursor.isNull(_cursorIndexOfAccompanimentPath) && _cursor.isNull(_cursorIndexOfOriginalPath) && _cursor.isNull(_cursorIndexOfAccompanimentLocalPath) && _cursor.isNull(_cursorIndexOfOriginalLocalPath) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfLastUpdateTime) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfName_2) && _cursor.isNull(_cursorIndexOfName_3) && _cursor.isNull(_cursorIndexOfName_4) && _cursor.isNull(_cursorIndexOfName_5) && _cursor.isNull(_cursorIndexOfName_6) && _cursor.isNull(_cursorIndexOfName_7) && _cursor.isNull(_cursorIndexOfName_8) && _cursor.isNull(_cursorIndexOfName_9) && _cursor.isNull(_cursorIndexOfName_10) && _cursor.isNull(_cursorIndexOfFeeTime) && _cursor.isNull(_cursorIndexOfName_11) && _cursor.isNull(_cursorIndexOfFileName) && _cursor.isNull(_cursorIndexOfPayType) && _cursor.isNull(_cursorIndexOfFileSize) && _cursor.isNull(_cursorIndexOfCardName) && _cursor.isNull(_cursorIndexOfAgentId) && _cursor.isNull(_cursorIndexOfAgentName) && _cursor.isNull(_cursorIndexOfName_12) && _cursor.isNull(_cursorIndexOfCurrentTone) && _cursor.isNull(_cursorIndexOfName_13) && _cursor.isNull(_cursorIndexOfIsBuy) && _cursor.isNull(_cursorIndexOfName_14) && _cursor.isNull(_cursorIndexOfFreeType) && _cursor.isNull(_cursorIndexOfIsCollect) && _cursor.isNull(_cursorIndexOfMusicCountType) && _cursor.isNull(_cursorIndexOfMusicDesc)) {
            _tmpWork = null;
          } else {
            _tmpWork = new Work();
            // work_id and id are separate columns: work_id is read as a long and id as a string.
            // The join condition uses id.
            _tmpWork.setWorkId(_cursor.getLong(_cursorIndexOfWorkId));
            _tmpWork.setId(_cursor.getString(_cursorIndexOfId));
            _tmpWork.setWorkName(_cursor.getString(_cursorIndexOfWorkName));
            // Nullable numeric columns are read through isNull checks into boxed Long, Integer or
            // Double values, so a stored NULL stays null and is not turned into 0.
            final Long _tmpWorkType;
            if (_cursor.isNull(_cursorIndexOfWorkType)) {
              _tmpWorkType = null;
            } else {
              _tmpWorkType = _cursor.getLong(_cursorIndexOfWorkType);
            }
            _tmpWork.setWorkType(_tmpWorkType);
            final Long _tmpPlayingForm;
            if (_cursor.isNull(_cursorIndexOfPlayingForm)) {
              _tmpPlayingForm = null;
            } else {
              _tmpPlayingForm = _cursor.getLong(_cursorIndexOfPlayingForm);
            }
            _tmpWork.setPlayingForm(_tmpPlayingForm);
            _tmpWork.setPlayingFormName(_cursor.getString(_cursorIndexOfPlayingFormName));
            _tmpWork.setLabel(_cursor.getString(_cursorIndexOfLabel));
            _tmpWork.setRemark(_cursor.getString(_cursorIndexOfRemark));
            final Long _tmpPlayingStyle;
            if (_cursor.isNull(_cursorIndexOfPlayingStyle)) {
              _tmpPlayingStyle = null;
            } else {
              _tmpPlayingStyle = _cursor.getLong(_cursorIndexOfPlayingStyle);
            }
            _tmpWork.setPlayingStyle(_tmpPlayingStyle);
            final Long _tmpViewMethor;
            if (_cursor.isNull(_cursorIndexOfViewMethor)) {
              _tmpViewMethor = null;
            } else {
              _tmpViewMethor = _cursor.getLong(_cursorIndexOfViewMethor);
            }
            _tmpWork.setViewMethor(_tmpViewMethor);
            final Long _tmpIsFree;
            if (_cursor.isNull(_cursorIndexOfIsFree)) {
              _tmpIsFree = null;
            } else {
              _tmpIsFree = _cursor.getLong(_cursorIndexOfIsFree);
            }
            _tmpWork.setIsFree(_tmpIsFree);
            // price is the only column read as a floating-point value. NULL stays null here as
            // well.
            final Double _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
            }
            _tmpWork.setPrice(_tmpPrice);
            _tmpWork.setAuthorName(_cursor.getString(_cursorIndexOfAuthorName));
            _tmpWork.setAuthorId(_cursor.getString(_cursorIndexOfAuthorId));
            _tmpWork.setAvatarUrl(_cursor.getString(_cursorIndexOfAvatarUrl));
            final Long _tmpAccompanimentSize;
            if (_cursor.isNull(_cursorIndexOfAccompanimentSize)) {
              _tmpAccompanimentSize = null;
            } else {
              _tmpAccompanimentSize = _cursor.getLong(_cursorIndexOfAccompanimentSize);
            }
            _tmpWork.setAccompanimentSize(_tmpAccompanimentSize);
            final Long _tmpOriginalSize;
            if (_cursor.isNull(_cursorIndexOfOriginalSize)) {
              _tmpOriginalSize = null;
            } else {
              _tmpOriginalSize = _cursor.getLong(_cursorIndexOfOriginalSize);
            }
            _tmpWork.setOriginalSize(_tmpOriginalSize);
            final Long _tmpAccompanimentTime;
            if (_cursor.isNull(_cursorIndexOfAccompanimentTime)) {
              _tmpAccompanimentTime = null;
            } else {
              _tmpAccompanimentTime = _cursor.getLong(_cursorIndexOfAccompanimentTime);
            }
            _tmpWork.setAccompanimentTime(_tmpAccompanimentTime);
            final Long _tmpOriginalTime;
            if (_cursor.isNull(_cursorIndexOfOriginalTime)) {
              _tmpOriginalTime = null;
            } else {
              _tmpOriginalTime = _cursor.getLong(_cursorIndexOfOriginalTime);
            }
            _tmpWork.setOriginalTime(_tmpOriginalTime);
            _tmpWork.setAccompanimentPath(_cursor.getString(_cursorIndexOfAccompanimentPath));
            _tmpWork.setOriginalPath(_cursor.getString(_cursorIndexOfOriginalPath));
            _tmpWork.setAccompanimentLocalPath(_cursor.getString(_cursorIndexOfAccompanimentLocalPath));
            _tmpWork.setOriginalLocalPath(_cursor.getString(_cursorIndexOfOriginalLocalPath));
            _tmpWork.setUserId(_cursor.getString(_cursorIndexOfUserId));
            _tmpWork.setChangpuPath(_cursor.getString(_cursorIndexOfName));
            // changpu_time and changpu_size are read as Integer, while yuanchang_size is read as
            // Long further down. Each width follows the type of its setter.
            final Integer _tmpChangpuTime;
            if (_cursor.isNull(_cursorIndexOfLastUpdateTime)) {
              _tmpChangpuTime = null;
            } else {
              _tmpChangpuTime = _cursor.getInt(_cursorIndexOfLastUpdateTime);
            }
            _tmpWork.setChangpuTime(_tmpChangpuTime);
            final Integer _tmpChangpuSize;
            if (_cursor.isNull(_cursorIndexOfName_1)) {
              _tmpChangpuSize = null;
            } else {
              _tmpChangpuSize = _cursor.getInt(_cursorIndexOfName_1);
            }
            _tmpWork.setChangpuSize(_tmpChangpuSize);
            _tmpWork.setYuanchangPath(_cursor.getString(_cursorIndexOfName_2));
            final Integer _tmpYuanchangTime;
            if (_cursor.isNull(_cursorIndexOfName_3)) {
              _tmpYuanchangTime = null;
            } else {
              _tmpYuanchangTime = _cursor.getInt(_cursorIndexOfName_3);
            }
            _tmpWork.setYuanchangTime(_tmpYuanchangTime);
            final Long _tmpYuanchangSize;
            if (_cursor.isNull(_cursorIndexOfName_4)) {
              _tmpYuanchangSize = null;
            } else {
              _tmpYuanchangSize = _cursor.getLong(_cursorIndexOfName_4);
            }
            _tmpWork.setYuanchangSize(_tmpYuanchangSize);
            _tmpWork.setGangqinyinPath(_cursor.getString(_cursorIndexOfName_5));
            final Integer _tmpGangqinyinTime;
            if (_cursor.isNull(_cursorIndexOfName_6)) {
              _tmpGangqinyinTime = null;
            } else {
              _tmpGangqinyinTime = _cursor.getInt(_cursorIndexOfName_6);
            }
            _tmpWork.setGangqinyinTime(_tmpGangqinyinTime);
            final Integer _tmpGangqinyinSize;
            if (_cursor.isNull(_cursorIndexOfName_7)) {
              _tmpGangqinyinSize = null;
            } else {
              _tmpGangqinyinSize = _cursor.getInt(_cursorIndexOfName_7);
            }
            _tmpWork.setGangqinyinSize(_tmpGangqinyinSize);
            _tmpWork.setChangpuLocalPath(_cursor.getString(_cursorIndexOfName_8));
            _tmpWork.setYuanchangLocalPath(_cursor.getString(_cursorIndexOfName_9));
            _tmpWork.setGangqinyinLocalPath(_cursor.getString(_cursorIndexOfName_10));
            // fee_time is read as a string rather than as a number or a converted date.
            _tmpWork.setFeeTime(_cursor.getString(_cursorIndexOfFeeTime));
            _tmpWork.setWorkPath(_cursor.getString(_cursorIndexOfName_11));
            _tmpWork.setFileName(_cursor.getString(_cursorIndexOfFileName));
            // From pay_type onward, the numeric columns go straight to getInt or getLong with no
            // isNull check, so their setters cannot receive null.
            _tmpWork.setPayType(_cursor.getInt(_cursorIndexOfPayType));
            _tmpWork.setFileSize(_cursor.getLong(_cursorIndexOfFileSize));
            _tmpWork.setCardName(_cursor.getString(_cursorIndexOfCardName));
            _tmpWork.setAgentId(_cursor.getString(_cursorIndexOfAgentId));
            _tmpWork.setAgentName(_cursor.getString(_cursorIndexOfAgentName));
            _tmpWork.setDefaultTone(_cursor.getInt(_cursorIndexOfName_12));
            _tmpWork.setCurrentTone(_cursor.getInt(_cursorIndexOfCurrentTone));
            _tmpWork.setIsDownload(_cursor.getInt(_cursorIndexOfName_13));
            _tmpWork.setIsBuy(_cursor.getLong(_cursorIndexOfIsBuy));
            _tmpWork.setUseFlag(_cursor.getInt(_cursorIndexOfName_14));
            _tmpWork.setFreeType(_cursor.getInt(_cursorIndexOfFreeType));
            _tmpWork.setIsCollect(_cursor.getInt(_cursorIndexOfIsCollect));
            _tmpWork.setMusicCountType(_cursor.getInt(_cursorIndexOfMusicCountType));
            _tmpWork.setMusicDesc(_cursor.getString(_cursorIndexOfMusicDesc));
          }
          // The two parts are assigned to public fields. Either part could be null under the
          // all-NULL rules above.
          _item = new DownloadWithWork();
          _item.workUserDownloadTable = _tmpWorkUserDownloadTable;
          _item.work = _tmpWork;
          _result.add(_item);
        }
        // Reached only after every row has been mapped. An exception during mapping skips it, and
        // the transaction ends without success.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The inner finally closes the cursor and returns the query to the pool before the outer
        // finally ends the transaction.
        _cursor.close();
        _statement.release();
      }
    } finally {
      // Ends the transaction whether or not the read finished, after the cursor is already closed.
      __db.endTransaction();
    }
  }

  @Override
  public List<DownloadWithWork> getDownloadsForUserWithUser(final long userId, final int isDownloadValue,
      final String searchQuery) {
    // Same join and search filter as getDownloadsForUserWithPlatform, but it keeps works whose
    // user_id is not '1'. COALESCE turns a NULL user_id into '-1', so those rows pass ('-1' !=
    // '1'). Without COALESCE, NULL != '1' would be NULL and the row would be dropped. The bare
    // user_id refers to work_info, because work_user_download has only login_user_id.
    final String _sql = "SELECT * FROM work_user_download INNER JOIN work_info ON work_user_download.workForeignKey = work_info.id WHERE work_user_download.login_user_id = ? AND work_info.is_download = ? AND COALESCE(user_id, '-1') != '1'AND (? IS NULL OR work_info.author_name LIKE '%' || ? || '%' OR work_info.work_name LIKE '%' || ? || '%')";
    // Five parameters bound in the same order as the other joined query. searchQuery again fills
    // slots 3, 4 and 5.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    _statement.bindLong(1, userId);
    _statement.bindLong(2, isDownloadValue);
    if (searchQuery == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, searchQuery);
    }
    if (searchQuery == null) {
      _statement.bindNull(4);
    } else {
      _statement.bindString(4, searchQuery);
    }
    if (searchQuery == null) {
      _statement.bindNull(5);
    } else {
      _statement.bindString(5, searchQuery);
    }
    __db.assertNotSuspendingTransaction();
    // The same transaction and cursor layout as the platform variant, with the cursor closed
    // before the transaction ends.
    __db.beginTransaction();
    try {
      final Cursor _cursor = __db.query(_statement, null);
      try {
        // The column lookups repeat the other joined query's list exactly. A column added to
        // work_info has to be added in both methods.
        final int _cursorIndexOfWorkDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "work_download_id");
        final int _cursorIndexOfWorkForeignKey = CursorUtil.getColumnIndexOrThrow(_cursor, "workForeignKey");
        final int _cursorIndexOfLoginUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "login_user_id");
        final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
        final int _cursorIndexOfWorkId = CursorUtil.getColumnIndexOrThrow(_cursor, "work_id");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfWorkName = CursorUtil.getColumnIndexOrThrow(_cursor, "work_name");
        final int _cursorIndexOfWorkType = CursorUtil.getColumnIndexOrThrow(_cursor, "work_type");
        final int _cursorIndexOfPlayingForm = CursorUtil.getColumnIndexOrThrow(_cursor, "playing_form");
        final int _cursorIndexOfPlayingFormName = CursorUtil.getColumnIndexOrThrow(_cursor, "playing_form_name");
        final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "playing_label");
        final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "playing_remark");
        final int _cursorIndexOfPlayingStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "playing_style");
        final int _cursorIndexOfViewMethor = CursorUtil.getColumnIndexOrThrow(_cursor, "view_Methor");
        final int _cursorIndexOfIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "is_free");
        final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
        final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "author_name");
        final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "author_id");
        final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_url");
        final int _cursorIndexOfAccompanimentSize = CursorUtil.getColumnIndexOrThrow(_cursor, "accompaniment_size");
        final int _cursorIndexOfOriginalSize = CursorUtil.getColumnIndexOrThrow(_cursor, "original_size");
        final int _cursorIndexOfAccompanimentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "accompaniment_time");
        final int _cursorIndexOfOriginalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "original_time");
        final int _cursorIndexOfAccompanimentPath = CursorUtil.getColumnIndexOrThrow(_cursor, "accompaniment_path");
        final int _cursorIndexOfOriginalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "original_path");
        final int _cursorIndexOfAccompanimentLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "accompaniment_local_path");
        final int _cursorIndexOfOriginalLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "original_local_path");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
        // As in the other joined query, the index variables from here to use_flag are named after
        // other things. Match each one by its column string.
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "changpu_path");
        final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "changpu_time");
        final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "changpu_size");
        final int _cursorIndexOfName_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "yuanchang_path");
        final int _cursorIndexOfName_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "yuanchang_time");
        final int _cursorIndexOfName_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "yuanchang_size");
        final int _cursorIndexOfName_5 = CursorUtil.getColumnIndexOrThrow(_cursor, "gangqinyin_path");
        final int _cursorIndexOfName_6 = CursorUtil.getColumnIndexOrThrow(_cursor, "gangqinyin_time");
        final int _cursorIndexOfName_7 = CursorUtil.getColumnIndexOrThrow(_cursor, "gangqinyin_size");
        final int _cursorIndexOfName_8 = CursorUtil.getColumnIndexOrThrow(_cursor, "changpu_local_path");
        final int _cursorIndexOfName_9 = CursorUtil.getColumnIndexOrThrow(_cursor, "yuanchang_local_path");
        final int _cursorIndexOfName_10 = CursorUtil.getColumnIndexOrThrow(_cursor, "gangqinyin_local_path");
        final int _cursorIndexOfFeeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "fee_time");
        final int _cursorIndexOfName_11 = CursorUtil.getColumnIndexOrThrow(_cursor, "work_path");
        final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
        final int _cursorIndexOfPayType = CursorUtil.getColumnIndexOrThrow(_cursor, "pay_type");
        final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
        final int _cursorIndexOfCardName = CursorUtil.getColumnIndexOrThrow(_cursor, "card_name");
        final int _cursorIndexOfAgentId = CursorUtil.getColumnIndexOrThrow(_cursor, "agent_id");
        final int _cursorIndexOfAgentName = CursorUtil.getColumnIndexOrThrow(_cursor, "agent_name");
        final int _cursorIndexOfName_12 = CursorUtil.getColumnIndexOrThrow(_cursor, "default_tone");
        final int _cursorIndexOfCurrentTone = CursorUtil.getColumnIndexOrThrow(_cursor, "current_tone");
        final int _cursorIndexOfName_13 = CursorUtil.getColumnIndexOrThrow(_cursor, "is_download");
        final int _cursorIndexOfIsBuy = CursorUtil.getColumnIndexOrThrow(_cursor, "is_buy");
        final int _cursorIndexOfName_14 = CursorUtil.getColumnIndexOrThrow(_cursor, "use_flag");
        final int _cursorIndexOfFreeType = CursorUtil.getColumnIndexOrThrow(_cursor, "freeType");
        final int _cursorIndexOfIsCollect = CursorUtil.getColumnIndexOrThrow(_cursor, "isCollect");
        final int _cursorIndexOfMusicCountType = CursorUtil.getColumnIndexOrThrow(_cursor, "musicCountType");
        final int _cursorIndexOfMusicDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "musicDesc");
        final List<DownloadWithWork> _result = new ArrayList<DownloadWithWork>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final DownloadWithWork _item;
          final WorkUserDownloadTable _tmpWorkUserDownloadTable;
          // The inner join rules out NULL in workForeignKey, so the download side is always built
          // for rows this query returns.
          if (_cursor.isNull(_cursorIndexOfWorkDownloadId) && _cursor.isNull(_cursorIndexOfWorkForeignKey) && _cursor.isNull(_cursorIndexOfLoginUserId) && _cursor.isNull(_cursorIndexOfCreateTime)) {
            _tmpWorkUserDownloadTable = null;
          } else {
            _tmpWorkUserDownloadTable = new WorkUserDownloadTable();
            _tmpWorkUserDownloadTable.setWorkDownloadId(_cursor.getLong(_cursorIndexOfWorkDownloadId));
            _tmpWorkUserDownloadTable.setWorkForeignKey(_cursor.getString(_cursorIndexOfWorkForeignKey));
            _tmpWorkUserDownloadTable.setLoginUserId(_cursor.getString(_cursorIndexOfLoginUserId));
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreateTime);
            }
            _tmpWorkUserDownloadTable.setCreateTime(Converters.fromTimestamp(_tmp));
          }
          final Work _tmpWork;
          // The same all-NULL test as before. The join guarantees work_info.id is non-NULL, so a
          // Work object is built for each row.
          if (_cursor.isNull(_cursorIndexOfWorkId) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfWorkName) && _cursor.isNull(_cursorIndexOfWorkType) && _cursor.isNull(_cursorIndexOfPlayingForm) && _cursor.isNull(_cursorIndexOfPlayingFormName) && _cursor.isNull(_cursorIndexOfLabel) && _cursor.isNull(_cursorIndexOfRemark) && _cursor.isNull(_cursorIndexOfPlayingStyle) && _cursor.isNull(_cursorIndexOfViewMethor) && _cursor.isNull(_cursorIndexOfIsFree) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfAuthorName) && _cursor.isNull(_cursorIndexOfAuthorId) && _cursor.isNull(_cursorIndexOfAvatarUrl) && _cursor.isNull(_cursorIndexOfAccompanimentSize) && _cursor.isNull(_cursorIndexOfOriginalSize) && _cursor.isNull(_cursorIndexOfAccompanimentTime) && _cursor.isNull(_cursorIndexOfOriginalTime) && _cursor.isNull(_cursorIndexOfAccompanimentPath) && _cursor.isNull(_cursorIndexOfOriginalPath) && _cursor.isNull(_cursorIndexOfAccompanimentLocalPath) && _cursor.isNull(_cursorIndexOfOriginalLocalPath) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfLastUpdateTime) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfName_2) && _cursor.isNull(_cursorIndexOfName_3) && _cursor.isNull(_cursorIndexOfName_4) && _cursor.isNull(_cursorIndexOfName_5) && _cursor.isNull(_cursorIndexOfName_6) && _cursor.isNull(_cursorIndexOfName_7) && _cursor.isNull(_cursorIndexOfName_8) && _cursor.isNull(_cursorIndexOfName_9) && _cursor.isNull(_cursorIndexOfName_10) && _cursor.isNull(_cursorIndexOfFeeTime) && _cursor.isNull(_cursorIndexOfName_11) && _cursor.isNull(_cursorIndexOfFileName) && _cursor.isNull(_cursorIndexOfPayType) && _cursor.isNull(_cursorIndexOfFileSize) && _cursor.isNull(_cursorIndexOfCardName) && _cursor.isNull(_cursorIndexOfAgentId) && _cursor.isNull(_cursorIndexOfAgentName) && _cursor.isNull(_cursorIndexOfName_12) && _cursor.isNull(_cursorIndexOfCurrentTone) && _cursor.isNull(_cursorIndexOfName_13) && _cursor.isNull(_cursorIndexOfIsBuy) && _cursor.isNull(_cursorIndexOfName_14) && _cursor.isNull(_cursorIndexOfFreeType) && _cursor.isNull(_cursorIndexOfIsCollect) && _cursor.isNull(_cursorIndexOfMusicCountType) && _cursor.isNull(_cursorIndexOfMusicDesc)) {
            _tmpWork = null;
          } else {
            _tmpWork = new Work();
            // The Work mapping below matches getDownloadsForUserWithPlatform column for column,
            // including the boxed-versus-primitive split.
            _tmpWork.setWorkId(_cursor.getLong(_cursorIndexOfWorkId));
            _tmpWork.setId(_cursor.getString(_cursorIndexOfId));
            _tmpWork.setWorkName(_cursor.getString(_cursorIndexOfWorkName));
            final Long _tmpWorkType;
            if (_cursor.isNull(_cursorIndexOfWorkType)) {
              _tmpWorkType = null;
            } else {
              _tmpWorkType = _cursor.getLong(_cursorIndexOfWorkType);
            }
            _tmpWork.setWorkType(_tmpWorkType);
            final Long _tmpPlayingForm;
            if (_cursor.isNull(_cursorIndexOfPlayingForm)) {
              _tmpPlayingForm = null;
            } else {
              _tmpPlayingForm = _cursor.getLong(_cursorIndexOfPlayingForm);
            }
            _tmpWork.setPlayingForm(_tmpPlayingForm);
            _tmpWork.setPlayingFormName(_cursor.getString(_cursorIndexOfPlayingFormName));
            _tmpWork.setLabel(_cursor.getString(_cursorIndexOfLabel));
            _tmpWork.setRemark(_cursor.getString(_cursorIndexOfRemark));
            final Long _tmpPlayingStyle;
            if (_cursor.isNull(_cursorIndexOfPlayingStyle)) {
              _tmpPlayingStyle = null;
            } else {
              _tmpPlayingStyle = _cursor.getLong(_cursorIndexOfPlayingStyle);
            }
            _tmpWork.setPlayingStyle(_tmpPlayingStyle);
            final Long _tmpViewMethor;
            if (_cursor.isNull(_cursorIndexOfViewMethor)) {
              _tmpViewMethor = null;
            } else {
              _tmpViewMethor = _cursor.getLong(_cursorIndexOfViewMethor);
            }
            _tmpWork.setViewMethor(_tmpViewMethor);
            final Long _tmpIsFree;
            if (_cursor.isNull(_cursorIndexOfIsFree)) {
              _tmpIsFree = null;
            } else {
              _tmpIsFree = _cursor.getLong(_cursorIndexOfIsFree);
            }
            _tmpWork.setIsFree(_tmpIsFree);
            final Double _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
            }
            _tmpWork.setPrice(_tmpPrice);
            _tmpWork.setAuthorName(_cursor.getString(_cursorIndexOfAuthorName));
            _tmpWork.setAuthorId(_cursor.getString(_cursorIndexOfAuthorId));
            _tmpWork.setAvatarUrl(_cursor.getString(_cursorIndexOfAvatarUrl));
            final Long _tmpAccompanimentSize;
            if (_cursor.isNull(_cursorIndexOfAccompanimentSize)) {
              _tmpAccompanimentSize = null;
            } else {
              _tmpAccompanimentSize = _cursor.getLong(_cursorIndexOfAccompanimentSize);
            }
            _tmpWork.setAccompanimentSize(_tmpAccompanimentSize);
            final Long _tmpOriginalSize;
            if (_cursor.isNull(_cursorIndexOfOriginalSize)) {
              _tmpOriginalSize = null;
            } else {
              _tmpOriginalSize = _cursor.getLong(_cursorIndexOfOriginalSize);
            }
            _tmpWork.setOriginalSize(_tmpOriginalSize);
            final Long _tmpAccompanimentTime;
            if (_cursor.isNull(_cursorIndexOfAccompanimentTime)) {
              _tmpAccompanimentTime = null;
            } else {
              _tmpAccompanimentTime = _cursor.getLong(_cursorIndexOfAccompanimentTime);
            }
            _tmpWork.setAccompanimentTime(_tmpAccompanimentTime);
            final Long _tmpOriginalTime;
            if (_cursor.isNull(_cursorIndexOfOriginalTime)) {
              _tmpOriginalTime = null;
            } else {
              _tmpOriginalTime = _cursor.getLong(_cursorIndexOfOriginalTime);
            }
            _tmpWork.setOriginalTime(_tmpOriginalTime);
            _tmpWork.setAccompanimentPath(_cursor.getString(_cursorIndexOfAccompanimentPath));
            _tmpWork.setOriginalPath(_cursor.getString(_cursorIndexOfOriginalPath));
            _tmpWork.setAccompanimentLocalPath(_cursor.getString(_cursorIndexOfAccompanimentLocalPath));
            _tmpWork.setOriginalLocalPath(_cursor.getString(_cursorIndexOfOriginalLocalPath));
            _tmpWork.setUserId(_cursor.getString(_cursorIndexOfUserId));
            _tmpWork.setChangpuPath(_cursor.getString(_cursorIndexOfName));
            // Integer-width column read through an isNull check, identical to the other joined
            // query.
            final Integer _tmpChangpuTime;
            if (_cursor.isNull(_cursorIndexOfLastUpdateTime)) {
              _tmpChangpuTime = null;
            } else {
              _tmpChangpuTime = _cursor.getInt(_cursorIndexOfLastUpdateTime);
            }
            _tmpWork.setChangpuTime(_tmpChangpuTime);
            final Integer _tmpChangpuSize;
            if (_cursor.isNull(_cursorIndexOfName_1)) {
              _tmpChangpuSize = null;
            } else {
              _tmpChangpuSize = _cursor.getInt(_cursorIndexOfName_1);
            }
            _tmpWork.setChangpuSize(_tmpChangpuSize);
            _tmpWork.setYuanchangPath(_cursor.getString(_cursorIndexOfName_2));
            final Integer _tmpYuanchangTime;
            if (_cursor.isNull(_cursorIndexOfName_3)) {
              _tmpYuanchangTime = null;
            } else {
              _tmpYuanchangTime = _cursor.getInt(_cursorIndexOfName_3);
            }
            _tmpWork.setYuanchangTime(_tmpYuanchangTime);
            final Long _tmpYuanchangSize;
            if (_cursor.isNull(_cursorIndexOfName_4)) {
              _tmpYuanchangSize = null;
            } else {
              _tmpYuanchangSize = _cursor.getLong(_cursorIndexOfName_4);
            }
            _tmpWork.setYuanchangSize(_tmpYuanchangSize);
            _tmpWork.setGangqinyinPath(_cursor.getString(_cursorIndexOfName_5));
            final Integer _tmpGangqinyinTime;
            if (_cursor.isNull(_cursorIndexOfName_6)) {
              _tmpGangqinyinTime = null;
            } else {
              _tmpGangqinyinTime = _cursor.getInt(_cursorIndexOfName_6);
            }
            _tmpWork.setGangqinyinTime(_tmpGangqinyinTime);
            final Integer _tmpGangqinyinSize;
            if (_cursor.isNull(_cursorIndexOfName_7)) {
              _tmpGangqinyinSize = null;
            } else {
              _tmpGangqinyinSize = _cursor.getInt(_cursorIndexOfName_7);
            }
            _tmpWork.setGangqinyinSize(_tmpGangqinyinSize);
            _tmpWork.setChangpuLocalPath(_cursor.getString(_cursorIndexOfName_8));
            _tmpWork.setYuanchangLocalPath(_cursor.getString(_cursorIndexOfName_9));
            _tmpWork.setGangqinyinLocalPath(_cursor.getString(_cursorIndexOfName_10));
            _tmpWork.setFeeTime(_cursor.getString(_cursorIndexOfFeeTime));
            _tmpWork.setWorkPath(_cursor.getString(_cursorIndexOfName_11));
            _tmpWork.setFileName(_cursor.getString(_cursorIndexOfFileName));
            // No isNull check is made from here on, matching the primitive setters used in the
            // platform variant.
            _tmpWork.setPayType(_cursor.getInt(_cursorIndexOfPayType));
            _tmpWork.setFileSize(_cursor.getLong(_cursorIndexOfFileSize));
            _tmpWork.setCardName(_cursor.getString(_cursorIndexOfCardName));
            _tmpWork.setAgentId(_cursor.getString(_cursorIndexOfAgentId));
            _tmpWork.setAgentName(_cursor.getString(_cursorIndexOfAgentName));
            _tmpWork.setDefaultTone(_cursor.getInt(_cursorIndexOfName_12));
            _tmpWork.setCurrentTone(_cursor.getInt(_cursorIndexOfCurrentTone));
            _tmpWork.setIsDownload(_cursor.getInt(_cursorIndexOfName_13));
            _tmpWork.setIsBuy(_cursor.getLong(_cursorIndexOfIsBuy));
            _tmpWork.setUseFlag(_cursor.getInt(_cursorIndexOfName_14));
            _tmpWork.setFreeType(_cursor.getInt(_cursorIndexOfFreeType));
            _tmpWork.setIsCollect(_cursor.getInt(_cursorIndexOfIsCollect));
            _tmpWork.setMusicCountType(_cursor.getInt(_cursorIndexOfMusicCountType));
            _tmpWork.setMusicDesc(_cursor.getString(_cursorIndexOfMusicDesc));
          }
          // The result pairs the download and work objects exactly as the platform variant does.
          _item = new DownloadWithWork();
          _item.workUserDownloadTable = _tmpWorkUserDownloadTable;
          _item.work = _tmpWork;
          _result.add(_item);
        }
        // Marks the read-only transaction successful only after the last row has been added.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<WorkUserDownloadTable> selectByWorkIdAndUserId(final String workId, final String userId) {
    // Returns every download row for one work key and user id. It uses the same "=" matching as
    // deleteByWorkIdAndUserId, so a null argument yields an empty list.
    final String _sql = "SELECT * FROM work_user_download WHERE workForeignKey = ? AND login_user_id = ?";
    // Two parameters are taken from the pool. The query goes back through release in the finally
    // block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // A null workId is bound as SQL NULL rather than passed to bindString. The same applies to
    // userId below.
    if (workId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, workId);
    }
    if (userId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, userId);
    }
    __db.assertNotSuspendingTransaction();
    // A single-table read with no transaction, like getAllDownloads.
    final Cursor _cursor = __db.query(_statement, null);
    try {
      final int _cursorIndexOfWorkDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "work_download_id");
      final int _cursorIndexOfWorkForeignKey = CursorUtil.getColumnIndexOrThrow(_cursor, "workForeignKey");
      final int _cursorIndexOfLoginUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "login_user_id");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      // The list is sized by the cursor's row count. It holds one entry per matching row, possibly
      // several if the same pair was stored more than once.
      final List<WorkUserDownloadTable> _result = new ArrayList<WorkUserDownloadTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WorkUserDownloadTable _item;
        _item = new WorkUserDownloadTable();
        _item.setWorkDownloadId(_cursor.getLong(_cursorIndexOfWorkDownloadId));
        _item.setWorkForeignKey(_cursor.getString(_cursorIndexOfWorkForeignKey));
        _item.setLoginUserId(_cursor.getString(_cursorIndexOfLoginUserId));
        final Long _tmp;
        // A NULL create_time stays null, then goes through Converters.fromTimestamp like every
        // other read of this column.
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCreateTime);
        }
        _item.setCreateTime(Converters.fromTimestamp(_tmp));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
