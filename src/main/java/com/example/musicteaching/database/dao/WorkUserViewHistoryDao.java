/*
 * Records which works each login user viewed in work_user_view_history and joins them to work_info
 * on workForeignKey = id. insert uses REPLACE, so a conflicting row is overwritten instead of
 * failing.
 */
package com.example.musicteaching.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.example.musicteaching.bean.HistoryWithWork;
import com.example.musicteaching.bean.WorkUSerViewTable;

import java.util.List;

@Dao
public interface WorkUserViewHistoryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(WorkUSerViewTable historyItem);

    @Transaction
    @Query("SELECT * FROM work_user_view_history INNER JOIN work_info ON work_user_view_history.workForeignKey = work_info.id WHERE work_user_view_history.login_user_id = :username")
    List<HistoryWithWork> getHistoryItemsByUsername(String username);

    @Query("SELECT * FROM work_user_view_history")
    List<WorkUSerViewTable> getAllHistoryItems();
}
