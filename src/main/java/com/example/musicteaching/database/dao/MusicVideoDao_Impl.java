package com.example.musicteaching.database.dao;

import a3.d;

import android.database.Cursor;

import b3.e_2;
import b3.f_2;

import com.example.musicteaching.bean.Work;

import java.util.ArrayList;
import java.util.List;

import x2.b_2;
import x2.c_2;
import x2.h_2;
import x2.j_2;
import x2.l_2;

/**
 * Data access for the work_info table. Every write runs inside its own transaction, and every read
 * maps each row into a new Work. The column list in the INSERT, the UPDATE and the cursor lookups
 * below must therefore stay in step with the columns of work_info and with the fields of Work.
 */
public final class MusicVideoDao_Impl implements MusicVideoDao {
  /**
   * Shared by every adapter and prepared statement in this class. All transactions and queries
   * here go through this one handle.
   */
  private final h_2 __db;

  /**
   * Created once in the constructor and reused by every call to insertMusicVideo.
   */
  private final c_2<Work> __insertionAdapterOfWork;

  /**
   * Matches on work_id only. See the query in the constructor.
   */
  private final b_2<Work> __deletionAdapterOfWork;

  /**
   * Rewrites every column of the row whose work_id matches the entity's work_id.
   */
  private final b_2<Work> __updateAdapterOfWork;

  /**
   * Each of these six fields holds one fixed UPDATE. A method acquires its statement, binds it,
   * runs it inside a transaction, and releases it in a finally block after the transaction ends.
   */
  private final l_2 __preparedStmtOfUpdateToneStatement;

  private final l_2 __preparedStmtOfUpdateMusicVideoDownloadDemoByWorkId;

  private final l_2 __preparedStmtOfUpdateMusicVideoDownloadAccompanimentPathByWorkId;

  private final l_2 __preparedStmtOfUpdateMusicVideoDownloadChangpuPathByWorkId;

  private final l_2 __preparedStmtOfUpdateMusicVideoDownloadYuanchangPathByWorkId;

  private final l_2 __preparedStmtOfUpdateMusicVideoDownloadGangqinyinPathByWorkId;

