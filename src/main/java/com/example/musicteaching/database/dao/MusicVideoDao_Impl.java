/*
 * Stores, changes and reads rows of the work_info table as Work objects through a Room
 * RoomDatabase. The constructor builds one insertion adapter, one deletion adapter, one full-row
 * update adapter and six reusable single-purpose UPDATE statements, all bound to the same
 * database. The write methods borrow one of these, bind values, run it inside a transaction and
 * return a row id or an affected-row count. The four read methods each build a pooled
 * RoomSQLiteQuery, run it, map every row to a new Work through column indexes looked up once, and
 * close the cursor and release the query in a finally block.
 */
package com.example.musicteaching.database.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

import com.example.musicteaching.bean.Work;

import java.util.ArrayList;
import java.util.List;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

/**
 * Every statement holder is created once in the constructor and reused by each call. The only
 * other state is the database handle, so no call leaves values behind for the next one beyond what
 * is written to the table.
 */
public final class MusicVideoDao_Impl implements MusicVideoDao {
  /**
   * Database that every adapter and shared statement is tied to; it also supplies the transaction,
   * query and suspension-check calls that each DAO method makes.
   */
  private final RoomDatabase __db;

  /**
   * Writes a complete Work row with INSERT OR REPLACE and hands back the new row id; only
   * insertMusicVideo uses it.
   */
  private final EntityInsertionAdapter<Work> __insertionAdapterOfWork;

  /**
   * Deletes the row keyed by the Work's work id and ignores every other field; only
   * deleteMusicVideo uses it.
   */
  private final EntityDeletionOrUpdateAdapter<Work> __deletionAdapterOfWork;

  /**
   * Rewrites all 53 columns of the row whose work_id matches the Work's own work id; only
   * updateMusicVideo uses it.
   */
  private final EntityDeletionOrUpdateAdapter<Work> __updateAdapterOfWork;

