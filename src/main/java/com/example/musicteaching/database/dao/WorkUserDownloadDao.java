/*
 * Stores download records in work_user_download_info and reads them back on their own or joined to
 * work_info. The two join queries differ only in = versus != on user_id. Each join keeps only rows
 * whose download_time is at or after start, so a smaller start covers a longer span, and
 * @Transaction runs each join read in one transaction.
 */
package com.example.musicteaching.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;

import com.example.musicteaching.bean.DownloadWithWork;
import com.example.musicteaching.bean.WorkUserDownloadTable;

import java.util.List;

@Dao
public interface WorkUserDownloadDao {

    @Insert
    long insert(WorkUserDownloadTable download);

    @Delete
    void delete(WorkUserDownloadTable download);

    @Query("SELECT * FROM work_user_download_info")
    List<WorkUserDownloadTable> getAllDownloads();

    /**
     *
     * @param start 要获取过滤近一个月的数据，可以将start设置小一些，例如1704096000000
     * @param workType 0系统自带微课 1用户录制微课
     * @param user_id 用户id
     */
    @Transaction
    @Query("SELECT * FROM work_info INNER JOIN work_user_download_info ON work_info.id = work_user_download_info.workForeignKey WHERE work_type = :workType AND user_id = :user_id AND download_time >= :start")
    List<DownloadWithWork> getDownloadsForUserWithPlatform(long start,int workType,String user_id);
    /**
     *
     * @param start 要获取过滤近一个月的数据，可以将start设置小一些，例如1704096000000
     * @param workType 0系统自带微课 1用户录制微课
     * @param user_id 用户id
     */
    @Transaction
    @Query("SELECT * FROM work_info INNER JOIN work_user_download_info ON work_info.id = work_user_download_info.workForeignKey WHERE work_type = :workType AND user_id != :user_id AND download_time >= :start")
    List<DownloadWithWork> getDownloadsForUserWithUser(long start,int workType,String user_id);

    /**
     * Returns every row matching both values; the list is empty when none match.
     */
    @Query("SELECT * FROM work_user_download_info WHERE work_id = :workId AND user_id = :user_id")
    public List<WorkUserDownloadTable> selectByWorkIdAndUserId(String workId,String user_id);
    @Query("DELETE FROM work_user_download_info WHERE download_id  = :id")
    void deleteById(int id);

    /**
     * Returns how many rows were removed, 0 when none matched, whereas deleteById returns nothing.
     */
    @Query("DELETE FROM work_user_download_info WHERE work_id = :workId AND user_id = :user_id")
    int deleteByWorkIdAndUserId(String workId, String user_id);

}
