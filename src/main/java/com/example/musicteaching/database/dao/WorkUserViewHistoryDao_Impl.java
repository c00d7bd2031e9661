/*
 * Implements WorkUserViewHistoryDao on a RoomDatabase: an insertion adapter writes view-history
 * rows, and two read methods run SQL through pooled RoomSQLiteQuery statements and build objects
 * from each cursor row. The constructor's database handle is shared by the adapter and every
 * method, and each method checks that it is not called inside a suspending transaction before
 * touching it. insert wraps the adapter in its own transaction. The reads look up column positions
 * by name once, walk the cursor, and always close the cursor and release the statement in finally.
 * getHistoryItemsByUsername splits each joined row into a WorkUSerViewTable and a Work held in a
 * HistoryWithWork.
 */
package com.example.musicteaching.database.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import com.example.musicteaching.bean.HistoryWithWork;
import com.example.musicteaching.bean.Work;
import com.example.musicteaching.bean.WorkUSerViewTable;
import com.example.musicteaching.database.Converters;

import java.util.ArrayList;
import java.util.List;

import androidx.room.util.CursorUtil;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class WorkUserViewHistoryDao_Impl implements WorkUserViewHistoryDao {
  /**
   * The database every method queries; it is also passed to the adapter, which prepares its INSERT
   * against it.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every insert call, so each insert binds onto the
   * statement from createQuery.
   */
  private final EntityInsertionAdapter<WorkUSerViewTable> __insertionAdapterOfWorkUSerViewTable;

  /**
   * Nothing is queried here; only the adapter is built, tied to the given database.
   */
  public WorkUserViewHistoryDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter supplies both the SQL and the binding: the superclass prepares the
    // statement from createQuery and calls bind with each entity to insert.
    this.__insertionAdapterOfWorkUSerViewTable = new EntityInsertionAdapter<WorkUSerViewTable>(__db) {
      @Override
      public void bind(final SupportSQLiteStatement statement, final WorkUSerViewTable entity) {
        // Positions 1 to 4 follow the column list in createQuery (workViewId, workForeignKey,
        // login_user_id, create_time); reordering either side would put values into the wrong
        // columns.
        statement.bindLong(1, entity.getWorkViewId());
        // bindString is never given null here; a null foreign key or user id is written as SQL
        // NULL instead.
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
        // The creation time goes through Converters to a Long; a null Long is stored as NULL,
        // otherwise the number itself is stored.
        final Long _tmp = Converters.dateToTimestamp(entity.getCreateTime());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp);
        }
      }

      @Override
      public String createQuery() {
        // nullif(?, 0) turns a workViewId of 0 into NULL, so an entity with id 0 does not write an
        // id-0 row; any other id is used as given. For example, id 0 inserts with NULL for the
        // key, while id 7 replaces an existing row 7 because of OR REPLACE.
        return "INSERT OR REPLACE INTO `work_user_view_history` (`workViewId`,`workForeignKey`,`login_user_id`,`create_time`) VALUES (nullif(?, 0),?,?,?)";
      }
    };
  }

  /**
   * Returns the row id SQLite reports for the insert. setTransactionSuccessful is reached only
   * when insertAndReturnId returns normally, so if it throws, endTransaction in finally rolls the
   * write back and the exception propagates. The finally ends the transaction on every path.
   */
  @Override
  public long insert(final WorkUSerViewTable historyItem) {
    // Throws if called within a suspending transaction on this database, before any transaction is
    // opened here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfWorkUSerViewTable.insertAndReturnId(historyItem);
      // Marks the work to be committed; without this call endTransaction would roll the insert
      // back even though an id was already obtained.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns one HistoryWithWork per joined row whose login_user_id equals username. The order is
   * whatever SQLite yields, since the SQL has no ORDER BY, and the list is empty when nothing
   * matches.
   */
  @Override
  public List<HistoryWithWork> getHistoryItemsByUsername(final String username) {
    final String _sql = "SELECT * FROM work_user_view_history INNER JOIN work_info ON work_user_view_history.workForeignKey = work_info.id WHERE work_user_view_history.login_user_id = ?";
    // Takes a pooled statement sized for one argument; it must be released once, which the finally
    // below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null username is bound as NULL, and login_user_id = NULL is never true in SQL, so the
    // result is then an empty list.
    if (username == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, username);
    }
    // Checked after binding and before the query, so a call from a suspending transaction throws
    // without opening a cursor.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      // Each column position is looked up by name once before the loop; a column missing from the
      // result throws here, before any row is read.
      final int _cursorIndexOfWorkViewId = CursorUtil.getColumnIndexOrThrow(_cursor, "workViewId");
      final int _cursorIndexOfWorkForeignKey = CursorUtil.getColumnIndexOrThrow(_cursor, "workForeignKey");
      final int _cursorIndexOfLoginUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "login_user_id");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      // From here on the columns belong to work_info. SELECT * over the join puts both tables'
      // columns in one row, so positions are found by name rather than assumed.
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
      final int _cursorIndexOfChangpuPath = CursorUtil.getColumnIndexOrThrow(_cursor, "changpu_path");
      final int _cursorIndexOfChangpuTime = CursorUtil.getColumnIndexOrThrow(_cursor, "changpu_time");
      final int _cursorIndexOfChangpuSize = CursorUtil.getColumnIndexOrThrow(_cursor, "changpu_size");
      final int _cursorIndexOfYuanchangPath = CursorUtil.getColumnIndexOrThrow(_cursor, "yuanchang_path");
      final int _cursorIndexOfYuanchangTime = CursorUtil.getColumnIndexOrThrow(_cursor, "yuanchang_time");
      final int _cursorIndexOfYuanchangSize = CursorUtil.getColumnIndexOrThrow(_cursor, "yuanchang_size");
      final int _cursorIndexOfGangqinyinPath = CursorUtil.getColumnIndexOrThrow(_cursor, "gangqinyin_path");
      final int _cursorIndexOfGangqinyinTime = CursorUtil.getColumnIndexOrThrow(_cursor, "gangqinyin_time");
      final int _cursorIndexOfGangqinyinSize = CursorUtil.getColumnIndexOrThrow(_cursor, "gangqinyin_size");
      final int _cursorIndexOfChangpuLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "changpu_local_path");
      final int _cursorIndexOfYuanchangLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "yuanchang_local_path");
      final int _cursorIndexOfGangqinyinLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "gangqinyin_local_path");
      final int _cursorIndexOfFeeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "fee_time");
      final int _cursorIndexOfWorkPath = CursorUtil.getColumnIndexOrThrow(_cursor, "work_path");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
      final int _cursorIndexOfPayType = CursorUtil.getColumnIndexOrThrow(_cursor, "pay_type");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
      final int _cursorIndexOfCardName = CursorUtil.getColumnIndexOrThrow(_cursor, "card_name");
      final int _cursorIndexOfAgentId = CursorUtil.getColumnIndexOrThrow(_cursor, "agent_id");
      final int _cursorIndexOfAgentName = CursorUtil.getColumnIndexOrThrow(_cursor, "agent_name");
      final int _cursorIndexOfDefaultTone = CursorUtil.getColumnIndexOrThrow(_cursor, "default_tone");
      final int _cursorIndexOfCurrentTone = CursorUtil.getColumnIndexOrThrow(_cursor, "current_tone");
      final int _cursorIndexOfIsDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "is_download");
      final int _cursorIndexOfIsBuy = CursorUtil.getColumnIndexOrThrow(_cursor, "is_buy");
      final int _cursorIndexOfUseFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "use_flag");
      // These four columns are looked up under their camel-case names, unlike the snake_case names
      // above, so they must match the table exactly.
      final int _cursorIndexOfMFreeType = CursorUtil.getColumnIndexOrThrow(_cursor, "freeType");
      final int _cursorIndexOfMIsCollect = CursorUtil.getColumnIndexOrThrow(_cursor, "isCollect");
      final int _cursorIndexOfMMusicCountType = CursorUtil.getColumnIndexOrThrow(_cursor, "musicCountType");
      final int _cursorIndexOfMMusicDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "musicDesc");
      // Capacity is set to the row count so the list does not grow while filling; no rows gives an
      // empty list.
      final List<HistoryWithWork> _result = new ArrayList<HistoryWithWork>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final HistoryWithWork _item;
        final WorkUSerViewTable _tmpWorkUSerViewTable;
        // The history part is null only when all four of its columns are NULL; if any one is set,
        // an object is built. For example, a row with workViewId 5 and the other three NULL still
        // yields an object with id 5 and null strings.
        if (_cursor.isNull(_cursorIndexOfWorkViewId) && _cursor.isNull(_cursorIndexOfWorkForeignKey) && _cursor.isNull(_cursorIndexOfLoginUserId) && _cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpWorkUSerViewTable = null;
        } else {
          _tmpWorkUSerViewTable = new WorkUSerViewTable();
          _tmpWorkUSerViewTable.setWorkViewId(_cursor.getLong(_cursorIndexOfWorkViewId));
          _tmpWorkUSerViewTable.setWorkForeignKey(_cursor.getString(_cursorIndexOfWorkForeignKey));
          _tmpWorkUSerViewTable.setLoginUserId(_cursor.getString(_cursorIndexOfLoginUserId));
          // create_time is tested with isNull first, so Converters.fromTimestamp gets null rather
          // than a number for a missing time.
          _tmpWorkUSerViewTable.setCreateTime(Converters.fromTimestamp(_cursor.isNull(_cursorIndexOfCreateTime) ? null : _cursor.getLong(_cursorIndexOfCreateTime)));
        }
        final Work _tmpWork;
        // The same all-NULL rule applies to Work. Under the INNER JOIN, id equals a non-null
        // workForeignKey in every row, so this test never passes and a Work is always built; for
        // the same reason the history part above is never null.
        if (_cursor.isNull(_cursorIndexOfWorkId) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfWorkName) && _cursor.isNull(_cursorIndexOfWorkType) && _cursor.isNull(_cursorIndexOfPlayingForm) && _cursor.isNull(_cursorIndexOfPlayingFormName) && _cursor.isNull(_cursorIndexOfLabel) && _cursor.isNull(_cursorIndexOfRemark) && _cursor.isNull(_cursorIndexOfPlayingStyle) && _cursor.isNull(_cursorIndexOfViewMethor) && _cursor.isNull(_cursorIndexOfIsFree) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfAuthorName) && _cursor.isNull(_cursorIndexOfAuthorId) && _cursor.isNull(_cursorIndexOfAvatarUrl) && _cursor.isNull(_cursorIndexOfAccompanimentSize) && _cursor.isNull(_cursorIndexOfOriginalSize) && _cursor.isNull(_cursorIndexOfAccompanimentTime) && _cursor.isNull(_cursorIndexOfOriginalTime) && _cursor.isNull(_cursorIndexOfAccompanimentPath) && _cursor.isNull(_cursorIndexOfOriginalPath) && _cursor.isNull(_cursorIndexOfAccompanimentLocalPath) && _cursor.isNull(_cursorIndexOfOriginalLocalPath) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfChangpuPath) && _cursor.isNull(_cursorIndexOfChangpuTime) && _cursor.isNull(_cursorIndexOfChangpuSize) && _cursor.isNull(_cursorIndexOfYuanchangPath) && _cursor.isNull(_cursorIndexOfYuanchangTime) && _cursor.isNull(_cursorIndexOfYuanchangSize) && _cursor.isNull(_cursorIndexOfGangqinyinPath) && _cursor.isNull(_cursorIndexOfGangqinyinTime) && _cursor.isNull(_cursorIndexOfGangqinyinSize) && _cursor.isNull(_cursorIndexOfChangpuLocalPath) && _cursor.isNull(_cursorIndexOfYuanchangLocalPath) && _cursor.isNull(_cursorIndexOfGangqinyinLocalPath) && _cursor.isNull(_cursorIndexOfFeeTime) && _cursor.isNull(_cursorIndexOfWorkPath) && _cursor.isNull(_cursorIndexOfFileName) && _cursor.isNull(_cursorIndexOfPayType) && _cursor.isNull(_cursorIndexOfFileSize) && _cursor.isNull(_cursorIndexOfCardName) && _cursor.isNull(_cursorIndexOfAgentId) && _cursor.isNull(_cursorIndexOfAgentName) && _cursor.isNull(_cursorIndexOfDefaultTone) && _cursor.isNull(_cursorIndexOfCurrentTone) && _cursor.isNull(_cursorIndexOfIsDownload) && _cursor.isNull(_cursorIndexOfIsBuy) && _cursor.isNull(_cursorIndexOfUseFlag) && _cursor.isNull(_cursorIndexOfMFreeType) && _cursor.isNull(_cursorIndexOfMIsCollect) && _cursor.isNull(_cursorIndexOfMMusicCountType) && _cursor.isNull(_cursorIndexOfMMusicDesc)) {
          _tmpWork = null;
        } else {
          _tmpWork = new Work();
          // workId is read as a primitive long with no isNull check; getString returns null for a
          // NULL column, so the string fields need no check.
          _tmpWork.setWorkId(_cursor.getLong(_cursorIndexOfWorkId));
          _tmpWork.setId(_cursor.getString(_cursorIndexOfId));
          _tmpWork.setWorkName(_cursor.getString(_cursorIndexOfWorkName));
          // Nullable numbers are tested with isNull first so a NULL column stays null in the boxed
          // value instead of becoming a number.
          _tmpWork.setWorkType(_cursor.isNull(_cursorIndexOfWorkType) ? null : _cursor.getLong(_cursorIndexOfWorkType));
          _tmpWork.setPlayingForm(_cursor.isNull(_cursorIndexOfPlayingForm) ? null : _cursor.getLong(_cursorIndexOfPlayingForm));
          _tmpWork.setPlayingFormName(_cursor.getString(_cursorIndexOfPlayingFormName));
          _tmpWork.setLabel(_cursor.getString(_cursorIndexOfLabel));
          _tmpWork.setRemark(_cursor.getString(_cursorIndexOfRemark));
          _tmpWork.setPlayingStyle(_cursor.isNull(_cursorIndexOfPlayingStyle) ? null : _cursor.getLong(_cursorIndexOfPlayingStyle));
          _tmpWork.setViewMethor(_cursor.isNull(_cursorIndexOfViewMethor) ? null : _cursor.getLong(_cursorIndexOfViewMethor));
          _tmpWork.setIsFree(_cursor.isNull(_cursorIndexOfIsFree) ? null : _cursor.getLong(_cursorIndexOfIsFree));
          _tmpWork.setPrice(_cursor.isNull(_cursorIndexOfPrice) ? null : _cursor.getDouble(_cursorIndexOfPrice));
          _tmpWork.setAuthorName(_cursor.getString(_cursorIndexOfAuthorName));
          _tmpWork.setAuthorId(_cursor.getString(_cursorIndexOfAuthorId));
          _tmpWork.setAvatarUrl(_cursor.getString(_cursorIndexOfAvatarUrl));
          // The size and time columns go through a temporary for the same null-keeping reason;
          // accompaniment and original sizes and times are read as long.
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
          _tmpWork.setChangpuPath(_cursor.getString(_cursorIndexOfChangpuPath));
          // The changpu time and size, yuanchang time, and gangqinyin time and size are read as
          // int into Integer, while yuanchang_size below is read as long. Keep each read matched
          // to its setter's type when changing columns.
          final Integer _tmpChangpuTime;
          if (_cursor.isNull(_cursorIndexOfChangpuTime)) {
            _tmpChangpuTime = null;
          } else {
            _tmpChangpuTime = _cursor.getInt(_cursorIndexOfChangpuTime);
          }
          _tmpWork.setChangpuTime(_tmpChangpuTime);
          final Integer _tmpChangpuSize;
          if (_cursor.isNull(_cursorIndexOfChangpuSize)) {
            _tmpChangpuSize = null;
          } else {
            _tmpChangpuSize = _cursor.getInt(_cursorIndexOfChangpuSize);
          }
          _tmpWork.setChangpuSize(_tmpChangpuSize);
          _tmpWork.setYuanchangPath(_cursor.getString(_cursorIndexOfYuanchangPath));
          final Integer _tmpYuanchangTime;
          if (_cursor.isNull(_cursorIndexOfYuanchangTime)) {
            _tmpYuanchangTime = null;
          } else {
            _tmpYuanchangTime = _cursor.getInt(_cursorIndexOfYuanchangTime);
          }
          _tmpWork.setYuanchangTime(_tmpYuanchangTime);
          final Long _tmpYuanchangSize;
          if (_cursor.isNull(_cursorIndexOfYuanchangSize)) {
            _tmpYuanchangSize = null;
          } else {
            _tmpYuanchangSize = _cursor.getLong(_cursorIndexOfYuanchangSize);
          }
          _tmpWork.setYuanchangSize(_tmpYuanchangSize);
          _tmpWork.setGangqinyinPath(_cursor.getString(_cursorIndexOfGangqinyinPath));
          final Integer _tmpGangqinyinTime;
          if (_cursor.isNull(_cursorIndexOfGangqinyinTime)) {
            _tmpGangqinyinTime = null;
          } else {
            _tmpGangqinyinTime = _cursor.getInt(_cursorIndexOfGangqinyinTime);
          }
          _tmpWork.setGangqinyinTime(_tmpGangqinyinTime);
          final Integer _tmpGangqinyinSize;
          if (_cursor.isNull(_cursorIndexOfGangqinyinSize)) {
            _tmpGangqinyinSize = null;
          } else {
            _tmpGangqinyinSize = _cursor.getInt(_cursorIndexOfGangqinyinSize);
          }
          _tmpWork.setGangqinyinSize(_tmpGangqinyinSize);
          _tmpWork.setChangpuLocalPath(_cursor.getString(_cursorIndexOfChangpuLocalPath));
          _tmpWork.setYuanchangLocalPath(_cursor.getString(_cursorIndexOfYuanchangLocalPath));
          _tmpWork.setGangqinyinLocalPath(_cursor.getString(_cursorIndexOfGangqinyinLocalPath));
          _tmpWork.setFeeTime(_cursor.getString(_cursorIndexOfFeeTime));
          _tmpWork.setWorkPath(_cursor.getString(_cursorIndexOfWorkPath));
          _tmpWork.setFileName(_cursor.getString(_cursorIndexOfFileName));
          // From pay_type through musicCountType, numbers are read as primitives with no isNull
          // check, so a NULL there is not kept apart from a numeric value.
          _tmpWork.setPayType(_cursor.getInt(_cursorIndexOfPayType));
          _tmpWork.setFileSize(_cursor.getLong(_cursorIndexOfFileSize));
          _tmpWork.setCardName(_cursor.getString(_cursorIndexOfCardName));
          _tmpWork.setAgentId(_cursor.getString(_cursorIndexOfAgentId));
          _tmpWork.setAgentName(_cursor.getString(_cursorIndexOfAgentName));
          _tmpWork.setDefaultTone(_cursor.getInt(_cursorIndexOfDefaultTone));
          _tmpWork.setCurrentTone(_cursor.getInt(_cursorIndexOfCurrentTone));
          _tmpWork.setIsDownload(_cursor.getInt(_cursorIndexOfIsDownload));
          _tmpWork.setIsBuy(_cursor.getLong(_cursorIndexOfIsBuy));
          _tmpWork.setUseFlag(_cursor.getInt(_cursorIndexOfUseFlag));
          _tmpWork.setFreeType(_cursor.getInt(_cursorIndexOfMFreeType));
          _tmpWork.setIsCollect(_cursor.getInt(_cursorIndexOfMIsCollect));
          _tmpWork.setMusicCountType(_cursor.getInt(_cursorIndexOfMMusicCountType));
          _tmpWork.setMusicDesc(_cursor.getString(_cursorIndexOfMMusicDesc));
        }
        // Each history row joined to a work gives exactly one entry, so a work viewed several
        // times by the user appears several times.
        _item = new HistoryWithWork();
        _item.workUSerViewTable = _tmpWorkUSerViewTable;
        _item.work = _tmpWork;
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released; release returns the statement to
      // Room's shared pool, so neither may be used afterwards.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads every history row of every user with no join or filter. Unlike the join read, each row
   * always produces an object, even when all its columns are NULL.
   */
  @Override
  public List<WorkUSerViewTable> getAllHistoryItems() {
    final String _sql = "SELECT * FROM work_user_view_history";
    // Zero arguments, so nothing is bound before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      final int _cursorIndexOfWorkViewId = CursorUtil.getColumnIndexOrThrow(_cursor, "workViewId");
      final int _cursorIndexOfWorkForeignKey = CursorUtil.getColumnIndexOrThrow(_cursor, "workForeignKey");
      final int _cursorIndexOfLoginUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "login_user_id");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      // Sized to the row count; an empty table yields an empty list.
      final List<WorkUSerViewTable> _result = new ArrayList<WorkUSerViewTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WorkUSerViewTable _item;
        _item = new WorkUSerViewTable();
        _item.setWorkViewId(_cursor.getLong(_cursorIndexOfWorkViewId));
        _item.setWorkForeignKey(_cursor.getString(_cursorIndexOfWorkForeignKey));
        _item.setLoginUserId(_cursor.getString(_cursorIndexOfLoginUserId));
        // Same isNull guard as in the join read, so a NULL create_time reaches
        // Converters.fromTimestamp as null.
        _item.setCreateTime(Converters.fromTimestamp(_cursor.isNull(_cursorIndexOfCreateTime) ? null : _cursor.getLong(_cursorIndexOfCreateTime)));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes and releases in the same order as the join read, after the list has been fully
      // built.
      _cursor.close();
      _statement.release();
    }
  }
}