  /**
   * Only SQL text and bind order are defined here. Each adapter and statement is tied to the same
   * database handle.
   */
  public MusicVideoDao_Impl(final h_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfWork = new c_2<Work>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a Work whose key collides with an existing row replaces that row
        // instead of failing. nullif(?, 0) stores a work_id of 0 as NULL, so 0 acts as "no id
        // given" and the column's own rules decide the stored value. The 53 placeholders follow
        // the 53 listed columns one to one. Adding, removing or reordering a column means changing
        // this list, both bind methods and all three cursor readers together.
        return "INSERT OR REPLACE INTO `work_info` (`work_id`,`id`,`work_name`,`work_type`,`playing_form`,`playing_form_name`,`playing_label`,`playing_remark`,`playing_style`,`view_Methor`,`is_free`,`price`,`author_name`,`author_id`,`avatar_url`,`accompaniment_size`,`original_size`,`accompaniment_time`,`original_time`,`accompaniment_path`,`original_path`,`accompaniment_local_path`,`original_local_path`,`user_id`,`changpu_path`,`changpu_time`,`changpu_size`,`yuanchang_path`,`yuanchang_time`,`yuanchang_size`,`gangqinyin_path`,`gangqinyin_time`,`gangqinyin_size`,`changpu_local_path`,`yuanchang_local_path`,`gangqinyin_local_path`,`fee_time`,`work_path`,`file_name`,`pay_type`,`file_size`,`card_name`,`agent_id`,`agent_name`,`default_tone`,`current_tone`,`is_download`,`is_buy`,`use_flag`,`freeType`,`isCollect`,`musicCountType`,`musicDesc`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Positions here follow the column list above. Position 1 is work_id, 12 is price, 40 is
      // pay_type, 45 to 52 run from default_tone to musicCountType, and 53 is musicDesc. Shifting
      // one position misplaces every value after it without any error, because most neighbouring
      // columns accept the same kinds of values.
      @Override
      public void bind(final d statement, final Work entity) {
        ((e_2) statement).d(1, entity.getWorkId());
        // Each nullable field is tested before binding. A null goes to the one-argument call at
        // that position, so the typed calls never receive null. Every nullable field below follows
        // this same pattern.
        if (entity.getId() == null) {
          ((e_2) statement).f(2);
        } else {
          ((e_2) statement).g(2, entity.getId());
        }
        if (entity.getWorkName() == null) {
          ((e_2) statement).f(3);
        } else {
          ((e_2) statement).g(3, entity.getWorkName());
        }
        // workType is bound through the same call as the other whole-number fields. It is read
        // back with getLong into a Long.
        if (entity.getWorkType() == null) {
          ((e_2) statement).f(4);
        } else {
          ((e_2) statement).d(4, entity.getWorkType());
        }
        if (entity.getPlayingForm() == null) {
          ((e_2) statement).f(5);
        } else {
          ((e_2) statement).d(5, entity.getPlayingForm());
        }
        if (entity.getPlayingFormName() == null) {
          ((e_2) statement).f(6);
        } else {
          ((e_2) statement).g(6, entity.getPlayingFormName());
        }
        if (entity.getLabel() == null) {
          ((e_2) statement).f(7);
        } else {
          ((e_2) statement).g(7, entity.getLabel());
        }
        if (entity.getRemark() == null) {
          ((e_2) statement).f(8);
        } else {
          ((e_2) statement).g(8, entity.getRemark());
        }
        if (entity.getPlayingStyle() == null) {
          ((e_2) statement).f(9);
        } else {
          ((e_2) statement).d(9, entity.getPlayingStyle());
        }
        if (entity.getViewMethor() == null) {
          ((e_2) statement).f(10);
        } else {
          ((e_2) statement).d(10, entity.getViewMethor());
        }
        if (entity.getIsFree() == null) {
          ((e_2) statement).f(11);
        } else {
          ((e_2) statement).d(11, entity.getIsFree());
        }
        // The price call takes the value first and the index second, the reverse of every other
        // bind in this class. Keep that order if this line is edited. Price is read back with
        // getDouble.
        if (entity.getPrice() == null) {
          ((e_2) statement).f(12);
        } else {
          ((e_2) statement).c(entity.getPrice(), 12);
        }
        if (entity.getAuthorName() == null) {
          ((e_2) statement).f(13);
        } else {
          ((e_2) statement).g(13, entity.getAuthorName());
        }
        if (entity.getAuthorId() == null) {
          ((e_2) statement).f(14);
        } else {
          ((e_2) statement).g(14, entity.getAuthorId());
        }
        if (entity.getAvatarUrl() == null) {
          ((e_2) statement).f(15);
        } else {
          ((e_2) statement).g(15, entity.getAvatarUrl());
        }
        if (entity.getAccompanimentSize() == null) {
          ((e_2) statement).f(16);
        } else {
          ((e_2) statement).d(16, entity.getAccompanimentSize());
        }
        if (entity.getOriginalSize() == null) {
          ((e_2) statement).f(17);
        } else {
          ((e_2) statement).d(17, entity.getOriginalSize());
        }
        if (entity.getAccompanimentTime() == null) {
          ((e_2) statement).f(18);
        } else {
          ((e_2) statement).d(18, entity.getAccompanimentTime());
        }
        if (entity.getOriginalTime() == null) {
          ((e_2) statement).f(19);
        } else {
          ((e_2) statement).d(19, entity.getOriginalTime());
        }
        if (entity.getAccompanimentPath() == null) {
          ((e_2) statement).f(20);
        } else {
          ((e_2) statement).g(20, entity.getAccompanimentPath());
        }
        if (entity.getOriginalPath() == null) {
          ((e_2) statement).f(21);
        } else {
          ((e_2) statement).g(21, entity.getOriginalPath());
        }
        if (entity.getAccompanimentLocalPath() == null) {
          ((e_2) statement).f(22);
        } else {
          ((e_2) statement).g(22, entity.getAccompanimentLocalPath());
        }
        if (entity.getOriginalLocalPath() == null) {
          ((e_2) statement).f(23);
        } else {
          ((e_2) statement).g(23, entity.getOriginalLocalPath());
        }
        if (entity.getUserId() == null) {
          ((e_2) statement).f(24);
        } else {
          ((e_2) statement).g(24, entity.getUserId());
        }
        if (entity.getChangpuPath() == null) {
          ((e_2) statement).f(25);
        } else {
          ((e_2) statement).g(25, entity.getChangpuPath());
        }
        // changpu_time and changpu_size go through the same call as the long-valued fields, but
        // the readers take them back with getInt into Integer. Values must fit in an int to
        // survive the round trip.
        if (entity.getChangpuTime() == null) {
          ((e_2) statement).f(26);
        } else {
          ((e_2) statement).d(26, entity.getChangpuTime());
        }
        if (entity.getChangpuSize() == null) {
          ((e_2) statement).f(27);
        } else {
          ((e_2) statement).d(27, entity.getChangpuSize());
        }
        if (entity.getYuanchangPath() == null) {
          ((e_2) statement).f(28);
        } else {
          ((e_2) statement).g(28, entity.getYuanchangPath());
        }
        if (entity.getYuanchangTime() == null) {
          ((e_2) statement).f(29);
        } else {
          ((e_2) statement).d(29, entity.getYuanchangTime());
        }
        if (entity.getYuanchangSize() == null) {
          ((e_2) statement).f(30);
        } else {
          ((e_2) statement).d(30, entity.getYuanchangSize());
        }
        if (entity.getGangqinyinPath() == null) {
          ((e_2) statement).f(31);
        } else {
          ((e_2) statement).g(31, entity.getGangqinyinPath());
        }
        if (entity.getGangqinyinTime() == null) {
          ((e_2) statement).f(32);
        } else {
          ((e_2) statement).d(32, entity.getGangqinyinTime());
        }
        if (entity.getGangqinyinSize() == null) {
          ((e_2) statement).f(33);
        } else {
          ((e_2) statement).d(33, entity.getGangqinyinSize());
        }
        if (entity.getChangpuLocalPath() == null) {
          ((e_2) statement).f(34);
        } else {
          ((e_2) statement).g(34, entity.getChangpuLocalPath());
        }
        if (entity.getYuanchangLocalPath() == null) {
          ((e_2) statement).f(35);
        } else {
          ((e_2) statement).g(35, entity.getYuanchangLocalPath());
        }
        if (entity.getGangqinyinLocalPath() == null) {
          ((e_2) statement).f(36);
        } else {
          ((e_2) statement).g(36, entity.getGangqinyinLocalPath());
        }
        if (entity.getFeeTime() == null) {
          ((e_2) statement).f(37);
        } else {
          ((e_2) statement).g(37, entity.getFeeTime());
        }
        if (entity.getWorkPath() == null) {
          ((e_2) statement).f(38);
        } else {
          ((e_2) statement).g(38, entity.getWorkPath());
        }
        // pay_type (40) and file_size (41) are bound on the next lines with no null branch. The
        // readers take them with getInt and getLong without an isNull test, so a stored NULL and a
        // stored 0 read back the same way.
        if (entity.getFileName() == null) {
          ((e_2) statement).f(39);
        } else {
          ((e_2) statement).g(39, entity.getFileName());
        }
        ((e_2) statement).d(40, entity.getPayType());
        ((e_2) statement).d(41, entity.getFileSize());
        if (entity.getCardName() == null) {
          ((e_2) statement).f(42);
        } else {
          ((e_2) statement).g(42, entity.getCardName());
        }
        if (entity.getAgentId() == null) {
          ((e_2) statement).f(43);
        } else {
          ((e_2) statement).g(43, entity.getAgentId());
        }
        if (entity.getAgentName() == null) {
          ((e_2) statement).f(44);
        } else {
          ((e_2) statement).g(44, entity.getAgentName());
        }
        ((e_2) statement).d(45, entity.getDefaultTone());
        ((e_2) statement).d(46, entity.getCurrentTone());
        ((e_2) statement).d(47, entity.getIsDownload());
        ((e_2) statement).d(48, entity.getIsBuy());
        ((e_2) statement).d(49, entity.getUseFlag());
        ((e_2) statement).d(50, entity.getFreeType());
        ((e_2) statement).d(51, entity.getIsCollect());
        ((e_2) statement).d(52, entity.getMusicCountType());
        // default_tone through musicCountType (positions 45 to 52) above are also bound without a
        // null branch. musicDesc fills position 53, the last placeholder of the INSERT.
        if (entity.getMusicDesc() == null) {
          ((e_2) statement).f(53);
        } else {
          ((e_2) statement).g(53, entity.getMusicDesc());
        }
      }
    };
    // Only work_id is bound, so every other field of the passed Work is ignored. A Work whose
    // work_id is not in the table deletes nothing.
    this.__deletionAdapterOfWork = new b_2<Work>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `work_info` WHERE `work_id` = ?";
      }

      // One parameter, taken from the entity's work_id.
      @Override
      public void bind(final d statement, final Work entity) {
        ((e_2) statement).d(1, entity.getWorkId());
      }
    };
    // Replaces every column of the matching row with the entity's values. Fields left null in the
    // Work overwrite stored values with NULL; they are not skipped.
    this.__updateAdapterOfWork = new b_2<Work>(__db) {
      @Override
      public String createQuery() {
        // With UPDATE OR ABORT, a constraint violation stops this statement and undoes its own
        // changes, and the error propagates out of updateMusicVideo before the success mark is
        // set. The SET list assigns work_id the same value the WHERE clause matches on, so the key
        // never changes through this path.
        return "UPDATE OR ABORT `work_info` SET `work_id` = ?,`id` = ?,`work_name` = ?,`work_type` = ?,`playing_form` = ?,`playing_form_name` = ?,`playing_label` = ?,`playing_remark` = ?,`playing_style` = ?,`view_Methor` = ?,`is_free` = ?,`price` = ?,`author_name` = ?,`author_id` = ?,`avatar_url` = ?,`accompaniment_size` = ?,`original_size` = ?,`accompaniment_time` = ?,`original_time` = ?,`accompaniment_path` = ?,`original_path` = ?,`accompaniment_local_path` = ?,`original_local_path` = ?,`user_id` = ?,`changpu_path` = ?,`changpu_time` = ?,`changpu_size` = ?,`yuanchang_path` = ?,`yuanchang_time` = ?,`yuanchang_size` = ?,`gangqinyin_path` = ?,`gangqinyin_time` = ?,`gangqinyin_size` = ?,`changpu_local_path` = ?,`yuanchang_local_path` = ?,`gangqinyin_local_path` = ?,`fee_time` = ?,`work_path` = ?,`file_name` = ?,`pay_type` = ?,`file_size` = ?,`card_name` = ?,`agent_id` = ?,`agent_name` = ?,`default_tone` = ?,`current_tone` = ?,`is_download` = ?,`is_buy` = ?,`use_flag` = ?,`freeType` = ?,`isCollect` = ?,`musicCountType` = ?,`musicDesc` = ? WHERE `work_id` = ?";
      }

      // Positions 1 to 53 repeat the INSERT bind order exactly. Any change to the INSERT bind must
      // be mirrored here. Position 54 is the WHERE parameter.
      @Override
      public void bind(final d statement, final Work entity) {
        ((e_2) statement).d(1, entity.getWorkId());
        if (entity.getId() == null) {
          ((e_2) statement).f(2);
        } else {
          ((e_2) statement).g(2, entity.getId());
        }
        if (entity.getWorkName() == null) {
          ((e_2) statement).f(3);
        } else {
          ((e_2) statement).g(3, entity.getWorkName());
        }
        if (entity.getWorkType() == null) {
          ((e_2) statement).f(4);
        } else {
          ((e_2) statement).d(4, entity.getWorkType());
        }
        if (entity.getPlayingForm() == null) {
          ((e_2) statement).f(5);
        } else {
          ((e_2) statement).d(5, entity.getPlayingForm());
        }
        if (entity.getPlayingFormName() == null) {
          ((e_2) statement).f(6);
        } else {
          ((e_2) statement).g(6, entity.getPlayingFormName());
        }
        if (entity.getLabel() == null) {
          ((e_2) statement).f(7);
        } else {
          ((e_2) statement).g(7, entity.getLabel());
        }
        if (entity.getRemark() == null) {
          ((e_2) statement).f(8);
        } else {
          ((e_2) statement).g(8, entity.getRemark());
        }
        if (entity.getPlayingStyle() == null) {
          ((e_2) statement).f(9);
        } else {
          ((e_2) statement).d(9, entity.getPlayingStyle());
        }
        if (entity.getViewMethor() == null) {
          ((e_2) statement).f(10);
        } else {
          ((e_2) statement).d(10, entity.getViewMethor());
        }
        if (entity.getIsFree() == null) {
          ((e_2) statement).f(11);
        } else {
          ((e_2) statement).d(11, entity.getIsFree());
        }
        if (entity.getPrice() == null) {
          ((e_2) statement).f(12);
        } else {
          ((e_2) statement).c(entity.getPrice(), 12);
        }
        if (entity.getAuthorName() == null) {
          ((e_2) statement).f(13);
        } else {
          ((e_2) statement).g(13, entity.getAuthorName());
        }
        if (entity.getAuthorId() == null) {
          ((e_2) statement).f(14);
        } else {
          ((e_2) statement).g(14, entity.getAuthorId());
        }
        if (entity.getAvatarUrl() == null) {
          ((e_2) statement).f(15);
        } else {
          ((e_2) statement).g(15, entity.getAvatarUrl());
        }
        if (entity.getAccompanimentSize() == null) {
          ((e_2) statement).f(16);
        } else {
          ((e_2) statement).d(16, entity.getAccompanimentSize());
        }
        if (entity.getOriginalSize() == null) {
          ((e_2) statement).f(17);
        } else {
          ((e_2) statement).d(17, entity.getOriginalSize());
        }
        if (entity.getAccompanimentTime() == null) {
          ((e_2) statement).f(18);
        } else {
          ((e_2) statement).d(18, entity.getAccompanimentTime());
        }
        if (entity.getOriginalTime() == null) {
          ((e_2) statement).f(19);
        } else {
          ((e_2) statement).d(19, entity.getOriginalTime());
        }
        if (entity.getAccompanimentPath() == null) {
          ((e_2) statement).f(20);
        } else {
          ((e_2) statement).g(20, entity.getAccompanimentPath());
        }
        if (entity.getOriginalPath() == null) {
          ((e_2) statement).f(21);
        } else {
          ((e_2) statement).g(21, entity.getOriginalPath());
        }
        if (entity.getAccompanimentLocalPath() == null) {
          ((e_2) statement).f(22);
        } else {
          ((e_2) statement).g(22, entity.getAccompanimentLocalPath());
        }
        if (entity.getOriginalLocalPath() == null) {
          ((e_2) statement).f(23);
        } else {
          ((e_2) statement).g(23, entity.getOriginalLocalPath());
        }
        if (entity.getUserId() == null) {
          ((e_2) statement).f(24);
        } else {
          ((e_2) statement).g(24, entity.getUserId());
        }
        if (entity.getChangpuPath() == null) {
          ((e_2) statement).f(25);
        } else {
          ((e_2) statement).g(25, entity.getChangpuPath());
        }
        if (entity.getChangpuTime() == null) {
          ((e_2) statement).f(26);
        } else {
          ((e_2) statement).d(26, entity.getChangpuTime());
        }
        if (entity.getChangpuSize() == null) {
          ((e_2) statement).f(27);
        } else {
          ((e_2) statement).d(27, entity.getChangpuSize());
        }
        if (entity.getYuanchangPath() == null) {
          ((e_2) statement).f(28);
        } else {
          ((e_2) statement).g(28, entity.getYuanchangPath());
        }
        if (entity.getYuanchangTime() == null) {
          ((e_2) statement).f(29);
        } else {
          ((e_2) statement).d(29, entity.getYuanchangTime());
        }
        if (entity.getYuanchangSize() == null) {
          ((e_2) statement).f(30);
        } else {
          ((e_2) statement).d(30, entity.getYuanchangSize());
        }
        if (entity.getGangqinyinPath() == null) {
          ((e_2) statement).f(31);
        } else {
          ((e_2) statement).g(31, entity.getGangqinyinPath());
        }
        if (entity.getGangqinyinTime() == null) {
          ((e_2) statement).f(32);
        } else {
          ((e_2) statement).d(32, entity.getGangqinyinTime());
        }
        if (entity.getGangqinyinSize() == null) {
          ((e_2) statement).f(33);
        } else {
          ((e_2) statement).d(33, entity.getGangqinyinSize());
        }
        if (entity.getChangpuLocalPath() == null) {
          ((e_2) statement).f(34);
        } else {
          ((e_2) statement).g(34, entity.getChangpuLocalPath());
        }
        if (entity.getYuanchangLocalPath() == null) {
          ((e_2) statement).f(35);
        } else {
          ((e_2) statement).g(35, entity.getYuanchangLocalPath());
        }
        if (entity.getGangqinyinLocalPath() == null) {
          ((e_2) statement).f(36);
        } else {
          ((e_2) statement).g(36, entity.getGangqinyinLocalPath());
        }
        if (entity.getFeeTime() == null) {
          ((e_2) statement).f(37);
        } else {
          ((e_2) statement).g(37, entity.getFeeTime());
        }
        if (entity.getWorkPath() == null) {
          ((e_2) statement).f(38);
        } else {
          ((e_2) statement).g(38, entity.getWorkPath());
        }
        if (entity.getFileName() == null) {
          ((e_2) statement).f(39);
        } else {
          ((e_2) statement).g(39, entity.getFileName());
        }
        ((e_2) statement).d(40, entity.getPayType());
        ((e_2) statement).d(41, entity.getFileSize());
        if (entity.getCardName() == null) {
          ((e_2) statement).f(42);
        } else {
          ((e_2) statement).g(42, entity.getCardName());
        }
        if (entity.getAgentId() == null) {
          ((e_2) statement).f(43);
        } else {
          ((e_2) statement).g(43, entity.getAgentId());
        }
        if (entity.getAgentName() == null) {
          ((e_2) statement).f(44);
        } else {
          ((e_2) statement).g(44, entity.getAgentName());
        }
        ((e_2) statement).d(45, entity.getDefaultTone());
        ((e_2) statement).d(46, entity.getCurrentTone());
        ((e_2) statement).d(47, entity.getIsDownload());
        ((e_2) statement).d(48, entity.getIsBuy());
        ((e_2) statement).d(49, entity.getUseFlag());
        ((e_2) statement).d(50, entity.getFreeType());
        ((e_2) statement).d(51, entity.getIsCollect());
        ((e_2) statement).d(52, entity.getMusicCountType());
        // After musicDesc at 53, the next line binds work_id a second time at 54. Position 1 was
        // already used for the SET of work_id, and the WHERE clause needs its own copy.
        if (entity.getMusicDesc() == null) {
          ((e_2) statement).f(53);
        } else {
          ((e_2) statement).g(53, entity.getMusicDesc());
        }
        ((e_2) statement).d(54, entity.getWorkId());
      }
    };
    // Matches the text column id, not work_id, even though the method that uses it is named
    // ...ByWorkId. Only default_tone is written; current_tone is left as it was.
    this.__preparedStmtOfUpdateToneStatement = new l_2(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE work_info SET default_tone = ? WHERE id = ?";
        return _query;
      }
    };
    // Each download statement writes one local-path column together with is_download in a single
    // UPDATE, so the path and the flag always change together. This one writes original_local_path
    // and matches on the text column id.
    this.__preparedStmtOfUpdateMusicVideoDownloadDemoByWorkId = new l_2(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE work_info SET original_local_path = ? , is_download = ?  WHERE id = ?";
        return _query;
      }
    };
    // Same shape as the statement above, writing accompaniment_local_path.
    this.__preparedStmtOfUpdateMusicVideoDownloadAccompanimentPathByWorkId = new l_2(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE work_info SET accompaniment_local_path = ? , is_download = ?  WHERE id = ?";
        return _query;
      }
    };
    // Same shape, writing changpu_local_path.
    this.__preparedStmtOfUpdateMusicVideoDownloadChangpuPathByWorkId = new l_2(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE work_info SET changpu_local_path = ? , is_download = ?  WHERE id = ?";
        return _query;
      }
    };
    // Same shape, writing yuanchang_local_path.
    this.__preparedStmtOfUpdateMusicVideoDownloadYuanchangPathByWorkId = new l_2(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE work_info SET yuanchang_local_path = ? , is_download = ?  WHERE id = ?";
        return _query;
      }
    };
    // Same shape, writing gangqinyin_local_path.
    this.__preparedStmtOfUpdateMusicVideoDownloadGangqinyinPathByWorkId = new l_2(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE work_info SET gangqinyin_local_path = ? , is_download = ?  WHERE id = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces one row and returns the value given by insertAndReturnId. Because of
   * INSERT OR REPLACE, inserting a Work with an existing key overwrites that row instead of
   * throwing.
   */
  @Override
  public long insertMusicVideo(final Work work) {
    __db.assertNotSuspendingTransaction();
    // The transaction is opened here and closed in the finally block on every path.
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfWork.insertAndReturnId(work);
      // Reached only if the insert returned normally. An exception skips the success mark, but
      // endTransaction still runs.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes by work_id and returns the count that handle reports for this one entity.
   */
  @Override
  public int deleteMusicVideo(final Work work) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // _total starts at 0, so the method returns 0 when handle adds nothing.
      _total +=__deletionAdapterOfWork.handle(work);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Full-row update keyed by work_id. It returns the count that handle reports.
   */
  @Override
  public int updateMusicVideo(final Work work) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // An abort from UPDATE OR ABORT propagates from here, so the success mark on the next line
      // is never set.
      _total +=__updateAdapterOfWork.handle(work);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Sets default_tone on the row whose id column equals workId. Both values are bound before the
   * transaction opens.
   */
  @Override
  public int updateMusicVideoToneByWorkId(final int tone, final String workId) {
    __db.assertNotSuspendingTransaction();
    final d _stmt = __preparedStmtOfUpdateToneStatement.acquire();
    // Placeholder 1 is default_tone and placeholder 2 is the id in the WHERE clause, following
    // their order in the SQL text.
    int _argIndex = 1;
    ((e_2) _stmt).d(_argIndex, tone);
    _argIndex = 2;
    if (workId == null) {
      ((e_2) _stmt).f(_argIndex);
    } else {
      ((e_2) _stmt).g(_argIndex, workId);
    }
    // The transaction wraps only the execution, not the binding above.
    __db.beginTransaction();
    try {
      int _result = 0;
      _result += ((f_2) _stmt).i();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // The statement is released after endTransaction, inside finally, so it goes back even when
      // execution throws.
      __preparedStmtOfUpdateToneStatement.release(_stmt);
    }
  }

  /**
   * Despite "Demo" in the name, this writes original_local_path and is_download on the row whose
   * id column equals workId.
   */
  @Override
  public int updateMusicVideoDownloadDemoByWorkId(final String localMusicPath,
      final int isDownload, final String workId) {
    __db.assertNotSuspendingTransaction();
    final d _stmt = __preparedStmtOfUpdateMusicVideoDownloadDemoByWorkId.acquire();
    // Placeholder order is path, then is_download, then id, matching the SQL text.
    int _argIndex = 1;
    if (localMusicPath == null) {
      ((e_2) _stmt).f(_argIndex);
    } else {
      ((e_2) _stmt).g(_argIndex, localMusicPath);
    }
    _argIndex = 2;
    ((e_2) _stmt).d(_argIndex, isDownload);
    _argIndex = 3;
    if (workId == null) {
      ((e_2) _stmt).f(_argIndex);
    } else {
      ((e_2) _stmt).g(_argIndex, workId);
    }
    __db.beginTransaction();
    try {
      int _result = 0;
      _result += ((f_2) _stmt).i();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released after the transaction closes, on success and failure alike.
      __preparedStmtOfUpdateMusicVideoDownloadDemoByWorkId.release(_stmt);
    }
  }

  /**
   * Writes accompaniment_local_path and is_download on the row whose id column equals workId.
   */
  @Override
  public int updateMusicVideoDownloadAccompanimentPathByWorkId(
      final String localAccompanimentPath, final int isDownload, final String workId) {
    __db.assertNotSuspendingTransaction();
    final d _stmt = __preparedStmtOfUpdateMusicVideoDownloadAccompanimentPathByWorkId.acquire();
    int _argIndex = 1;
    if (localAccompanimentPath == null) {
      ((e_2) _stmt).f(_argIndex);
    } else {
      ((e_2) _stmt).g(_argIndex, localAccompanimentPath);
    }
    _argIndex = 2;
    ((e_2) _stmt).d(_argIndex, isDownload);
    _argIndex = 3;
    if (workId == null) {
      ((e_2) _stmt).f(_argIndex);
    } else {
      ((e_2) _stmt).g(_argIndex, workId);
    }
    __db.beginTransaction();
    try {
      int _result = 0;
      _result += ((f_2) _stmt).i();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released in finally after endTransaction, as in the other update methods.
      __preparedStmtOfUpdateMusicVideoDownloadAccompanimentPathByWorkId.release(_stmt);
    }
  }

  /**
   * Writes changpu_local_path and is_download on the row whose id column equals workId.
   */
  @Override
  public int updateMusicVideoDownloadChangpuPathByWorkId(final String localChangpuPath,
      final int isDownload, final String workId) {
    __db.assertNotSuspendingTransaction();
    final d _stmt = __preparedStmtOfUpdateMusicVideoDownloadChangpuPathByWorkId.acquire();
    int _argIndex = 1;
    if (localChangpuPath == null) {
      ((e_2) _stmt).f(_argIndex);
    } else {
      ((e_2) _stmt).g(_argIndex, localChangpuPath);
    }
    _argIndex = 2;
    ((e_2) _stmt).d(_argIndex, isDownload);
    _argIndex = 3;
    if (workId == null) {
      ((e_2) _stmt).f(_argIndex);
    } else {
      ((e_2) _stmt).g(_argIndex, workId);
    }
    __db.beginTransaction();
    try {
      int _result = 0;
      _result += ((f_2) _stmt).i();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMusicVideoDownloadChangpuPathByWorkId.release(_stmt);
    }
  }

  /**
   * Writes yuanchang_local_path and is_download on the row whose id column equals workId.
   */
  @Override
  public int updateMusicVideoDownloadYuanchangPathByWorkId(final String localYuanchangPath,
      final int isDownload, final String workId) {
    __db.assertNotSuspendingTransaction();
    final d _stmt = __preparedStmtOfUpdateMusicVideoDownloadYuanchangPathByWorkId.acquire();
    int _argIndex = 1;
    if (localYuanchangPath == null) {
      ((e_2) _stmt).f(_argIndex);
    } else {
      ((e_2) _stmt).g(_argIndex, localYuanchangPath);
    }
    _argIndex = 2;
    ((e_2) _stmt).d(_argIndex, isDownload);
    _argIndex = 3;
    if (workId == null) {
      ((e_2) _stmt).f(_argIndex);
    } else {
      ((e_2) _stmt).g(_argIndex, workId);
    }
    __db.beginTransaction();
    try {
      int _result = 0;
      _result += ((f_2) _stmt).i();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMusicVideoDownloadYuanchangPathByWorkId.release(_stmt);
    }
  }

  /**
   * Writes gangqinyin_local_path and is_download on the row whose id column equals workId.
   */
  @Override
  public int updateMusicVideoDownloadGangqinyinPathByWorkId(final String localGangqinyinPath,
      final int isDownload, final String workId) {
    __db.assertNotSuspendingTransaction();
    final d _stmt = __preparedStmtOfUpdateMusicVideoDownloadGangqinyinPathByWorkId.acquire();
    int _argIndex = 1;
    if (localGangqinyinPath == null) {
      ((e_2) _stmt).f(_argIndex);
    } else {
      ((e_2) _stmt).g(_argIndex, localGangqinyinPath);
    }
    _argIndex = 2;
    ((e_2) _stmt).d(_argIndex, isDownload);
    _argIndex = 3;
    if (workId == null) {
      ((e_2) _stmt).f(_argIndex);
    } else {
      ((e_2) _stmt).g(_argIndex, workId);
    }
    __db.beginTransaction();
    try {
      int _result = 0;
      _result += ((f_2) _stmt).i();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMusicVideoDownloadGangqinyinPathByWorkId.release(_stmt);
    }
  }

  /**
   * Returns every row of work_info. There is no filter and no ORDER BY, so the row order is
   * whatever SQLite yields. An empty table gives an empty list, never null.
   */
  @Override
  public List<Work> getAllMusicVideoList() {
    final String _sql = "Select * from work_info";
    final j_2 _statement = j_2.d(0, _sql);
    __db.assertNotSuspendingTransaction();
    // The read runs without an explicit transaction.
    final Cursor _cursor = __db.query(_statement, null);
    try {
      // Column positions are looked up by name once, before the loop. The mapping therefore does
      // not depend on the order of columns in SELECT *, but every name here must exist in the
      // table.
      final int _cursorIndexOfWorkId = p4.b_2.S(_cursor, "work_id");
      final int _cursorIndexOfId = p4.b_2.S(_cursor, "id");
      final int _cursorIndexOfWorkName = p4.b_2.S(_cursor, "work_name");
      final int _cursorIndexOfWorkType = p4.b_2.S(_cursor, "work_type");
      final int _cursorIndexOfPlayingForm = p4.b_2.S(_cursor, "playing_form");
      final int _cursorIndexOfPlayingFormName = p4.b_2.S(_cursor, "playing_form_name");
      final int _cursorIndexOfLabel = p4.b_2.S(_cursor, "playing_label");
      final int _cursorIndexOfRemark = p4.b_2.S(_cursor, "playing_remark");
      final int _cursorIndexOfPlayingStyle = p4.b_2.S(_cursor, "playing_style");
      final int _cursorIndexOfViewMethor = p4.b_2.S(_cursor, "view_Methor");
      final int _cursorIndexOfIsFree = p4.b_2.S(_cursor, "is_free");
      final int _cursorIndexOfPrice = p4.b_2.S(_cursor, "price");
      final int _cursorIndexOfAuthorName = p4.b_2.S(_cursor, "author_name");
      final int _cursorIndexOfAuthorId = p4.b_2.S(_cursor, "author_id");
      final int _cursorIndexOfAvatarUrl = p4.b_2.S(_cursor, "avatar_url");
      final int _cursorIndexOfAccompanimentSize = p4.b_2.S(_cursor, "accompaniment_size");
      final int _cursorIndexOfOriginalSize = p4.b_2.S(_cursor, "original_size");
      final int _cursorIndexOfAccompanimentTime = p4.b_2.S(_cursor, "accompaniment_time");
      final int _cursorIndexOfOriginalTime = p4.b_2.S(_cursor, "original_time");
      final int _cursorIndexOfAccompanimentPath = p4.b_2.S(_cursor, "accompaniment_path");
      final int _cursorIndexOfOriginalPath = p4.b_2.S(_cursor, "original_path");
      final int _cursorIndexOfAccompanimentLocalPath = p4.b_2.S(_cursor, "accompaniment_local_path");
      final int _cursorIndexOfOriginalLocalPath = p4.b_2.S(_cursor, "original_local_path");
      final int _cursorIndexOfUserId = p4.b_2.S(_cursor, "user_id");
      final int _cursorIndexOfChangpuPath = p4.b_2.S(_cursor, "changpu_path");
      final int _cursorIndexOfChangpuTime = p4.b_2.S(_cursor, "changpu_time");
      final int _cursorIndexOfChangpuSize = p4.b_2.S(_cursor, "changpu_size");
      final int _cursorIndexOfYuanchangPath = p4.b_2.S(_cursor, "yuanchang_path");
      final int _cursorIndexOfYuanchangTime = p4.b_2.S(_cursor, "yuanchang_time");
      final int _cursorIndexOfYuanchangSize = p4.b_2.S(_cursor, "yuanchang_size");
      final int _cursorIndexOfGangqinyinPath = p4.b_2.S(_cursor, "gangqinyin_path");
      final int _cursorIndexOfGangqinyinTime = p4.b_2.S(_cursor, "gangqinyin_time");
      final int _cursorIndexOfGangqinyinSize = p4.b_2.S(_cursor, "gangqinyin_size");
      final int _cursorIndexOfChangpuLocalPath = p4.b_2.S(_cursor, "changpu_local_path");
      final int _cursorIndexOfYuanchangLocalPath = p4.b_2.S(_cursor, "yuanchang_local_path");
      final int _cursorIndexOfGangqinyinLocalPath = p4.b_2.S(_cursor, "gangqinyin_local_path");
      final int _cursorIndexOfFeeTime = p4.b_2.S(_cursor, "fee_time");
      final int _cursorIndexOfWorkPath = p4.b_2.S(_cursor, "work_path");
      final int _cursorIndexOfFileName = p4.b_2.S(_cursor, "file_name");
      final int _cursorIndexOfPayType = p4.b_2.S(_cursor, "pay_type");
      final int _cursorIndexOfFileSize = p4.b_2.S(_cursor, "file_size");
      final int _cursorIndexOfCardName = p4.b_2.S(_cursor, "card_name");
      final int _cursorIndexOfAgentId = p4.b_2.S(_cursor, "agent_id");
      final int _cursorIndexOfAgentName = p4.b_2.S(_cursor, "agent_name");
      final int _cursorIndexOfDefaultTone = p4.b_2.S(_cursor, "default_tone");
      final int _cursorIndexOfCurrentTone = p4.b_2.S(_cursor, "current_tone");
      final int _cursorIndexOfIsDownload = p4.b_2.S(_cursor, "is_download");
      final int _cursorIndexOfIsBuy = p4.b_2.S(_cursor, "is_buy");
      final int _cursorIndexOfUseFlag = p4.b_2.S(_cursor, "use_flag");
      final int _cursorIndexOfFreeType = p4.b_2.S(_cursor, "freeType");
      final int _cursorIndexOfIsCollect = p4.b_2.S(_cursor, "isCollect");
      final int _cursorIndexOfMusicCountType = p4.b_2.S(_cursor, "musicCountType");
      final int _cursorIndexOfMusicDesc = p4.b_2.S(_cursor, "musicDesc");
      // Pre-sized from getCount, the number of rows in the result.
      final List<Work> _result = new ArrayList<Work>(_cursor.getCount());
      // moveToNext starts before the first row. On an empty result the loop body never runs.
      while (_cursor.moveToNext()) {
        final Work _item;
        _item = new Work();
        final long _tmpWorkId;
        // work_id is read without an isNull test. A NULL would arrive as 0.
        _tmpWorkId = _cursor.getLong(_cursorIndexOfWorkId);
        _item.setWorkId(_tmpWorkId);
        final String _tmpId;
        // getString yields null for a NULL column, so text columns need no isNull test.
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpWorkName;
        _tmpWorkName = _cursor.getString(_cursorIndexOfWorkName);
        _item.setWorkName(_tmpWorkName);
        final Long _tmpWorkType;
        // Nullable numeric columns are tested with isNull first because getLong returns 0 for
        // NULL. Without the test, a missing value could not be told apart from a real 0.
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
          // price is read as a Double, matching the separate bind call used for it on write.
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
        _item.setUserId(_tmpUserId);
        final String _tmpChangpuPath;
        _tmpChangpuPath = _cursor.getString(_cursorIndexOfChangpuPath);
        _item.setChangpuPath(_tmpChangpuPath);
        // changpu_time, changpu_size, yuanchang_time, gangqinyin_time and gangqinyin_size are read
        // with getInt into Integer, while yuanchang_size is read with getLong into Long. Work's
        // setter types must match each read.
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
        // From pay_type on, primitive fields are read directly with no isNull test, so a NULL
        // becomes 0.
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
        // is_buy is read as a long, unlike the neighbouring flags, which are read as int.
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
      // The list is returned before the finally block runs, and the cursor is closed afterwards.
      return _result;
    } finally {
      // Runs even if mapping a row throws. The call on the statement after it runs on the same
      // paths.
      _cursor.close();
      _statement.i();
    }
  }

  /**
   * Returns rows whose text column id equals any element of workId; it does not match work_id. A
   * null array throws NullPointerException at workId.length before any SQL is built. Duplicate ids
   * do not duplicate rows, ids with no row are simply absent, and the result order is not tied to
   * the array order.
   */
  @Override
  public List<Work> getMusicVideoById(final String[] workId) {
    final StringBuilder _stringBuilder = androidx.activity.result.d.k("select ", "*", " from work_info where id in (");
    // The number of placeholders equals the array length.
    final int _inputSize = workId.length;
    // one comma-separated placeholder per id
    for (int _i = 0; _i < _inputSize; _i++) {
      // For three ids the loop appends "?,?,?". A comma goes only between placeholders, never
      // after the last one.
      _stringBuilder.append("?");
      if (_i < _inputSize - 1) {
        _stringBuilder.append(",");
      }
    }
    // An empty array leaves the list as "()". SQLite accepts an empty IN list, and it matches no
    // row, so the result is an empty list.
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The ids are the only parameters in this query. Their count is bounded by SQLite's limit on
    // host parameters in one statement.
    final int _argCount = 0 + _inputSize;
    final j_2 _statement = j_2.d(_argCount, _sql);
    int _argIndex = 1;
    // Element i of the array goes to placeholder i + 1, in array order.
    for (String _item : workId) {
      // A null element takes the one-argument call instead of the string call.
      if (_item == null) {
        _statement.g(_argIndex);
      } else {
        _statement.h(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      // Same column lookups and row mapping as getAllMusicVideoList. A change to any of the three
      // readers must be repeated in the other two.
      final int _cursorIndexOfWorkId = p4.b_2.S(_cursor, "work_id");
      final int _cursorIndexOfId = p4.b_2.S(_cursor, "id");
      final int _cursorIndexOfWorkName = p4.b_2.S(_cursor, "work_name");
      final int _cursorIndexOfWorkType = p4.b_2.S(_cursor, "work_type");
      final int _cursorIndexOfPlayingForm = p4.b_2.S(_cursor, "playing_form");
      final int _cursorIndexOfPlayingFormName = p4.b_2.S(_cursor, "playing_form_name");
      final int _cursorIndexOfLabel = p4.b_2.S(_cursor, "playing_label");
      final int _cursorIndexOfRemark = p4.b_2.S(_cursor, "playing_remark");
      final int _cursorIndexOfPlayingStyle = p4.b_2.S(_cursor, "playing_style");
      final int _cursorIndexOfViewMethor = p4.b_2.S(_cursor, "view_Methor");
      final int _cursorIndexOfIsFree = p4.b_2.S(_cursor, "is_free");
      final int _cursorIndexOfPrice = p4.b_2.S(_cursor, "price");
      final int _cursorIndexOfAuthorName = p4.b_2.S(_cursor, "author_name");
      final int _cursorIndexOfAuthorId = p4.b_2.S(_cursor, "author_id");
      final int _cursorIndexOfAvatarUrl = p4.b_2.S(_cursor, "avatar_url");
      final int _cursorIndexOfAccompanimentSize = p4.b_2.S(_cursor, "accompaniment_size");
      final int _cursorIndexOfOriginalSize = p4.b_2.S(_cursor, "original_size");
      final int _cursorIndexOfAccompanimentTime = p4.b_2.S(_cursor, "accompaniment_time");
      final int _cursorIndexOfOriginalTime = p4.b_2.S(_cursor, "original_time");
      final int _cursorIndexOfAccompanimentPath = p4.b_2.S(_cursor, "accompaniment_path");
      final int _cursorIndexOfOriginalPath = p4.b_2.S(_cursor, "original_path");
      final int _cursorIndexOfAccompanimentLocalPath = p4.b_2.S(_cursor, "accompaniment_local_path");
      final int _cursorIndexOfOriginalLocalPath = p4.b_2.S(_cursor, "original_local_path");
      final int _cursorIndexOfUserId = p4.b_2.S(_cursor, "user_id");
      final int _cursorIndexOfChangpuPath = p4.b_2.S(_cursor, "changpu_path");
      final int _cursorIndexOfChangpuTime = p4.b_2.S(_cursor, "changpu_time");
      final int _cursorIndexOfChangpuSize = p4.b_2.S(_cursor, "changpu_size");
      final int _cursorIndexOfYuanchangPath = p4.b_2.S(_cursor, "yuanchang_path");
      final int _cursorIndexOfYuanchangTime = p4.b_2.S(_cursor, "yuanchang_time");
      final int _cursorIndexOfYuanchangSize = p4.b_2.S(_cursor, "yuanchang_size");
      final int _cursorIndexOfGangqinyinPath = p4.b_2.S(_cursor, "gangqinyin_path");
      final int _cursorIndexOfGangqinyinTime = p4.b_2.S(_cursor, "gangqinyin_time");
      final int _cursorIndexOfGangqinyinSize = p4.b_2.S(_cursor, "gangqinyin_size");
      final int _cursorIndexOfChangpuLocalPath = p4.b_2.S(_cursor, "changpu_local_path");
      final int _cursorIndexOfYuanchangLocalPath = p4.b_2.S(_cursor, "yuanchang_local_path");
      final int _cursorIndexOfGangqinyinLocalPath = p4.b_2.S(_cursor, "gangqinyin_local_path");
      final int _cursorIndexOfFeeTime = p4.b_2.S(_cursor, "fee_time");
      final int _cursorIndexOfWorkPath = p4.b_2.S(_cursor, "work_path");
      final int _cursorIndexOfFileName = p4.b_2.S(_cursor, "file_name");
      final int _cursorIndexOfPayType = p4.b_2.S(_cursor, "pay_type");
      final int _cursorIndexOfFileSize = p4.b_2.S(_cursor, "file_size");
      final int _cursorIndexOfCardName = p4.b_2.S(_cursor, "card_name");
      final int _cursorIndexOfAgentId = p4.b_2.S(_cursor, "agent_id");
      final int _cursorIndexOfAgentName = p4.b_2.S(_cursor, "agent_name");
      final int _cursorIndexOfDefaultTone = p4.b_2.S(_cursor, "default_tone");
      final int _cursorIndexOfCurrentTone = p4.b_2.S(_cursor, "current_tone");
      final int _cursorIndexOfIsDownload = p4.b_2.S(_cursor, "is_download");
      final int _cursorIndexOfIsBuy = p4.b_2.S(_cursor, "is_buy");
      final int _cursorIndexOfUseFlag = p4.b_2.S(_cursor, "use_flag");
      final int _cursorIndexOfFreeType = p4.b_2.S(_cursor, "freeType");
      final int _cursorIndexOfIsCollect = p4.b_2.S(_cursor, "isCollect");
      final int _cursorIndexOfMusicCountType = p4.b_2.S(_cursor, "musicCountType");
      final int _cursorIndexOfMusicDesc = p4.b_2.S(_cursor, "musicDesc");
      // Pre-sized from the row count of this result.
      final List<Work> _result = new ArrayList<Work>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Work _item_1;
        _item_1 = new Work();
        final long _tmpWorkId;
        // Read without an isNull test, as in the first reader.
        _tmpWorkId = _cursor.getLong(_cursorIndexOfWorkId);
        _item_1.setWorkId(_tmpWorkId);
        final String _tmpId;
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
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // Closed in finally even if mapping throws.
      _cursor.close();
      _statement.i();
    }
  }

  /**
   * Rows whose user_id is not '1', filtered by is_download and by an optional text query. Without
   * the COALESCE, rows with a NULL user_id would be dropped, because NULL != '1' is not true in
   * SQL. Mapping '-1' keeps those rows in this list.
   */
  @Override
  public List<Work> getAllLocalUserVideo(final int isDownload, final String query) {
    // The text filter matches query as a substring of author_name or work_name. SQLite's LIKE
    // ignores ASCII case by default, and any % or _ inside query acts as a wildcard, not a
    // literal. When the second parameter is NULL, the whole filter is true and only the user and
    // download conditions apply. An empty query behaves differently: '%%' matches only non-null
    // names, so rows whose author_name and work_name are both NULL are dropped.
    final String _sql = "SELECT * FROM work_info WHERE COALESCE(user_id, '-1') != '1' AND is_download = ? AND(? IS NULL OR author_name LIKE '%' || ? || '%' OR work_name LIKE '%' || ? || '%')";
    // Four parameters: is_download, then the same query at 2, 3 and 4, because each ? in the SQL
    // is a separate parameter.
    final j_2 _statement = j_2.d(4, _sql);
    int _argIndex = 1;
    // is_download is compared with =, so only rows whose flag holds exactly this value are
    // returned.
    _statement.f(_argIndex, isDownload);
    _argIndex = 2;
    // Positions 2, 3 and 4 must all receive the same value. Otherwise the IS NULL test and the two
    // LIKE tests would be judging different inputs.
    if (query == null) {
      _statement.g(_argIndex);
    } else {
      _statement.h(_argIndex, query);
    }
    _argIndex = 3;
    if (query == null) {
      _statement.g(_argIndex);
    } else {
      _statement.h(_argIndex, query);
    }
    _argIndex = 4;
    if (query == null) {
      _statement.g(_argIndex);
    } else {
      _statement.h(_argIndex, query);
    }
    // Runs without an explicit transaction, like the other reads.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      // Same lookups and mapping as getAllMusicVideoList.
      final int _cursorIndexOfWorkId = p4.b_2.S(_cursor, "work_id");
      final int _cursorIndexOfId = p4.b_2.S(_cursor, "id");
      final int _cursorIndexOfWorkName = p4.b_2.S(_cursor, "work_name");
      final int _cursorIndexOfWorkType = p4.b_2.S(_cursor, "work_type");
      final int _cursorIndexOfPlayingForm = p4.b_2.S(_cursor, "playing_form");
      final int _cursorIndexOfPlayingFormName = p4.b_2.S(_cursor, "playing_form_name");
      final int _cursorIndexOfLabel = p4.b_2.S(_cursor, "playing_label");
      final int _cursorIndexOfRemark = p4.b_2.S(_cursor, "playing_remark");
      final int _cursorIndexOfPlayingStyle = p4.b_2.S(_cursor, "playing_style");
      final int _cursorIndexOfViewMethor = p4.b_2.S(_cursor, "view_Methor");
      final int _cursorIndexOfIsFree = p4.b_2.S(_cursor, "is_free");
      final int _cursorIndexOfPrice = p4.b_2.S(_cursor, "price");
      final int _cursorIndexOfAuthorName = p4.b_2.S(_cursor, "author_name");
      final int _cursorIndexOfAuthorId = p4.b_2.S(_cursor, "author_id");
      final int _cursorIndexOfAvatarUrl = p4.b_2.S(_cursor, "avatar_url");
      final int _cursorIndexOfAccompanimentSize = p4.b_2.S(_cursor, "accompaniment_size");
      final int _cursorIndexOfOriginalSize = p4.b_2.S(_cursor, "original_size");
      final int _cursorIndexOfAccompanimentTime = p4.b_2.S(_cursor, "accompaniment_time");
      final int _cursorIndexOfOriginalTime = p4.b_2.S(_cursor, "original_time");
      final int _cursorIndexOfAccompanimentPath = p4.b_2.S(_cursor, "accompaniment_path");
      final int _cursorIndexOfOriginalPath = p4.b_2.S(_cursor, "original_path");
      final int _cursorIndexOfAccompanimentLocalPath = p4.b_2.S(_cursor, "accompaniment_local_path");
      final int _cursorIndexOfOriginalLocalPath = p4.b_2.S(_cursor, "original_local_path");
      final int _cursorIndexOfUserId = p4.b_2.S(_cursor, "user_id");
      final int _cursorIndexOfChangpuPath = p4.b_2.S(_cursor, "changpu_path");
      final int _cursorIndexOfChangpuTime = p4.b_2.S(_cursor, "changpu_time");
      final int _cursorIndexOfChangpuSize = p4.b_2.S(_cursor, "changpu_size");
      final int _cursorIndexOfYuanchangPath = p4.b_2.S(_cursor, "yuanchang_path");
      final int _cursorIndexOfYuanchangTime = p4.b_2.S(_cursor, "yuanchang_time");
      final int _cursorIndexOfYuanchangSize = p4.b_2.S(_cursor, "yuanchang_size");
      final int _cursorIndexOfGangqinyinPath = p4.b_2.S(_cursor, "gangqinyin_path");
      final int _cursorIndexOfGangqinyinTime = p4.b_2.S(_cursor, "gangqinyin_time");
      final int _cursorIndexOfGangqinyinSize = p4.b_2.S(_cursor, "gangqinyin_size");
      final int _cursorIndexOfChangpuLocalPath = p4.b_2.S(_cursor, "changpu_local_path");
      final int _cursorIndexOfYuanchangLocalPath = p4.b_2.S(_cursor, "yuanchang_local_path");
      final int _cursorIndexOfGangqinyinLocalPath = p4.b_2.S(_cursor, "gangqinyin_local_path");
      final int _cursorIndexOfFeeTime = p4.b_2.S(_cursor, "fee_time");
      final int _cursorIndexOfWorkPath = p4.b_2.S(_cursor, "work_path");
      final int _cursorIndexOfFileName = p4.b_2.S(_cursor, "file_name");
      final int _cursorIndexOfPayType = p4.b_2.S(_cursor, "pay_type");
      final int _cursorIndexOfFileSize = p4.b_2.S(_cursor, "file_size");
      final int _cursorIndexOfCardName = p4.b_2.S(_cursor, "card_name");
      final int _cursorIndexOfAgentId = p4.b_2.S(_cursor, "agent_id");
      final int _cursorIndexOfAgentName = p4.b_2.S(_cursor, "agent_name");
      final int _cursorIndexOfDefaultTone = p4.b_2.S(_cursor, "default_tone");
      final int _cursorIndexOfCurrentTone = p4.b_2.S(_cursor, "current_tone");
      final int _cursorIndexOfIsDownload = p4.b_2.S(_cursor, "is_download");
      final int _cursorIndexOfIsBuy = p4.b_2.S(_cursor, "is_buy");
      final int _cursorIndexOfUseFlag = p4.b_2.S(_cursor, "use_flag");
      final int _cursorIndexOfFreeType = p4.b_2.S(_cursor, "freeType");
      final int _cursorIndexOfIsCollect = p4.b_2.S(_cursor, "isCollect");
      final int _cursorIndexOfMusicCountType = p4.b_2.S(_cursor, "musicCountType");
      final int _cursorIndexOfMusicDesc = p4.b_2.S(_cursor, "musicDesc");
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
      // An empty match gives an empty list, never null.
      return _result;
    } finally {
      // Closed in finally even if mapping throws.
      _cursor.close();
      _statement.i();
    }
  }

  /**
   * Rows whose user_id is exactly '1', filtered by is_download and an optional text query. A NULL
   * user_id never equals '1', so such rows never appear here. Together with getAllLocalUserVideo,
   * called with the same isDownload and query, each matching row lands in exactly one of the two
   * lists.
   */
  @Override
  public List<Work> getAllLocalPlatformVideo(final int isDownload, final String query) {
    // user_id is compared as text, so a stored value such as '01' does not match '1'. The text
    // filter behaves exactly as in getAllLocalUserVideo, including the difference between a null
    // query and an empty one.
    final String _sql = "SELECT * FROM work_info WHERE user_id = '1' AND is_download = ? AND (? IS NULL OR author_name LIKE '%' || ? || '%' OR work_name LIKE '%' || ? || '%')";
    // Four parameters: is_download plus the same query three times.
    final j_2 _statement = j_2.d(4, _sql);
    int _argIndex = 1;
    _statement.f(_argIndex, isDownload);
    _argIndex = 2;
    // Positions 2, 3 and 4 all receive query, for the same reason as in getAllLocalUserVideo.
    if (query == null) {
      _statement.g(_argIndex);
    } else {
      _statement.h(_argIndex, query);
    }
    _argIndex = 3;
    if (query == null) {
      _statement.g(_argIndex);
    } else {
      _statement.h(_argIndex, query);
    }
    _argIndex = 4;
    if (query == null) {
      _statement.g(_argIndex);
    } else {
      _statement.h(_argIndex, query);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      // Same lookups and mapping as getAllMusicVideoList.
      final int _cursorIndexOfWorkId = p4.b_2.S(_cursor, "work_id");
      final int _cursorIndexOfId = p4.b_2.S(_cursor, "id");
      final int _cursorIndexOfWorkName = p4.b_2.S(_cursor, "work_name");
      final int _cursorIndexOfWorkType = p4.b_2.S(_cursor, "work_type");
      final int _cursorIndexOfPlayingForm = p4.b_2.S(_cursor, "playing_form");
      final int _cursorIndexOfPlayingFormName = p4.b_2.S(_cursor, "playing_form_name");
      final int _cursorIndexOfLabel = p4.b_2.S(_cursor, "playing_label");
      final int _cursorIndexOfRemark = p4.b_2.S(_cursor, "playing_remark");
      final int _cursorIndexOfPlayingStyle = p4.b_2.S(_cursor, "playing_style");
      final int _cursorIndexOfViewMethor = p4.b_2.S(_cursor, "view_Methor");
      final int _cursorIndexOfIsFree = p4.b_2.S(_cursor, "is_free");
      final int _cursorIndexOfPrice = p4.b_2.S(_cursor, "price");
      final int _cursorIndexOfAuthorName = p4.b_2.S(_cursor, "author_name");
      final int _cursorIndexOfAuthorId = p4.b_2.S(_cursor, "author_id");
      final int _cursorIndexOfAvatarUrl = p4.b_2.S(_cursor, "avatar_url");
      final int _cursorIndexOfAccompanimentSize = p4.b_2.S(_cursor, "accompaniment_size");
      final int _cursorIndexOfOriginalSize = p4.b_2.S(_cursor, "original_size");
      final int _cursorIndexOfAccompanimentTime = p4.b_2.S(_cursor, "accompaniment_time");
      final int _cursorIndexOfOriginalTime = p4.b_2.S(_cursor, "original_time");
      final int _cursorIndexOfAccompanimentPath = p4.b_2.S(_cursor, "accompaniment_path");
      final int _cursorIndexOfOriginalPath = p4.b_2.S(_cursor, "original_path");
      final int _cursorIndexOfAccompanimentLocalPath = p4.b_2.S(_cursor, "accompaniment_local_path");
      final int _cursorIndexOfOriginalLocalPath = p4.b_2.S(_cursor, "original_local_path");
      final int _cursorIndexOfUserId = p4.b_2.S(_cursor, "user_id");
      final int _cursorIndexOfChangpuPath = p4.b_2.S(_cursor, "changpu_path");
      final int _cursorIndexOfChangpuTime = p4.b_2.S(_cursor, "changpu_time");
      final int _cursorIndexOfChangpuSize = p4.b_2.S(_cursor, "changpu_size");
      final int _cursorIndexOfYuanchangPath = p4.b_2.S(_cursor, "yuanchang_path");
      final int _cursorIndexOfYuanchangTime = p4.b_2.S(_cursor, "yuanchang_time");
      final int _cursorIndexOfYuanchangSize = p4.b_2.S(_cursor, "yuanchang_size");
      final int _cursorIndexOfGangqinyinPath = p4.b_2.S(_cursor, "gangqinyin_path");
      final int _cursorIndexOfGangqinyinTime = p4.b_2.S(_cursor, "gangqinyin_time");
      final int _cursorIndexOfGangqinyinSize = p4.b_2.S(_cursor, "gangqinyin_size");
      final int _cursorIndexOfChangpuLocalPath = p4.b_2.S(_cursor, "changpu_local_path");
      final int _cursorIndexOfYuanchangLocalPath = p4.b_2.S(_cursor, "yuanchang_local_path");
      final int _cursorIndexOfGangqinyinLocalPath = p4.b_2.S(_cursor, "gangqinyin_local_path");
      final int _cursorIndexOfFeeTime = p4.b_2.S(_cursor, "fee_time");
      final int _cursorIndexOfWorkPath = p4.b_2.S(_cursor, "work_path");
      final int _cursorIndexOfFileName = p4.b_2.S(_cursor, "file_name");
      final int _cursorIndexOfPayType = p4.b_2.S(_cursor, "pay_type");
      final int _cursorIndexOfFileSize = p4.b_2.S(_cursor, "file_size");
      final int _cursorIndexOfCardName = p4.b_2.S(_cursor, "card_name");
      final int _cursorIndexOfAgentId = p4.b_2.S(_cursor, "agent_id");
      final int _cursorIndexOfAgentName = p4.b_2.S(_cursor, "agent_name");
      final int _cursorIndexOfDefaultTone = p4.b_2.S(_cursor, "default_tone");
      final int _cursorIndexOfCurrentTone = p4.b_2.S(_cursor, "current_tone");
      final int _cursorIndexOfIsDownload = p4.b_2.S(_cursor, "is_download");
      final int _cursorIndexOfIsBuy = p4.b_2.S(_cursor, "is_buy");
      final int _cursorIndexOfUseFlag = p4.b_2.S(_cursor, "use_flag");
      final int _cursorIndexOfFreeType = p4.b_2.S(_cursor, "freeType");
      final int _cursorIndexOfIsCollect = p4.b_2.S(_cursor, "isCollect");
      final int _cursorIndexOfMusicCountType = p4.b_2.S(_cursor, "musicCountType");
      final int _cursorIndexOfMusicDesc = p4.b_2.S(_cursor, "musicDesc");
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
      return _result;
    } finally {
      // Closed in finally even if mapping throws.
      _cursor.close();
      _statement.i();
    }
  }
}
