package com.example.musicteaching.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.example.musicteaching.bean.Work;

import java.util.List;

/**
 * Queries on work_info. Insert returns the new rowid, and update and delete match on the entity's
 * primary key. An empty itemIds array matches no rows. The two getAllLocal… queries differ only in
 * using = or != on user_id. As a result, a null user_id, or a row whose user_id is NULL, matches
 * neither. The UPDATE queries return how many rows changed, which is 0 for an unknown id.
 */
@Dao
public interface MusicVideoDao {
    //新增微课
    @Insert
    long insertMusicVideo(Work musicVideo);
    //更新微课
    @Update
    int updateMusicVideo(Work musicVideo);
    //删除微课
    @Delete
    int deleteMusicVideo(Work musicVideo);
    //获取所有微课
    @Query("SELECT * FROM work_info")
    List<Work> getAllMusicVideoList();
    // 根据 itemId 从 work_info 表中获取数据
    @Query("SELECT * FROM work_info WHERE id in (:itemIds)")
    List<Work> getMusicVideoById(String... itemIds);
    // 获取user_id用户的微课信息，并且work_type等于platformType
    @Query("SELECT * FROM work_info WHERE user_id = :user_id AND work_type = :platformType")
    List<Work> getAllLocalUserVideo(int platformType, String user_id);
    // 获取非user_id用户的微课信息，并且work_type等于platformType
    @Query("SELECT * FROM work_info WHERE user_id != :user_id AND work_type = :platformType")
    List<Work> getAllLocalPlatformVideo(int platformType,String user_id);
    /*下面是更新微课主表数据*/
    // 更新 default_tone(tone) 字段
    @Query("UPDATE work_info SET default_tone = :tone WHERE id = :item_id")
    int updateMusicVideoToneByWorkId(int tone, String item_id);
    // 更新 original_local_path 下载状态
    @Query("UPDATE work_info SET original_local_path = :path , is_download = :statu WHERE id = :item_id")
    int updateMusicVideoDownloadDemoByWorkId(String path,int statu, String item_id);
    // 更新 changpu_local_path 下载状态
    @Query("UPDATE work_info SET changpu_local_path = :path , is_download = :statu WHERE id = :item_id")
    int updateMusicVideoDownloadChangpuPathByWorkId(String path,int statu, String item_id);
    // 更新 yuanchang_local_path 下载状态
    @Query("UPDATE work_info SET yuanchang_local_path = :path , is_download = :statu WHERE id = :item_id")
    int updateMusicVideoDownloadYuanchangPathByWorkId(String path,int statu, String item_id);
    // 更新 accompaniment_local_path 下载状态
    @Query("UPDATE work_info SET accompaniment_local_path = :path , is_download = :statu WHERE id = :item_id")
    int updateMusicVideoDownloadAccompanimentPathByWorkId(String path,int statu, String item_id);
    // 更新 gangqinyin_local_path 下载状态
    @Query("UPDATE work_info SET gangqinyin_local_path = :path , is_download = :statu WHERE id = :item_id")
    int updateMusicVideoDownloadGangqinyinPathByWorkId(String path,int statu, String item_id);
}