  /**
   * Pooled UPDATE that changes default_tone alone, matching rows on the text id column rather than
   * on work_id.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateToneStatement;

  /**
   * Pooled UPDATE that records original_local_path together with is_download, matched on the id
   * column.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateMusicVideoDownloadDemoByWorkId;

  /**
   * Pooled UPDATE for accompaniment_local_path plus is_download, matched on the id column.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateMusicVideoDownloadAccompanimentPathByWorkId;

  /**
   * Pooled UPDATE for changpu_local_path plus is_download, matched on the id column.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateMusicVideoDownloadChangpuPathByWorkId;

  /**
   * Pooled UPDATE for yuanchang_local_path plus is_download, matched on the id column.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateMusicVideoDownloadYuanchangPathByWorkId;

  /**
   * Pooled UPDATE for gangqinyin_local_path plus is_download, matched on the id column.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateMusicVideoDownloadGangqinyinPathByWorkId;

  /**
   * Only builds the statement holders and stores the database; no SQL is executed here. Each
   * holder supplies its SQL text through createQuery and is compiled when a method first uses it.
   */
  public MusicVideoDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // The insert adapter pairs createQuery's column list with bind's placeholder indexes; the two
    // must describe the same 53 columns in the same order.
    this.__insertionAdapterOfWork = new EntityInsertionAdapter<Work>(__db) {
      @Override
      public String createQuery() {
        // Lists 53 columns in the same order as the bind indexes below. nullif(?, 0) makes a work
        // id of 0 reach the table as NULL instead of 0, so a Work whose work id is 0 is never
        // stored with the key 0. OR REPLACE means a row that clashes on a unique or primary key is
        // removed and the new row takes its place, instead of the insert failing.
        return "INSERT OR REPLACE INTO `work_info` (`work_id`,`id`,`work_name`,`work_type`,`playing_form`,`playing_form_name`,`playing_label`,`playing_remark`,`playing_style`,`view_Methor`,`is_free`,`price`,`author_name`,`author_id`,`avatar_url`,`accompaniment_size`,`original_size`,`accompaniment_time`,`original_time`,`accompaniment_path`,`original_path`,`accompaniment_local_path`,`original_local_path`,`user_id`,`changpu_path`,`changpu_time`,`changpu_size`,`yuanchang_path`,`yuanchang_time`,`yuanchang_size`,`gangqinyin_path`,`gangqinyin_time`,`gangqinyin_size`,`changpu_local_path`,`yuanchang_local_path`,`gangqinyin_local_path`,`fee_time`,`work_path`,`file_name`,`pay_type`,`file_size`,`card_name`,`agent_id`,`agent_name`,`default_tone`,`current_tone`,`is_download`,`is_buy`,`use_flag`,`freeType`,`isCollect`,`musicCountType`,`musicDesc`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 53 in column order. Each index must stay paired with its column in
      // createQuery; swapping two indexes whose values have compatible types would store them in
      // the wrong columns without raising any error.
      @Override
      public void bind(final SupportSQLiteStatement statement, final Work entity) {
        // The work id is a primitive, so it is always bound; a value of 0 is the one case that
        // nullif in the SQL turns into NULL.
        statement.bindLong(1, entity.getWorkId());
        // Object-typed fields are checked for null first and bound as SQL NULL, because binding a
        // null String is rejected by the statement and unboxing a null Long for bindLong would
        // throw NullPointerException.
        if (entity.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getId());
        }
        if (entity.getWorkName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getWorkName());
        }
        // Long-valued fields such as work type are unboxed into bindLong only after the null
        // check, so an unset value is stored as NULL, not as 0.
        if (entity.getWorkType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getWorkType());
        }
        if (entity.getPlayingForm() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getPlayingForm());
        }
        if (entity.getPlayingFormName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getPlayingFormName());
        }
        if (entity.getLabel() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getLabel());
        }
        if (entity.getRemark() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getRemark());
        }
        if (entity.getPlayingStyle() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getPlayingStyle());
        }
        if (entity.getViewMethor() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getViewMethor());
        }
        // Storing NULL here rather than 0 is what lets the readers' isNull checks hand back a null
        // Long later, keeping an unset is_free distinct from a stored 0.
        if (entity.getIsFree() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getIsFree());
        }
        // Price is bound as a double and read back with getDouble.
        if (entity.getPrice() == null) {
          statement.bindNull(12);
        } else {
          statement.bindDouble(12, entity.getPrice());
        }
        if (entity.getAuthorName() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getAuthorName());
        }
        if (entity.getAuthorId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getAuthorId());
        }
        if (entity.getAvatarUrl() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getAvatarUrl());
        }
        // Accompaniment and original sizes and times are bound as longs and come back through
        // getLong into Long fields, so their full range survives the round trip.
        if (entity.getAccompanimentSize() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getAccompanimentSize());
        }
        if (entity.getOriginalSize() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getOriginalSize());
        }
        if (entity.getAccompanimentTime() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, entity.getAccompanimentTime());
        }
        if (entity.getOriginalTime() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, entity.getOriginalTime());
        }
        if (entity.getAccompanimentPath() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getAccompanimentPath());
        }
        if (entity.getOriginalPath() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getOriginalPath());
        }
        if (entity.getAccompanimentLocalPath() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getAccompanimentLocalPath());
        }
        if (entity.getOriginalLocalPath() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getOriginalLocalPath());
        }
        // user_id is written as text. The two local-video queries compare it with the text '1',
        // and a Work with no user id is stored as NULL, which only getAllLocalUserVideo returns.
        if (entity.getUserId() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getUserId());
        }
        if (entity.getChangpuPath() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getChangpuPath());
        }
        // The changpu, yuanchang and gangqinyin time and size fields are all written with
        // bindLong, while the readers fetch most of them with getInt into Integer fields; only
        // yuanchang size is read back with getLong.
        if (entity.getChangpuTime() == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, entity.getChangpuTime());
        }
        if (entity.getChangpuSize() == null) {
          statement.bindNull(27);
        } else {
          statement.bindLong(27, entity.getChangpuSize());
        }
        if (entity.getYuanchangPath() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getYuanchangPath());
        }
        if (entity.getYuanchangTime() == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, entity.getYuanchangTime());
        }
        if (entity.getYuanchangSize() == null) {
          statement.bindNull(30);
        } else {
          statement.bindLong(30, entity.getYuanchangSize());
        }
        if (entity.getGangqinyinPath() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.getGangqinyinPath());
        }
        if (entity.getGangqinyinTime() == null) {
          statement.bindNull(32);
        } else {
          statement.bindLong(32, entity.getGangqinyinTime());
        }
        if (entity.getGangqinyinSize() == null) {
          statement.bindNull(33);
        } else {
          statement.bindLong(33, entity.getGangqinyinSize());
        }
        if (entity.getChangpuLocalPath() == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, entity.getChangpuLocalPath());
        }
        if (entity.getYuanchangLocalPath() == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, entity.getYuanchangLocalPath());
        }
        if (entity.getGangqinyinLocalPath() == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, entity.getGangqinyinLocalPath());
        }
        // Fee time is stored and read back as text, not as a number, so no conversion or
        // formatting happens in this class.
        if (entity.getFeeTime() == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, entity.getFeeTime());
        }
        if (entity.getWorkPath() == null) {
          statement.bindNull(38);
        } else {
          statement.bindString(38, entity.getWorkPath());
        }
        if (entity.getFileName() == null) {
          statement.bindNull(39);
        } else {
          statement.bindString(39, entity.getFileName());
        }
        // Pay type and file size are primitives and are bound without a null check; the readers
        // also take them straight from the cursor, so a NULL left in those columns by other code
        // would come back as 0.
        statement.bindLong(40, entity.getPayType());
        statement.bindLong(41, entity.getFileSize());
        if (entity.getCardName() == null) {
          statement.bindNull(42);
        } else {
          statement.bindString(42, entity.getCardName());
        }
        if (entity.getAgentId() == null) {
          statement.bindNull(43);
        } else {
          statement.bindString(43, entity.getAgentId());
        }
        if (entity.getAgentName() == null) {
          statement.bindNull(44);
        } else {
          statement.bindString(44, entity.getAgentName());
        }
        // Tone, download, purchase, use, free-type, collect and count-type values are primitive
        // numbers and always bound, so whatever the Work holds, including 0, is written and none
        // of these columns receives NULL from this insert.
        statement.bindLong(45, entity.getDefaultTone());
        // current_tone is written only by the full-row insert and update;
        // updateMusicVideoToneByWorkId changes default_tone and leaves current_tone as stored.
        statement.bindLong(46, entity.getCurrentTone());
        // is_download is set here from the Work and later changed in place by the five download
        // updates, which touch only a path column and this flag.
        statement.bindLong(47, entity.getIsDownload());
        statement.bindLong(48, entity.getIsBuy());
        statement.bindLong(49, entity.getUseFlag());
        statement.bindLong(50, entity.getFreeType());
        statement.bindLong(51, entity.getIsCollect());
        statement.bindLong(52, entity.getMusicCountType());
        // Music description fills placeholder 53, the last one; adding a column means extending
        // both the column list and VALUES list and binding it at the matching index.
        if (entity.getMusicDesc() == null) {
          statement.bindNull(53);
        } else {
          statement.bindString(53, entity.getMusicDesc());
        }
      }
    };
    // Only work_id identifies the row to delete, so a Work read from the table and a Work built
    // with just the same work id delete the same row.
    this.__deletionAdapterOfWork = new EntityDeletionOrUpdateAdapter<Work>(__db) {
      @Override
      public String createQuery() {
        // Matches work_id exactly, with no nullif, so a Work whose work id is 0 matches only a row
        // actually stored with work_id 0.
        return "DELETE FROM `work_info` WHERE `work_id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Work entity) {
        // The single placeholder means getWorkId is the only getter called on the entity.
        statement.bindLong(1, entity.getWorkId());
      }
    };
    // OR ABORT makes a constraint violation fail the statement and throw, which rolls back the
    // transaction in updateMusicVideo rather than replacing other rows the way the insert does.
    this.__updateAdapterOfWork = new EntityDeletionOrUpdateAdapter<Work>(__db) {
      @Override
      public String createQuery() {
        // Sets 53 columns, including work_id, and matches the row by a 54th placeholder. Unlike
        // the insert, work_id is bound as-is with no nullif, so a work id of 0 is both written and
        // matched as 0.
        return "UPDATE OR ABORT `work_info` SET `work_id` = ?,`id` = ?,`work_name` = ?,`work_type` = ?,`playing_form` = ?,`playing_form_name` = ?,`playing_label` = ?,`playing_remark` = ?,`playing_style` = ?,`view_Methor` = ?,`is_free` = ?,`price` = ?,`author_name` = ?,`author_id` = ?,`avatar_url` = ?,`accompaniment_size` = ?,`original_size` = ?,`accompaniment_time` = ?,`original_time` = ?,`accompaniment_path` = ?,`original_path` = ?,`accompaniment_local_path` = ?,`original_local_path` = ?,`user_id` = ?,`changpu_path` = ?,`changpu_time` = ?,`changpu_size` = ?,`yuanchang_path` = ?,`yuanchang_time` = ?,`yuanchang_size` = ?,`gangqinyin_path` = ?,`gangqinyin_time` = ?,`gangqinyin_size` = ?,`changpu_local_path` = ?,`yuanchang_local_path` = ?,`gangqinyin_local_path` = ?,`fee_time` = ?,`work_path` = ?,`file_name` = ?,`pay_type` = ?,`file_size` = ?,`card_name` = ?,`agent_id` = ?,`agent_name` = ?,`default_tone` = ?,`current_tone` = ?,`is_download` = ?,`is_buy` = ?,`use_flag` = ?,`freeType` = ?,`isCollect` = ?,`musicCountType` = ?,`musicDesc` = ? WHERE `work_id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Work entity) {
        // Binds the same 53 values in the same order as the insertion adapter's bind; a change to
        // the column list in one must be mirrored in the other.
        statement.bindLong(1, entity.getWorkId());
        if (entity.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getId());
        }
        if (entity.getWorkName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getWorkName());
        }
        if (entity.getWorkType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getWorkType());
        }
        if (entity.getPlayingForm() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getPlayingForm());
        }
        if (entity.getPlayingFormName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getPlayingFormName());
        }
        if (entity.getLabel() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getLabel());
        }
        if (entity.getRemark() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getRemark());
        }
        if (entity.getPlayingStyle() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getPlayingStyle());
        }
        if (entity.getViewMethor() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getViewMethor());
        }
        if (entity.getIsFree() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getIsFree());
        }
        if (entity.getPrice() == null) {
          statement.bindNull(12);
        } else {
          statement.bindDouble(12, entity.getPrice());
        }
        if (entity.getAuthorName() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getAuthorName());
        }
        if (entity.getAuthorId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getAuthorId());
        }
        if (entity.getAvatarUrl() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getAvatarUrl());
        }
        if (entity.getAccompanimentSize() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getAccompanimentSize());
        }
        if (entity.getOriginalSize() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getOriginalSize());
        }
        if (entity.getAccompanimentTime() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, entity.getAccompanimentTime());
        }
        if (entity.getOriginalTime() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, entity.getOriginalTime());
        }
        if (entity.getAccompanimentPath() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getAccompanimentPath());
        }
        if (entity.getOriginalPath() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getOriginalPath());
        }
        if (entity.getAccompanimentLocalPath() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getAccompanimentLocalPath());
        }
        if (entity.getOriginalLocalPath() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getOriginalLocalPath());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getUserId());
        }
        if (entity.getChangpuPath() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getChangpuPath());
        }
        if (entity.getChangpuTime() == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, entity.getChangpuTime());
        }
        if (entity.getChangpuSize() == null) {
          statement.bindNull(27);
        } else {
          statement.bindLong(27, entity.getChangpuSize());
        }
        if (entity.getYuanchangPath() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getYuanchangPath());
        }
        if (entity.getYuanchangTime() == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, entity.getYuanchangTime());
        }
        if (entity.getYuanchangSize() == null) {
          statement.bindNull(30);
        } else {
          statement.bindLong(30, entity.getYuanchangSize());
        }
        if (entity.getGangqinyinPath() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.getGangqinyinPath());
        }
        if (entity.getGangqinyinTime() == null) {
          statement.bindNull(32);
        } else {
          statement.bindLong(32, entity.getGangqinyinTime());
        }
        if (entity.getGangqinyinSize() == null) {
          statement.bindNull(33);
        } else {
          statement.bindLong(33, entity.getGangqinyinSize());
        }
        if (entity.getChangpuLocalPath() == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, entity.getChangpuLocalPath());
        }
        if (entity.getYuanchangLocalPath() == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, entity.getYuanchangLocalPath());
        }
        if (entity.getGangqinyinLocalPath() == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, entity.getGangqinyinLocalPath());
        }
        if (entity.getFeeTime() == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, entity.getFeeTime());
        }
        if (entity.getWorkPath() == null) {
          statement.bindNull(38);
        } else {
          statement.bindString(38, entity.getWorkPath());
        }
        if (entity.getFileName() == null) {
          statement.bindNull(39);
        } else {
          statement.bindString(39, entity.getFileName());
        }
        statement.bindLong(40, entity.getPayType());
        statement.bindLong(41, entity.getFileSize());
        if (entity.getCardName() == null) {
          statement.bindNull(42);
        } else {
          statement.bindString(42, entity.getCardName());
        }
        if (entity.getAgentId() == null) {
          statement.bindNull(43);
        } else {
          statement.bindString(43, entity.getAgentId());
        }
        if (entity.getAgentName() == null) {
          statement.bindNull(44);
        } else {
          statement.bindString(44, entity.getAgentName());
        }
        // As in the insert, every column is overwritten with the Work's current value. A Work
        // built from scratch rather than read from the table replaces stored values, local paths
        // and flags included, with its own.
        statement.bindLong(45, entity.getDefaultTone());
        statement.bindLong(46, entity.getCurrentTone());
        statement.bindLong(47, entity.getIsDownload());
        statement.bindLong(48, entity.getIsBuy());
        statement.bindLong(49, entity.getUseFlag());
        statement.bindLong(50, entity.getFreeType());
        statement.bindLong(51, entity.getIsCollect());
        statement.bindLong(52, entity.getMusicCountType());
        if (entity.getMusicDesc() == null) {
          statement.bindNull(53);
        } else {
          statement.bindString(53, entity.getMusicDesc());
        }
        // Placeholder 54 is the WHERE key. Both it and placeholder 1 come from getWorkId, so the
        // stored work_id keeps its value and the update cannot move a row to another key.
        statement.bindLong(54, entity.getWorkId());
      }
    };
    // Matches on the id text column, not on work_id, so every row sharing that id has its default
    // tone changed.
    this.__preparedStmtOfUpdateToneStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only default_tone is changed; the row's other columns, current_tone included, keep their
        // stored values.
        final String _query = "UPDATE work_info SET default_tone = ? WHERE id = ?";
        return _query;
      }
    };
    // Writes the demo's local path into original_local_path and the flag into is_download in one
    // statement, so the path and the flag change together.
    this.__preparedStmtOfUpdateMusicVideoDownloadDemoByWorkId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is path, flag, id, which is the order the method below binds them in.
        final String _query = "UPDATE work_info SET original_local_path = ? , is_download = ?  WHERE id = ?";
        return _query;
      }
    };
    // Same form as the demo statement but writing accompaniment_local_path.
    this.__preparedStmtOfUpdateMusicVideoDownloadAccompanimentPathByWorkId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE work_info SET accompaniment_local_path = ? , is_download = ?  WHERE id = ?";
        return _query;
      }
    };
    // Same form, writing changpu_local_path; like the others it matches on id, not work_id.
    this.__preparedStmtOfUpdateMusicVideoDownloadChangpuPathByWorkId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE work_info SET changpu_local_path = ? , is_download = ?  WHERE id = ?";
        return _query;
      }
    };
    // Same form, writing yuanchang_local_path.
    this.__preparedStmtOfUpdateMusicVideoDownloadYuanchangPathByWorkId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE work_info SET yuanchang_local_path = ? , is_download = ?  WHERE id = ?";
        return _query;
      }
    };
    // Same form, writing gangqinyin_local_path. All five download statements write the one
    // is_download column, so whichever runs last for a row decides its flag.
    this.__preparedStmtOfUpdateMusicVideoDownloadGangqinyinPathByWorkId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE work_info SET gangqinyin_local_path = ? , is_download = ?  WHERE id = ?";
        return _query;
      }
    };
  }

  /**
   * Returns the row id reported for the inserted row. With OR REPLACE, an existing row with a
   * clashing key is removed first, so a duplicate does not make the call fail.
   */
  @Override
  public long insertMusicVideo(final Work work) {
    // Throws before any work starts when the call comes from the context of a suspending
    // transaction that this thread is not running; checking first means no statement is bound and
    // no transaction is opened in that case. Every DAO method here begins with this check.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // The insert is committed only if setTransactionSuccessful is reached; if insertAndReturnId
    // throws, endTransaction in the finally block rolls it back.
    try {
      // insertAndReturnId acquires the adapter's statement, binds the Work through bind above,
      // executes it and releases the statement itself.
      final long _result = __insertionAdapterOfWork.insertAndReturnId(work);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows deleted, 0 when no row has the Work's work id; nothing is thrown
   * for a missing row.
   */
  @Override
  public int deleteMusicVideo(final Work work) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // _total starts at 0 and adds the count from handle, which is the number of rows the DELETE
      // removed; with one handle call it equals that count.
      int _total = 0;
      _total +=__deletionAdapterOfWork.handle(work);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows rewritten, 0 when no row has the Work's work id. It never inserts a
   * missing row, unlike insertMusicVideo.
   */
  @Override
  public int updateMusicVideo(final Work work) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total +=__updateAdapterOfWork.handle(work);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Sets default_tone on every row whose id column equals workId and returns how many changed. A
   * null workId is bound as NULL, and since id = NULL is never true in SQL, nothing is updated and
   * 0 is returned.
   */
  @Override
  public int updateMusicVideoToneByWorkId(final int tone, final String workId) {
    __db.assertNotSuspendingTransaction();
    // acquire lends the pooled compiled statement; release in the finally block hands it back, and
    // a path that skipped release would stop it from being reused.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateToneStatement.acquire();
    // Indexes are set explicitly per placeholder: 1 for the tone and 2 for the id, matching their
    // order in the UPDATE text.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, tone);
    _argIndex = 2;
    if (workId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, workId);
    }
    // Values are bound before the transaction opens; only the execution itself runs inside it.
    __db.beginTransaction();
    try {
      int _result = 0;
      // executeUpdateDelete returns the number of rows the UPDATE changed, which becomes the
      // method's result.
      _result += _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction and release share the finally block, so the transaction is closed and the
      // statement returned even when the update throws.
      __db.endTransaction();
      __preparedStmtOfUpdateToneStatement.release(_stmt);
    }
  }

  /**
   * Writes the path into original_local_path and the flag into is_download for every row whose id
   * equals workId; a null path stores NULL and clears an earlier path. Returns the count of
   * changed rows, 0 for an unknown or null workId.
   */
  @Override
  public int updateMusicVideoDownloadDemoByWorkId(final String localMusicPath,
      final int isDownload, final String workId) {
    __db.assertNotSuspendingTransaction();
    // Binds the path as 1, the flag as 2 and the id as 3, following the placeholders in the SET
    // and WHERE clauses.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMusicVideoDownloadDemoByWorkId.acquire();
    int _argIndex = 1;
    if (localMusicPath == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, localMusicPath);
    }
    _argIndex = 2;
    // isDownload is stored exactly as given; there is no range check, so any int lands in the
    // column.
    _stmt.bindLong(_argIndex, isDownload);
    _argIndex = 3;
    if (workId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, workId);
    }
    // If execution throws, the transaction rolls back and both the path and the flag keep their
    // earlier values.
    __db.beginTransaction();
    try {
      int _result = 0;
      _result += _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMusicVideoDownloadDemoByWorkId.release(_stmt);
    }
  }

  /**
   * Same steps as the demo update but targets accompaniment_local_path; the path and is_download
   * change together or not at all.
   */
  @Override
  public int updateMusicVideoDownloadAccompanimentPathByWorkId(
      final String localAccompanimentPath, final int isDownload, final String workId) {
    __db.assertNotSuspendingTransaction();
    // Each download method uses its own pooled statement, so the five never share one compiled
    // UPDATE or its bound values.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMusicVideoDownloadAccompanimentPathByWorkId.acquire();
    int _argIndex = 1;
    // A null local path is stored as NULL, which clears an accompaniment file path recorded
    // earlier.
    if (localAccompanimentPath == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, localAccompanimentPath);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, isDownload);
    _argIndex = 3;
    if (workId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, workId);
    }
    __db.beginTransaction();
    try {
      int _result = 0;
      _result += _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMusicVideoDownloadAccompanimentPathByWorkId.release(_stmt);
    }
  }

  /**
   * Stores the changpu local path with the download flag, matching rows on id. Example: path p,
   * flag 1 and id "42" on a table with two rows whose id is "42" returns 2 and sets both rows.
   */
  @Override
  public int updateMusicVideoDownloadChangpuPathByWorkId(final String localChangpuPath,
      final int isDownload, final String workId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMusicVideoDownloadChangpuPathByWorkId.acquire();
    int _argIndex = 1;
    if (localChangpuPath == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, localChangpuPath);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, isDownload);
    _argIndex = 3;
    if (workId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, workId);
    }
    // Only the UPDATE runs inside the transaction; a failure leaves changpu_local_path and
    // is_download unchanged.
    __db.beginTransaction();
    try {
      int _result = 0;
      _result += _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMusicVideoDownloadChangpuPathByWorkId.release(_stmt);
    }
  }

  /**
   * Stores yuanchang_local_path and is_download for rows whose id equals workId; the next read
   * through any query here returns the new path in the Work's yuanchang local path field.
   */
  @Override
  public int updateMusicVideoDownloadYuanchangPathByWorkId(final String localYuanchangPath,
      final int isDownload, final String workId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMusicVideoDownloadYuanchangPathByWorkId.acquire();
    int _argIndex = 1;
    if (localYuanchangPath == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, localYuanchangPath);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, isDownload);
    _argIndex = 3;
    if (workId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, workId);
    }
    __db.beginTransaction();
    try {
      int _result = 0;
      _result += _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMusicVideoDownloadYuanchangPathByWorkId.release(_stmt);
    }
  }

  /**
   * Last of the five per-file download updates. Each sets its own path column but all share
   * is_download, so a later call for another file overwrites the flag an earlier one set.
   */
  @Override
  public int updateMusicVideoDownloadGangqinyinPathByWorkId(final String localGangqinyinPath,
      final int isDownload, final String workId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMusicVideoDownloadGangqinyinPathByWorkId.acquire();
    int _argIndex = 1;
    if (localGangqinyinPath == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, localGangqinyinPath);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, isDownload);
    _argIndex = 3;
    if (workId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, workId);
    }
    __db.beginTransaction();
    try {
      int _result = 0;
      _result += _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMusicVideoDownloadGangqinyinPathByWorkId.release(_stmt);
    }
  }

  /**
   * Returns every row of work_info as a new Work. The query has no ORDER BY, so the order is
   * whatever SQLite yields; an empty table gives an empty list, never null.
   */
  @Override
  public List<Work> getAllMusicVideoList() {
    final String _sql = "Select * from work_info";
    // The query has no placeholders, so it is acquired from the pool with an argument count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs with a null cancellation signal, so nothing outside can cancel the query once it
    // starts.
    final Cursor _cursor = __db.query(_statement, null);
    // All cursor reading sits inside try, so the cursor is closed and the pooled query released
    // even if a column lookup or a setter throws.
    try {
      // Column positions are looked up once by name before the loop. getColumnIndexOrThrow throws
      // if a column is missing, so a table lacking one of these 53 columns fails here rather than
      // partway through a row.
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
      final int _cursorIndexOfFreeType = CursorUtil.getColumnIndexOrThrow(_cursor, "freeType");
      final int _cursorIndexOfIsCollect = CursorUtil.getColumnIndexOrThrow(_cursor, "isCollect");
      final int _cursorIndexOfMusicCountType = CursorUtil.getColumnIndexOrThrow(_cursor, "musicCountType");
      final int _cursorIndexOfMusicDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "musicDesc");
      // The list is sized to the row count up front, so adding the mapped items does not need to
      // grow it.
      final List<Work> _result = new ArrayList<Work>(_cursor.getCount());
      // moveToNext starts before the first row and returns false after the last, so each row is
      // visited once and an empty result skips the loop.
      while (_cursor.moveToNext()) {
        final Work _item;
        _item = new Work();
        final long _tmpWorkId;
        // The work id is read as a primitive long; a NULL in that column would read as 0.
        _tmpWorkId = _cursor.getLong(_cursorIndexOfWorkId);
        _item.setWorkId(_tmpWorkId);
        final String _tmpId;
        // getString returns null for a NULL column, so string fields need no isNull check.
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpWorkName;
        _tmpWorkName = _cursor.getString(_cursorIndexOfWorkName);
        _item.setWorkName(_tmpWorkName);
        final Long _tmpWorkType;
        // Nullable numeric columns are checked with isNull first, because getLong turns NULL into
        // 0 and the Work could then not tell an unset value from a stored zero.
        if (_cursor.isNull(_cursorIndexOfWorkType)) {
          _tmpWorkType = null;
        } else {
          _tmpWorkType = _cursor.getLong(_cursorIndexOfWorkType);
        }
        _item.setWorkType(_tmpWorkType);
        final Long _tmpPlayingForm;
        if (_cursor.isNull(_cursorIndexOfPlayingForm)) {
          _tmpPlayingForm = null;
        } else {
          _tmpPlayingForm = _cursor.getLong(_cursorIndexOfPlayingForm);
        }
        _item.setPlayingForm(_tmpPlayingForm);
        final String _tmpPlayingFormName;
        _tmpPlayingFormName = _cursor.getString(_cursorIndexOfPlayingFormName);
        _item.setPlayingFormName(_tmpPlayingFormName);
        final String _tmpLabel;
        _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        _item.setLabel(_tmpLabel);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        _item.setRemark(_tmpRemark);
        final Long _tmpPlayingStyle;
        if (_cursor.isNull(_cursorIndexOfPlayingStyle)) {
          _tmpPlayingStyle = null;
        } else {
          _tmpPlayingStyle = _cursor.getLong(_cursorIndexOfPlayingStyle);
        }
        _item.setPlayingStyle(_tmpPlayingStyle);
        final Long _tmpViewMethor;
        if (_cursor.isNull(_cursorIndexOfViewMethor)) {
          _tmpViewMethor = null;
        } else {
          _tmpViewMethor = _cursor.getLong(_cursorIndexOfViewMethor);
        }
        _item.setViewMethor(_tmpViewMethor);
        final Long _tmpIsFree;
        if (_cursor.isNull(_cursorIndexOfIsFree)) {
          _tmpIsFree = null;
        } else {
          _tmpIsFree = _cursor.getLong(_cursorIndexOfIsFree);
        }
        _item.setIsFree(_tmpIsFree);
        final Double _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        }
        _item.setPrice(_tmpPrice);
        final String _tmpAuthorName;
        // author_name is one of the two columns the local search queries match with LIKE.
        _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
        _item.setAuthorName(_tmpAuthorName);
        final String _tmpAuthorId;
        _tmpAuthorId = _cursor.getString(_cursorIndexOfAuthorId);
        _item.setAuthorId(_tmpAuthorId);
        final String _tmpAvatarUrl;
        _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
        _item.setAvatarUrl(_tmpAvatarUrl);
        final Long _tmpAccompanimentSize;
        if (_cursor.isNull(_cursorIndexOfAccompanimentSize)) {
          _tmpAccompanimentSize = null;
        } else {
          _tmpAccompanimentSize = _cursor.getLong(_cursorIndexOfAccompanimentSize);
        }
        _item.setAccompanimentSize(_tmpAccompanimentSize);
        final Long _tmpOriginalSize;
        if (_cursor.isNull(_cursorIndexOfOriginalSize)) {
          _tmpOriginalSize = null;
        } else {
          _tmpOriginalSize = _cursor.getLong(_cursorIndexOfOriginalSize);
        }
        _item.setOriginalSize(_tmpOriginalSize);
        final Long _tmpAccompanimentTime;
        if (_cursor.isNull(_cursorIndexOfAccompanimentTime)) {
          _tmpAccompanimentTime = null;
        } else {
          _tmpAccompanimentTime = _cursor.getLong(_cursorIndexOfAccompanimentTime);
        }
        _item.setAccompanimentTime(_tmpAccompanimentTime);
        final Long _tmpOriginalTime;
        if (_cursor.isNull(_cursorIndexOfOriginalTime)) {
          _tmpOriginalTime = null;
        } else {
          _tmpOriginalTime = _cursor.getLong(_cursorIndexOfOriginalTime);
        }
        _item.setOriginalTime(_tmpOriginalTime);
        final String _tmpAccompanimentPath;
        _tmpAccompanimentPath = _cursor.getString(_cursorIndexOfAccompanimentPath);
        _item.setAccompanimentPath(_tmpAccompanimentPath);
        final String _tmpOriginalPath;
        _tmpOriginalPath = _cursor.getString(_cursorIndexOfOriginalPath);
        _item.setOriginalPath(_tmpOriginalPath);
        final String _tmpAccompanimentLocalPath;
        // The *_local_path columns are separate from the remote path columns; the download updates
        // change only the local ones.
        _tmpAccompanimentLocalPath = _cursor.getString(_cursorIndexOfAccompanimentLocalPath);
        _item.setAccompanimentLocalPath(_tmpAccompanimentLocalPath);
        final String _tmpOriginalLocalPath;
        _tmpOriginalLocalPath = _cursor.getString(_cursorIndexOfOriginalLocalPath);
        _item.setOriginalLocalPath(_tmpOriginalLocalPath);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final String _tmpChangpuPath;
        _tmpChangpuPath = _cursor.getString(_cursorIndexOfChangpuPath);
        _item.setChangpuPath(_tmpChangpuPath);
        final Integer _tmpChangpuTime;
        if (_cursor.isNull(_cursorIndexOfChangpuTime)) {
          _tmpChangpuTime = null;
        } else {
          // changpu time is read with getInt into an Integer, although the insert and update write
          // it with bindLong.
          _tmpChangpuTime = _cursor.getInt(_cursorIndexOfChangpuTime);
        }
        _item.setChangpuTime(_tmpChangpuTime);
        final Integer _tmpChangpuSize;
        if (_cursor.isNull(_cursorIndexOfChangpuSize)) {
          _tmpChangpuSize = null;
        } else {
          _tmpChangpuSize = _cursor.getInt(_cursorIndexOfChangpuSize);
        }
        _item.setChangpuSize(_tmpChangpuSize);
        final String _tmpYuanchangPath;
        _tmpYuanchangPath = _cursor.getString(_cursorIndexOfYuanchangPath);
        _item.setYuanchangPath(_tmpYuanchangPath);
        final Integer _tmpYuanchangTime;
        if (_cursor.isNull(_cursorIndexOfYuanchangTime)) {
          _tmpYuanchangTime = null;
        } else {
          _tmpYuanchangTime = _cursor.getInt(_cursorIndexOfYuanchangTime);
        }
        _item.setYuanchangTime(_tmpYuanchangTime);
        final Long _tmpYuanchangSize;
        if (_cursor.isNull(_cursorIndexOfYuanchangSize)) {
          _tmpYuanchangSize = null;
        } else {
          // yuanchang size is read with getLong into a Long, unlike the changpu and gangqinyin
          // times and sizes and the yuanchang time, which use getInt.
          _tmpYuanchangSize = _cursor.getLong(_cursorIndexOfYuanchangSize);
        }
        _item.setYuanchangSize(_tmpYuanchangSize);
        final String _tmpGangqinyinPath;
        _tmpGangqinyinPath = _cursor.getString(_cursorIndexOfGangqinyinPath);
        _item.setGangqinyinPath(_tmpGangqinyinPath);
        final Integer _tmpGangqinyinTime;
        if (_cursor.isNull(_cursorIndexOfGangqinyinTime)) {
          _tmpGangqinyinTime = null;
        } else {
          _tmpGangqinyinTime = _cursor.getInt(_cursorIndexOfGangqinyinTime);
        }
        _item.setGangqinyinTime(_tmpGangqinyinTime);
        final Integer _tmpGangqinyinSize;
        if (_cursor.isNull(_cursorIndexOfGangqinyinSize)) {
          _tmpGangqinyinSize = null;
        } else {
          _tmpGangqinyinSize = _cursor.getInt(_cursorIndexOfGangqinyinSize);
        }
        _item.setGangqinyinSize(_tmpGangqinyinSize);
        final String _tmpChangpuLocalPath;
        _tmpChangpuLocalPath = _cursor.getString(_cursorIndexOfChangpuLocalPath);
        _item.setChangpuLocalPath(_tmpChangpuLocalPath);
        final String _tmpYuanchangLocalPath;
        _tmpYuanchangLocalPath = _cursor.getString(_cursorIndexOfYuanchangLocalPath);
        _item.setYuanchangLocalPath(_tmpYuanchangLocalPath);
        final String _tmpGangqinyinLocalPath;
        _tmpGangqinyinLocalPath = _cursor.getString(_cursorIndexOfGangqinyinLocalPath);
        _item.setGangqinyinLocalPath(_tmpGangqinyinLocalPath);
        final String _tmpFeeTime;
        _tmpFeeTime = _cursor.getString(_cursorIndexOfFeeTime);
        _item.setFeeTime(_tmpFeeTime);
        final String _tmpWorkPath;
        _tmpWorkPath = _cursor.getString(_cursorIndexOfWorkPath);
        _item.setWorkPath(_tmpWorkPath);
        final String _tmpFileName;
        _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        _item.setFileName(_tmpFileName);
        final int _tmpPayType;
        // From pay type on, primitive fields get no isNull check; a NULL in these columns is read
        // as 0.
        _tmpPayType = _cursor.getInt(_cursorIndexOfPayType);
        _item.setPayType(_tmpPayType);
        final long _tmpFileSize;
        _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        _item.setFileSize(_tmpFileSize);
        final String _tmpCardName;
        _tmpCardName = _cursor.getString(_cursorIndexOfCardName);
        _item.setCardName(_tmpCardName);
        final String _tmpAgentId;
        _tmpAgentId = _cursor.getString(_cursorIndexOfAgentId);
        _item.setAgentId(_tmpAgentId);
        final String _tmpAgentName;
        _tmpAgentName = _cursor.getString(_cursorIndexOfAgentName);
        _item.setAgentName(_tmpAgentName);
        final int _tmpDefaultTone;
        _tmpDefaultTone = _cursor.getInt(_cursorIndexOfDefaultTone);
        _item.setDefaultTone(_tmpDefaultTone);
        final int _tmpCurrentTone;
        _tmpCurrentTone = _cursor.getInt(_cursorIndexOfCurrentTone);
        _item.setCurrentTone(_tmpCurrentTone);
        final int _tmpIsDownload;
        _tmpIsDownload = _cursor.getInt(_cursorIndexOfIsDownload);
        _item.setIsDownload(_tmpIsDownload);
        final long _tmpIsBuy;
        // is_buy is read with getLong into a long, while the other flags around it are read with
        // getInt.
        _tmpIsBuy = _cursor.getLong(_cursorIndexOfIsBuy);
        _item.setIsBuy(_tmpIsBuy);
        final int _tmpUseFlag;
        _tmpUseFlag = _cursor.getInt(_cursorIndexOfUseFlag);
        _item.setUseFlag(_tmpUseFlag);
        final int _tmpFreeType;
        _tmpFreeType = _cursor.getInt(_cursorIndexOfFreeType);
        _item.setFreeType(_tmpFreeType);
        final int _tmpIsCollect;
        _tmpIsCollect = _cursor.getInt(_cursorIndexOfIsCollect);
        _item.setIsCollect(_tmpIsCollect);
        final int _tmpMusicCountType;
        _tmpMusicCountType = _cursor.getInt(_cursorIndexOfMusicCountType);
        _item.setMusicCountType(_tmpMusicCountType);
        final String _tmpMusicDesc;
        _tmpMusicDesc = _cursor.getString(_cursorIndexOfMusicDesc);
        _item.setMusicDesc(_tmpMusicDesc);
        // The Work is added only after all 53 columns are set on it, so no half-filled object
        // enters the list.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query return their resources; the list is already
      // built, so the caller never holds the cursor.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns all rows whose id column equals any of the given strings, using one query with an IN
   * list. Example: ids "a", "b", "c" produce select * from work_info where id in (?,?,?) with the
   * three bound to placeholders 1 to 3. Duplicate ids still return each matching row once, and
   * rows come back in no guaranteed order.
   */
  @Override
  public List<Work> getMusicVideoById(final String... workId) {
    // The number of placeholders depends on the call, so the SQL is assembled on each call rather
    // than held as a constant.
    final StringBuilder _stringBuilder = new StringBuilder("select ").append("*").append(" from work_info where id in (");
    // Passing a null array, rather than no arguments, makes this length read throw
    // NullPointerException.
    final int _inputSize = workId.length;
    // one comma-separated placeholder per id
    for (int _i = 0; _i < _inputSize; _i++) {
      _stringBuilder.append("?");
      // The comma is left off after the last placeholder; with one id the list is just (?), with
      // two it is (?,?).
      if (_i < _inputSize - 1) {
        _stringBuilder.append(",");
      }
    }
    // With no ids the text ends in (), which SQLite accepts as an empty list; the query then
    // matches nothing and an empty list is returned.
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One argument per id; the count must equal the placeholders appended above, or binding would
    // not line up with the query's slots.
    final int _argCount = 0 + _inputSize;
    // The query object comes from Room's pool sized for this argument count and is released in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Arguments are bound in array order starting at index 1, the same order in which the
    // placeholders were written.
    for (String _item : workId) {
      // A null element binds NULL, and id IN (NULL) never matches a row, so null entries add
      // nothing to the result.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    // The query runs only after every argument is bound; there is no transaction, as this method
    // only reads.
    final Cursor _cursor = __db.query(_statement, null);
    try {
      // These lookups repeat the column mapping of the other readers, so a column renamed in the
      // table must be renamed in all four methods.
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
      final int _cursorIndexOfFreeType = CursorUtil.getColumnIndexOrThrow(_cursor, "freeType");
      final int _cursorIndexOfIsCollect = CursorUtil.getColumnIndexOrThrow(_cursor, "isCollect");
      final int _cursorIndexOfMusicCountType = CursorUtil.getColumnIndexOrThrow(_cursor, "musicCountType");
      final int _cursorIndexOfMusicDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "musicDesc");
      final List<Work> _result = new ArrayList<Work>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Work _item_1;
        _item_1 = new Work();
        final long _tmpWorkId;
        _tmpWorkId = _cursor.getLong(_cursorIndexOfWorkId);
        _item_1.setWorkId(_tmpWorkId);
        final String _tmpId;
        // id holds the text that matched one of the arguments, so callers can map each returned
        // Work back to the id they asked for.
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final String _tmpWorkName;
        _tmpWorkName = _cursor.getString(_cursorIndexOfWorkName);
        _item_1.setWorkName(_tmpWorkName);
        final Long _tmpWorkType;
        if (_cursor.isNull(_cursorIndexOfWorkType)) {
          _tmpWorkType = null;
        } else {
          _tmpWorkType = _cursor.getLong(_cursorIndexOfWorkType);
        }
        _item_1.setWorkType(_tmpWorkType);
        final Long _tmpPlayingForm;
        if (_cursor.isNull(_cursorIndexOfPlayingForm)) {
          _tmpPlayingForm = null;
        } else {
          _tmpPlayingForm = _cursor.getLong(_cursorIndexOfPlayingForm);
        }
        _item_1.setPlayingForm(_tmpPlayingForm);
        final String _tmpPlayingFormName;
        _tmpPlayingFormName = _cursor.getString(_cursorIndexOfPlayingFormName);
        _item_1.setPlayingFormName(_tmpPlayingFormName);
        final String _tmpLabel;
        _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        _item_1.setLabel(_tmpLabel);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        _item_1.setRemark(_tmpRemark);
        final Long _tmpPlayingStyle;
        if (_cursor.isNull(_cursorIndexOfPlayingStyle)) {
          _tmpPlayingStyle = null;
        } else {
          _tmpPlayingStyle = _cursor.getLong(_cursorIndexOfPlayingStyle);
        }
        _item_1.setPlayingStyle(_tmpPlayingStyle);
        final Long _tmpViewMethor;
        if (_cursor.isNull(_cursorIndexOfViewMethor)) {
          _tmpViewMethor = null;
        } else {
          _tmpViewMethor = _cursor.getLong(_cursorIndexOfViewMethor);
        }
        _item_1.setViewMethor(_tmpViewMethor);
        final Long _tmpIsFree;
        if (_cursor.isNull(_cursorIndexOfIsFree)) {
          _tmpIsFree = null;
        } else {
          _tmpIsFree = _cursor.getLong(_cursorIndexOfIsFree);
        }
        _item_1.setIsFree(_tmpIsFree);
        final Double _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        }
        _item_1.setPrice(_tmpPrice);
        final String _tmpAuthorName;
        _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
        _item_1.setAuthorName(_tmpAuthorName);
        final String _tmpAuthorId;
        _tmpAuthorId = _cursor.getString(_cursorIndexOfAuthorId);
        _item_1.setAuthorId(_tmpAuthorId);
        final String _tmpAvatarUrl;
        _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
        _item_1.setAvatarUrl(_tmpAvatarUrl);
        final Long _tmpAccompanimentSize;
        if (_cursor.isNull(_cursorIndexOfAccompanimentSize)) {
          _tmpAccompanimentSize = null;
        } else {
          _tmpAccompanimentSize = _cursor.getLong(_cursorIndexOfAccompanimentSize);
        }
        _item_1.setAccompanimentSize(_tmpAccompanimentSize);
        final Long _tmpOriginalSize;
        if (_cursor.isNull(_cursorIndexOfOriginalSize)) {
          _tmpOriginalSize = null;
        } else {
          _tmpOriginalSize = _cursor.getLong(_cursorIndexOfOriginalSize);
        }
        _item_1.setOriginalSize(_tmpOriginalSize);
        final Long _tmpAccompanimentTime;
        if (_cursor.isNull(_cursorIndexOfAccompanimentTime)) {
          _tmpAccompanimentTime = null;
        } else {
          _tmpAccompanimentTime = _cursor.getLong(_cursorIndexOfAccompanimentTime);
        }
        _item_1.setAccompanimentTime(_tmpAccompanimentTime);
        final Long _tmpOriginalTime;
        if (_cursor.isNull(_cursorIndexOfOriginalTime)) {
          _tmpOriginalTime = null;
        } else {
          _tmpOriginalTime = _cursor.getLong(_cursorIndexOfOriginalTime);
        }
        _item_1.setOriginalTime(_tmpOriginalTime);
        final String _tmpAccompanimentPath;
        _tmpAccompanimentPath = _cursor.getString(_cursorIndexOfAccompanimentPath);
        _item_1.setAccompanimentPath(_tmpAccompanimentPath);
        final String _tmpOriginalPath;
        _tmpOriginalPath = _cursor.getString(_cursorIndexOfOriginalPath);
        _item_1.setOriginalPath(_tmpOriginalPath);
        final String _tmpAccompanimentLocalPath;
        _tmpAccompanimentLocalPath = _cursor.getString(_cursorIndexOfAccompanimentLocalPath);
        _item_1.setAccompanimentLocalPath(_tmpAccompanimentLocalPath);
        final String _tmpOriginalLocalPath;
        _tmpOriginalLocalPath = _cursor.getString(_cursorIndexOfOriginalLocalPath);
        _item_1.setOriginalLocalPath(_tmpOriginalLocalPath);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item_1.setUserId(_tmpUserId);
        final String _tmpChangpuPath;
        _tmpChangpuPath = _cursor.getString(_cursorIndexOfChangpuPath);
        _item_1.setChangpuPath(_tmpChangpuPath);
        final Integer _tmpChangpuTime;
        if (_cursor.isNull(_cursorIndexOfChangpuTime)) {
          _tmpChangpuTime = null;
        } else {
          _tmpChangpuTime = _cursor.getInt(_cursorIndexOfChangpuTime);
        }
        _item_1.setChangpuTime(_tmpChangpuTime);
        final Integer _tmpChangpuSize;
        if (_cursor.isNull(_cursorIndexOfChangpuSize)) {
          _tmpChangpuSize = null;
        } else {
          _tmpChangpuSize = _cursor.getInt(_cursorIndexOfChangpuSize);
        }
        _item_1.setChangpuSize(_tmpChangpuSize);
        final String _tmpYuanchangPath;
        _tmpYuanchangPath = _cursor.getString(_cursorIndexOfYuanchangPath);
        _item_1.setYuanchangPath(_tmpYuanchangPath);
        final Integer _tmpYuanchangTime;
        if (_cursor.isNull(_cursorIndexOfYuanchangTime)) {
          _tmpYuanchangTime = null;
        } else {
          _tmpYuanchangTime = _cursor.getInt(_cursorIndexOfYuanchangTime);
        }
        _item_1.setYuanchangTime(_tmpYuanchangTime);
        final Long _tmpYuanchangSize;
        if (_cursor.isNull(_cursorIndexOfYuanchangSize)) {
          _tmpYuanchangSize = null;
        } else {
          _tmpYuanchangSize = _cursor.getLong(_cursorIndexOfYuanchangSize);
        }
        _item_1.setYuanchangSize(_tmpYuanchangSize);
        final String _tmpGangqinyinPath;
        _tmpGangqinyinPath = _cursor.getString(_cursorIndexOfGangqinyinPath);
        _item_1.setGangqinyinPath(_tmpGangqinyinPath);
        final Integer _tmpGangqinyinTime;
        if (_cursor.isNull(_cursorIndexOfGangqinyinTime)) {
          _tmpGangqinyinTime = null;
        } else {
          _tmpGangqinyinTime = _cursor.getInt(_cursorIndexOfGangqinyinTime);
        }
        _item_1.setGangqinyinTime(_tmpGangqinyinTime);
        final Integer _tmpGangqinyinSize;
        if (_cursor.isNull(_cursorIndexOfGangqinyinSize)) {
          _tmpGangqinyinSize = null;
        } else {
          _tmpGangqinyinSize = _cursor.getInt(_cursorIndexOfGangqinyinSize);
        }
        _item_1.setGangqinyinSize(_tmpGangqinyinSize);
        final String _tmpChangpuLocalPath;
        _tmpChangpuLocalPath = _cursor.getString(_cursorIndexOfChangpuLocalPath);
        _item_1.setChangpuLocalPath(_tmpChangpuLocalPath);
        final String _tmpYuanchangLocalPath;
        _tmpYuanchangLocalPath = _cursor.getString(_cursorIndexOfYuanchangLocalPath);
        _item_1.setYuanchangLocalPath(_tmpYuanchangLocalPath);
        final String _tmpGangqinyinLocalPath;
        _tmpGangqinyinLocalPath = _cursor.getString(_cursorIndexOfGangqinyinLocalPath);
        _item_1.setGangqinyinLocalPath(_tmpGangqinyinLocalPath);
        final String _tmpFeeTime;
        _tmpFeeTime = _cursor.getString(_cursorIndexOfFeeTime);
        _item_1.setFeeTime(_tmpFeeTime);
        final String _tmpWorkPath;
        _tmpWorkPath = _cursor.getString(_cursorIndexOfWorkPath);
        _item_1.setWorkPath(_tmpWorkPath);
        final String _tmpFileName;
        _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        _item_1.setFileName(_tmpFileName);
        final int _tmpPayType;
        _tmpPayType = _cursor.getInt(_cursorIndexOfPayType);
        _item_1.setPayType(_tmpPayType);
        final long _tmpFileSize;
        _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        _item_1.setFileSize(_tmpFileSize);
        final String _tmpCardName;
        _tmpCardName = _cursor.getString(_cursorIndexOfCardName);
        _item_1.setCardName(_tmpCardName);
        final String _tmpAgentId;
        _tmpAgentId = _cursor.getString(_cursorIndexOfAgentId);
        _item_1.setAgentId(_tmpAgentId);
        final String _tmpAgentName;
        _tmpAgentName = _cursor.getString(_cursorIndexOfAgentName);
        _item_1.setAgentName(_tmpAgentName);
        final int _tmpDefaultTone;
        _tmpDefaultTone = _cursor.getInt(_cursorIndexOfDefaultTone);
        _item_1.setDefaultTone(_tmpDefaultTone);
        final int _tmpCurrentTone;
        _tmpCurrentTone = _cursor.getInt(_cursorIndexOfCurrentTone);
        _item_1.setCurrentTone(_tmpCurrentTone);
        final int _tmpIsDownload;
        _tmpIsDownload = _cursor.getInt(_cursorIndexOfIsDownload);
        _item_1.setIsDownload(_tmpIsDownload);
        final long _tmpIsBuy;
        _tmpIsBuy = _cursor.getLong(_cursorIndexOfIsBuy);
        _item_1.setIsBuy(_tmpIsBuy);
        final int _tmpUseFlag;
        _tmpUseFlag = _cursor.getInt(_cursorIndexOfUseFlag);
        _item_1.setUseFlag(_tmpUseFlag);
        final int _tmpFreeType;
        _tmpFreeType = _cursor.getInt(_cursorIndexOfFreeType);
        _item_1.setFreeType(_tmpFreeType);
        final int _tmpIsCollect;
        _tmpIsCollect = _cursor.getInt(_cursorIndexOfIsCollect);
        _item_1.setIsCollect(_tmpIsCollect);
        final int _tmpMusicCountType;
        _tmpMusicCountType = _cursor.getInt(_cursorIndexOfMusicCountType);
        _item_1.setMusicCountType(_tmpMusicCountType);
        final String _tmpMusicDesc;
        _tmpMusicDesc = _cursor.getString(_cursorIndexOfMusicDesc);
        _item_1.setMusicDesc(_tmpMusicDesc);
        // Each matching row yields its own Work, so several rows sharing one id all appear in the
        // result.
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns rows whose user_id is anything but '1', including rows where it is NULL, with the
   * given is_download value, optionally narrowed by a text search on author or work name. For the
   * same arguments, each row lands in exactly one of this method's result and
   * getAllLocalPlatformVideo's result.
   */
  @Override
  public List<Work> getAllLocalUserVideo(final int isDownload, final String query) {
    // COALESCE maps a NULL user_id to '-1' so such rows pass; without it NULL != '1' would be NULL
    // and drop them. Example: NULL becomes '-1' and is kept, '1' is dropped, '5' is kept. The
    // search part is true for every row when the query is NULL; otherwise a row is kept if either
    // name contains the text, as '%' || 'ab' || '%' gives '%ab%'.
    final String _sql = "SELECT * FROM work_info WHERE COALESCE(user_id, '-1') != '1' AND is_download = ? AND(? IS NULL OR author_name LIKE '%' || ? || '%' OR work_name LIKE '%' || ? || '%')";
    // Four placeholders: the download flag, then the search text three times, since each ? in the
    // SQL takes its own bound value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // is_download is compared for equality, so only rows holding exactly this value are returned.
    _statement.bindLong(_argIndex, isDownload);
    _argIndex = 2;
    // Placeholder 2 feeds the IS NULL test that switches the name search off.
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      // An empty string is not NULL: the pattern becomes '%%', which matches any non-NULL name but
      // not a row whose author and work names are both NULL.
      _statement.bindString(_argIndex, query);
    }
    // Placeholders 3 and 4 carry the same text for the author_name and work_name patterns; all
    // three must get the same value for the filter to test one search string.
    _argIndex = 3;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      // Percent and underscore inside the query act as LIKE wildcards, because the text is placed
      // into the pattern unescaped, and ASCII letters match regardless of case.
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 4;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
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
      final int _cursorIndexOfFreeType = CursorUtil.getColumnIndexOrThrow(_cursor, "freeType");
      final int _cursorIndexOfIsCollect = CursorUtil.getColumnIndexOrThrow(_cursor, "isCollect");
      final int _cursorIndexOfMusicCountType = CursorUtil.getColumnIndexOrThrow(_cursor, "musicCountType");
      final int _cursorIndexOfMusicDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "musicDesc");
      // The result is a new list for the caller; when nothing passes the filters it is empty, not
      // null.
      final List<Work> _result = new ArrayList<Work>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Work _item;
        _item = new Work();
        final long _tmpWorkId;
        _tmpWorkId = _cursor.getLong(_cursorIndexOfWorkId);
        _item.setWorkId(_tmpWorkId);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpWorkName;
        // work_name is the second column the search text is matched against.
        _tmpWorkName = _cursor.getString(_cursorIndexOfWorkName);
        _item.setWorkName(_tmpWorkName);
        final Long _tmpWorkType;
        if (_cursor.isNull(_cursorIndexOfWorkType)) {
          _tmpWorkType = null;
        } else {
          _tmpWorkType = _cursor.getLong(_cursorIndexOfWorkType);
        }
        _item.setWorkType(_tmpWorkType);
        final Long _tmpPlayingForm;
        if (_cursor.isNull(_cursorIndexOfPlayingForm)) {
          _tmpPlayingForm = null;
        } else {
          _tmpPlayingForm = _cursor.getLong(_cursorIndexOfPlayingForm);
        }
        _item.setPlayingForm(_tmpPlayingForm);
        final String _tmpPlayingFormName;
        _tmpPlayingFormName = _cursor.getString(_cursorIndexOfPlayingFormName);
        _item.setPlayingFormName(_tmpPlayingFormName);
        final String _tmpLabel;
        _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        _item.setLabel(_tmpLabel);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        _item.setRemark(_tmpRemark);
        final Long _tmpPlayingStyle;
        if (_cursor.isNull(_cursorIndexOfPlayingStyle)) {
          _tmpPlayingStyle = null;
        } else {
          _tmpPlayingStyle = _cursor.getLong(_cursorIndexOfPlayingStyle);
        }
        _item.setPlayingStyle(_tmpPlayingStyle);
        final Long _tmpViewMethor;
        if (_cursor.isNull(_cursorIndexOfViewMethor)) {
          _tmpViewMethor = null;
        } else {
          _tmpViewMethor = _cursor.getLong(_cursorIndexOfViewMethor);
        }
        _item.setViewMethor(_tmpViewMethor);
        final Long _tmpIsFree;
        if (_cursor.isNull(_cursorIndexOfIsFree)) {
          _tmpIsFree = null;
        } else {
          _tmpIsFree = _cursor.getLong(_cursorIndexOfIsFree);
        }
        _item.setIsFree(_tmpIsFree);
        final Double _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        }
        _item.setPrice(_tmpPrice);
        final String _tmpAuthorName;
        _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
        _item.setAuthorName(_tmpAuthorName);
        final String _tmpAuthorId;
        _tmpAuthorId = _cursor.getString(_cursorIndexOfAuthorId);
        _item.setAuthorId(_tmpAuthorId);
        final String _tmpAvatarUrl;
        _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
        _item.setAvatarUrl(_tmpAvatarUrl);
        final Long _tmpAccompanimentSize;
        if (_cursor.isNull(_cursorIndexOfAccompanimentSize)) {
          _tmpAccompanimentSize = null;
        } else {
          _tmpAccompanimentSize = _cursor.getLong(_cursorIndexOfAccompanimentSize);
        }
        _item.setAccompanimentSize(_tmpAccompanimentSize);
        final Long _tmpOriginalSize;
        if (_cursor.isNull(_cursorIndexOfOriginalSize)) {
          _tmpOriginalSize = null;
        } else {
          _tmpOriginalSize = _cursor.getLong(_cursorIndexOfOriginalSize);
        }
        _item.setOriginalSize(_tmpOriginalSize);
        final Long _tmpAccompanimentTime;
        if (_cursor.isNull(_cursorIndexOfAccompanimentTime)) {
          _tmpAccompanimentTime = null;
        } else {
          _tmpAccompanimentTime = _cursor.getLong(_cursorIndexOfAccompanimentTime);
        }
        _item.setAccompanimentTime(_tmpAccompanimentTime);
        final Long _tmpOriginalTime;
        if (_cursor.isNull(_cursorIndexOfOriginalTime)) {
          _tmpOriginalTime = null;
        } else {
          _tmpOriginalTime = _cursor.getLong(_cursorIndexOfOriginalTime);
        }
        _item.setOriginalTime(_tmpOriginalTime);
        final String _tmpAccompanimentPath;
        _tmpAccompanimentPath = _cursor.getString(_cursorIndexOfAccompanimentPath);
        _item.setAccompanimentPath(_tmpAccompanimentPath);
        final String _tmpOriginalPath;
        _tmpOriginalPath = _cursor.getString(_cursorIndexOfOriginalPath);
        _item.setOriginalPath(_tmpOriginalPath);
        final String _tmpAccompanimentLocalPath;
        _tmpAccompanimentLocalPath = _cursor.getString(_cursorIndexOfAccompanimentLocalPath);
        _item.setAccompanimentLocalPath(_tmpAccompanimentLocalPath);
        final String _tmpOriginalLocalPath;
        _tmpOriginalLocalPath = _cursor.getString(_cursorIndexOfOriginalLocalPath);
        _item.setOriginalLocalPath(_tmpOriginalLocalPath);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        // user_id is returned as stored, so callers can see null for rows this query admitted
        // through COALESCE.
        _item.setUserId(_tmpUserId);
        final String _tmpChangpuPath;
        _tmpChangpuPath = _cursor.getString(_cursorIndexOfChangpuPath);
        _item.setChangpuPath(_tmpChangpuPath);
        final Integer _tmpChangpuTime;
        if (_cursor.isNull(_cursorIndexOfChangpuTime)) {
          _tmpChangpuTime = null;
        } else {
          _tmpChangpuTime = _cursor.getInt(_cursorIndexOfChangpuTime);
        }
        _item.setChangpuTime(_tmpChangpuTime);
        final Integer _tmpChangpuSize;
        if (_cursor.isNull(_cursorIndexOfChangpuSize)) {
          _tmpChangpuSize = null;
        } else {
          _tmpChangpuSize = _cursor.getInt(_cursorIndexOfChangpuSize);
        }
        _item.setChangpuSize(_tmpChangpuSize);
        final String _tmpYuanchangPath;
        _tmpYuanchangPath = _cursor.getString(_cursorIndexOfYuanchangPath);
        _item.setYuanchangPath(_tmpYuanchangPath);
        final Integer _tmpYuanchangTime;
        if (_cursor.isNull(_cursorIndexOfYuanchangTime)) {
          _tmpYuanchangTime = null;
        } else {
          _tmpYuanchangTime = _cursor.getInt(_cursorIndexOfYuanchangTime);
        }
        _item.setYuanchangTime(_tmpYuanchangTime);
        final Long _tmpYuanchangSize;
        if (_cursor.isNull(_cursorIndexOfYuanchangSize)) {
          _tmpYuanchangSize = null;
        } else {
          _tmpYuanchangSize = _cursor.getLong(_cursorIndexOfYuanchangSize);
        }
        _item.setYuanchangSize(_tmpYuanchangSize);
        final String _tmpGangqinyinPath;
        _tmpGangqinyinPath = _cursor.getString(_cursorIndexOfGangqinyinPath);
        _item.setGangqinyinPath(_tmpGangqinyinPath);
        final Integer _tmpGangqinyinTime;
        if (_cursor.isNull(_cursorIndexOfGangqinyinTime)) {
          _tmpGangqinyinTime = null;
        } else {
          _tmpGangqinyinTime = _cursor.getInt(_cursorIndexOfGangqinyinTime);
        }
        _item.setGangqinyinTime(_tmpGangqinyinTime);
        final Integer _tmpGangqinyinSize;
        if (_cursor.isNull(_cursorIndexOfGangqinyinSize)) {
          _tmpGangqinyinSize = null;
        } else {
          _tmpGangqinyinSize = _cursor.getInt(_cursorIndexOfGangqinyinSize);
        }
        _item.setGangqinyinSize(_tmpGangqinyinSize);
        final String _tmpChangpuLocalPath;
        _tmpChangpuLocalPath = _cursor.getString(_cursorIndexOfChangpuLocalPath);
        _item.setChangpuLocalPath(_tmpChangpuLocalPath);
        final String _tmpYuanchangLocalPath;
        _tmpYuanchangLocalPath = _cursor.getString(_cursorIndexOfYuanchangLocalPath);
        _item.setYuanchangLocalPath(_tmpYuanchangLocalPath);
        final String _tmpGangqinyinLocalPath;
        _tmpGangqinyinLocalPath = _cursor.getString(_cursorIndexOfGangqinyinLocalPath);
        _item.setGangqinyinLocalPath(_tmpGangqinyinLocalPath);
        final String _tmpFeeTime;
        _tmpFeeTime = _cursor.getString(_cursorIndexOfFeeTime);
        _item.setFeeTime(_tmpFeeTime);
        final String _tmpWorkPath;
        _tmpWorkPath = _cursor.getString(_cursorIndexOfWorkPath);
        _item.setWorkPath(_tmpWorkPath);
        final String _tmpFileName;
        _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        _item.setFileName(_tmpFileName);
        final int _tmpPayType;
        _tmpPayType = _cursor.getInt(_cursorIndexOfPayType);
        _item.setPayType(_tmpPayType);
        final long _tmpFileSize;
        _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        _item.setFileSize(_tmpFileSize);
        final String _tmpCardName;
        _tmpCardName = _cursor.getString(_cursorIndexOfCardName);
        _item.setCardName(_tmpCardName);
        final String _tmpAgentId;
        _tmpAgentId = _cursor.getString(_cursorIndexOfAgentId);
        _item.setAgentId(_tmpAgentId);
        final String _tmpAgentName;
        _tmpAgentName = _cursor.getString(_cursorIndexOfAgentName);
        _item.setAgentName(_tmpAgentName);
        final int _tmpDefaultTone;
        _tmpDefaultTone = _cursor.getInt(_cursorIndexOfDefaultTone);
        _item.setDefaultTone(_tmpDefaultTone);
        final int _tmpCurrentTone;
        _tmpCurrentTone = _cursor.getInt(_cursorIndexOfCurrentTone);
        _item.setCurrentTone(_tmpCurrentTone);
        final int _tmpIsDownload;
        // is_download here equals the isDownload argument for every returned row, since the WHERE
        // clause requires it.
        _tmpIsDownload = _cursor.getInt(_cursorIndexOfIsDownload);
        _item.setIsDownload(_tmpIsDownload);
        final long _tmpIsBuy;
        _tmpIsBuy = _cursor.getLong(_cursorIndexOfIsBuy);
        _item.setIsBuy(_tmpIsBuy);
        final int _tmpUseFlag;
        _tmpUseFlag = _cursor.getInt(_cursorIndexOfUseFlag);
        _item.setUseFlag(_tmpUseFlag);
        final int _tmpFreeType;
        _tmpFreeType = _cursor.getInt(_cursorIndexOfFreeType);
        _item.setFreeType(_tmpFreeType);
        final int _tmpIsCollect;
        _tmpIsCollect = _cursor.getInt(_cursorIndexOfIsCollect);
        _item.setIsCollect(_tmpIsCollect);
        final int _tmpMusicCountType;
        _tmpMusicCountType = _cursor.getInt(_cursorIndexOfMusicCountType);
        _item.setMusicCountType(_tmpMusicCountType);
        final String _tmpMusicDesc;
        _tmpMusicDesc = _cursor.getString(_cursorIndexOfMusicDesc);
        _item.setMusicDesc(_tmpMusicDesc);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns rows whose user_id is exactly '1' with the given download flag, filtered by the same
   * optional name search. Rows with a NULL user_id never appear here, because user_id = '1' is
   * NULL for them and the WHERE drops them.
   */
  @Override
  public List<Work> getAllLocalPlatformVideo(final int isDownload, final String query) {
    // Example: with isDownload 1 and a null query, a row with user_id '1' and is_download 1 is
    // returned; the same row with is_download 0 is not, and a row with user_id '2' appears in
    // getAllLocalUserVideo instead.
    final String _sql = "SELECT * FROM work_info WHERE user_id = '1' AND is_download = ? AND (? IS NULL OR author_name LIKE '%' || ? || '%' OR work_name LIKE '%' || ? || '%')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // The flag is bound as a long and compared with the stored is_download number.
    _statement.bindLong(_argIndex, isDownload);
    _argIndex = 2;
    // A null query makes the IS NULL branch true for every row, so the two LIKE branches, which
    // then compare against NULL, do not affect the result.
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 3;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 4;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    __db.assertNotSuspendingTransaction();
    // Only reads happen here, so no transaction is opened around the query.
    final Cursor _cursor = __db.query(_statement, null);
    try {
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
      final int _cursorIndexOfFreeType = CursorUtil.getColumnIndexOrThrow(_cursor, "freeType");
      final int _cursorIndexOfIsCollect = CursorUtil.getColumnIndexOrThrow(_cursor, "isCollect");
      final int _cursorIndexOfMusicCountType = CursorUtil.getColumnIndexOrThrow(_cursor, "musicCountType");
      final int _cursorIndexOfMusicDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "musicDesc");
      final List<Work> _result = new ArrayList<Work>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Work _item;
        _item = new Work();
        final long _tmpWorkId;
        _tmpWorkId = _cursor.getLong(_cursorIndexOfWorkId);
        _item.setWorkId(_tmpWorkId);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpWorkName;
        _tmpWorkName = _cursor.getString(_cursorIndexOfWorkName);
        _item.setWorkName(_tmpWorkName);
        final Long _tmpWorkType;
        if (_cursor.isNull(_cursorIndexOfWorkType)) {
          _tmpWorkType = null;
        } else {
          _tmpWorkType = _cursor.getLong(_cursorIndexOfWorkType);
        }
        _item.setWorkType(_tmpWorkType);
        final Long _tmpPlayingForm;
        if (_cursor.isNull(_cursorIndexOfPlayingForm)) {
          _tmpPlayingForm = null;
        } else {
          _tmpPlayingForm = _cursor.getLong(_cursorIndexOfPlayingForm);
        }
        _item.setPlayingForm(_tmpPlayingForm);
        final String _tmpPlayingFormName;
        _tmpPlayingFormName = _cursor.getString(_cursorIndexOfPlayingFormName);
        _item.setPlayingFormName(_tmpPlayingFormName);
        final String _tmpLabel;
        _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        _item.setLabel(_tmpLabel);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        _item.setRemark(_tmpRemark);
        final Long _tmpPlayingStyle;
        if (_cursor.isNull(_cursorIndexOfPlayingStyle)) {
          _tmpPlayingStyle = null;
        } else {
          _tmpPlayingStyle = _cursor.getLong(_cursorIndexOfPlayingStyle);
        }
        _item.setPlayingStyle(_tmpPlayingStyle);
        final Long _tmpViewMethor;
        if (_cursor.isNull(_cursorIndexOfViewMethor)) {
          _tmpViewMethor = null;
        } else {
          _tmpViewMethor = _cursor.getLong(_cursorIndexOfViewMethor);
        }
        _item.setViewMethor(_tmpViewMethor);
        final Long _tmpIsFree;
        if (_cursor.isNull(_cursorIndexOfIsFree)) {
          _tmpIsFree = null;
        } else {
          _tmpIsFree = _cursor.getLong(_cursorIndexOfIsFree);
        }
        _item.setIsFree(_tmpIsFree);
        final Double _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        }
        _item.setPrice(_tmpPrice);
        final String _tmpAuthorName;
        _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
        _item.setAuthorName(_tmpAuthorName);
        final String _tmpAuthorId;
        _tmpAuthorId = _cursor.getString(_cursorIndexOfAuthorId);
        _item.setAuthorId(_tmpAuthorId);
        final String _tmpAvatarUrl;
        _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
        _item.setAvatarUrl(_tmpAvatarUrl);
        final Long _tmpAccompanimentSize;
        if (_cursor.isNull(_cursorIndexOfAccompanimentSize)) {
          _tmpAccompanimentSize = null;
        } else {
          _tmpAccompanimentSize = _cursor.getLong(_cursorIndexOfAccompanimentSize);
        }
        _item.setAccompanimentSize(_tmpAccompanimentSize);
        final Long _tmpOriginalSize;
        if (_cursor.isNull(_cursorIndexOfOriginalSize)) {
          _tmpOriginalSize = null;
        } else {
          _tmpOriginalSize = _cursor.getLong(_cursorIndexOfOriginalSize);
        }
        _item.setOriginalSize(_tmpOriginalSize);
        final Long _tmpAccompanimentTime;
        if (_cursor.isNull(_cursorIndexOfAccompanimentTime)) {
          _tmpAccompanimentTime = null;
        } else {
          _tmpAccompanimentTime = _cursor.getLong(_cursorIndexOfAccompanimentTime);
        }
        _item.setAccompanimentTime(_tmpAccompanimentTime);
        final Long _tmpOriginalTime;
        if (_cursor.isNull(_cursorIndexOfOriginalTime)) {
          _tmpOriginalTime = null;
        } else {
          _tmpOriginalTime = _cursor.getLong(_cursorIndexOfOriginalTime);
        }
        _item.setOriginalTime(_tmpOriginalTime);
        final String _tmpAccompanimentPath;
        _tmpAccompanimentPath = _cursor.getString(_cursorIndexOfAccompanimentPath);
        _item.setAccompanimentPath(_tmpAccompanimentPath);
        final String _tmpOriginalPath;
        _tmpOriginalPath = _cursor.getString(_cursorIndexOfOriginalPath);
        _item.setOriginalPath(_tmpOriginalPath);
        final String _tmpAccompanimentLocalPath;
        _tmpAccompanimentLocalPath = _cursor.getString(_cursorIndexOfAccompanimentLocalPath);
        _item.setAccompanimentLocalPath(_tmpAccompanimentLocalPath);
        final String _tmpOriginalLocalPath;
        _tmpOriginalLocalPath = _cursor.getString(_cursorIndexOfOriginalLocalPath);
        _item.setOriginalLocalPath(_tmpOriginalLocalPath);
        final String _tmpUserId;
        // Given the WHERE clause, user_id reads back as "1" for every Work this method returns.
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final String _tmpChangpuPath;
        _tmpChangpuPath = _cursor.getString(_cursorIndexOfChangpuPath);
        _item.setChangpuPath(_tmpChangpuPath);
        final Integer _tmpChangpuTime;
        if (_cursor.isNull(_cursorIndexOfChangpuTime)) {
          _tmpChangpuTime = null;
        } else {
          _tmpChangpuTime = _cursor.getInt(_cursorIndexOfChangpuTime);
        }
        _item.setChangpuTime(_tmpChangpuTime);
        final Integer _tmpChangpuSize;
        if (_cursor.isNull(_cursorIndexOfChangpuSize)) {
          _tmpChangpuSize = null;
        } else {
          _tmpChangpuSize = _cursor.getInt(_cursorIndexOfChangpuSize);
        }
        _item.setChangpuSize(_tmpChangpuSize);
        final String _tmpYuanchangPath;
        _tmpYuanchangPath = _cursor.getString(_cursorIndexOfYuanchangPath);
        _item.setYuanchangPath(_tmpYuanchangPath);
        final Integer _tmpYuanchangTime;
        if (_cursor.isNull(_cursorIndexOfYuanchangTime)) {
          _tmpYuanchangTime = null;
        } else {
          _tmpYuanchangTime = _cursor.getInt(_cursorIndexOfYuanchangTime);
        }
        _item.setYuanchangTime(_tmpYuanchangTime);
        final Long _tmpYuanchangSize;
        if (_cursor.isNull(_cursorIndexOfYuanchangSize)) {
          _tmpYuanchangSize = null;
        } else {
          _tmpYuanchangSize = _cursor.getLong(_cursorIndexOfYuanchangSize);
        }
        _item.setYuanchangSize(_tmpYuanchangSize);
        final String _tmpGangqinyinPath;
        _tmpGangqinyinPath = _cursor.getString(_cursorIndexOfGangqinyinPath);
        _item.setGangqinyinPath(_tmpGangqinyinPath);
        final Integer _tmpGangqinyinTime;
        if (_cursor.isNull(_cursorIndexOfGangqinyinTime)) {
          _tmpGangqinyinTime = null;
        } else {
          _tmpGangqinyinTime = _cursor.getInt(_cursorIndexOfGangqinyinTime);
        }
        _item.setGangqinyinTime(_tmpGangqinyinTime);
        final Integer _tmpGangqinyinSize;
        if (_cursor.isNull(_cursorIndexOfGangqinyinSize)) {
          _tmpGangqinyinSize = null;
        } else {
          _tmpGangqinyinSize = _cursor.getInt(_cursorIndexOfGangqinyinSize);
        }
        _item.setGangqinyinSize(_tmpGangqinyinSize);
        final String _tmpChangpuLocalPath;
        _tmpChangpuLocalPath = _cursor.getString(_cursorIndexOfChangpuLocalPath);
        _item.setChangpuLocalPath(_tmpChangpuLocalPath);
        final String _tmpYuanchangLocalPath;
        _tmpYuanchangLocalPath = _cursor.getString(_cursorIndexOfYuanchangLocalPath);
        _item.setYuanchangLocalPath(_tmpYuanchangLocalPath);
        final String _tmpGangqinyinLocalPath;
        _tmpGangqinyinLocalPath = _cursor.getString(_cursorIndexOfGangqinyinLocalPath);
        _item.setGangqinyinLocalPath(_tmpGangqinyinLocalPath);
        final String _tmpFeeTime;
        _tmpFeeTime = _cursor.getString(_cursorIndexOfFeeTime);
        _item.setFeeTime(_tmpFeeTime);
        final String _tmpWorkPath;
        _tmpWorkPath = _cursor.getString(_cursorIndexOfWorkPath);
        _item.setWorkPath(_tmpWorkPath);
        final String _tmpFileName;
        _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        _item.setFileName(_tmpFileName);
        final int _tmpPayType;
        _tmpPayType = _cursor.getInt(_cursorIndexOfPayType);
        _item.setPayType(_tmpPayType);
        final long _tmpFileSize;
        _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        _item.setFileSize(_tmpFileSize);
        final String _tmpCardName;
        _tmpCardName = _cursor.getString(_cursorIndexOfCardName);
        _item.setCardName(_tmpCardName);
        final String _tmpAgentId;
        _tmpAgentId = _cursor.getString(_cursorIndexOfAgentId);
        _item.setAgentId(_tmpAgentId);
        final String _tmpAgentName;
        _tmpAgentName = _cursor.getString(_cursorIndexOfAgentName);
        _item.setAgentName(_tmpAgentName);
        final int _tmpDefaultTone;
        _tmpDefaultTone = _cursor.getInt(_cursorIndexOfDefaultTone);
        _item.setDefaultTone(_tmpDefaultTone);
        final int _tmpCurrentTone;
        _tmpCurrentTone = _cursor.getInt(_cursorIndexOfCurrentTone);
        _item.setCurrentTone(_tmpCurrentTone);
        final int _tmpIsDownload;
        _tmpIsDownload = _cursor.getInt(_cursorIndexOfIsDownload);
        _item.setIsDownload(_tmpIsDownload);
        final long _tmpIsBuy;
        _tmpIsBuy = _cursor.getLong(_cursorIndexOfIsBuy);
        _item.setIsBuy(_tmpIsBuy);
        final int _tmpUseFlag;
        _tmpUseFlag = _cursor.getInt(_cursorIndexOfUseFlag);
        _item.setUseFlag(_tmpUseFlag);
        final int _tmpFreeType;
        _tmpFreeType = _cursor.getInt(_cursorIndexOfFreeType);
        _item.setFreeType(_tmpFreeType);
        final int _tmpIsCollect;
        _tmpIsCollect = _cursor.getInt(_cursorIndexOfIsCollect);
        _item.setIsCollect(_tmpIsCollect);
        final int _tmpMusicCountType;
        _tmpMusicCountType = _cursor.getInt(_cursorIndexOfMusicCountType);
        _item.setMusicCountType(_tmpMusicCountType);
        final String _tmpMusicDesc;
        _tmpMusicDesc = _cursor.getString(_cursorIndexOfMusicDesc);
        _item.setMusicDesc(_tmpMusicDesc);
        _result.add(_item);
      }
      // The list holds only rows that passed the user, flag and search tests, mapped in cursor
      // order.
      return _result;
    } finally {
      // Closing the cursor before releasing the statement frees the result rows first; both run
      // even if mapping a row threw.
      _cursor.close();
      _statement.release();
    }
  }
}
