/*
 * Declares the Room database at schema version 3 over the work, per-user download and per-user
 * view-history entities, with Converters registered so Date values can be stored as timestamps.
 * Each abstract accessor hands out one DAO; MusicTeachDatabase_Impl supplies these and the table
 * setup. With exportSchema false, no schema file is written.
 */
package com.example.musicteaching.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.example.musicteaching.bean.Work;
import com.example.musicteaching.bean.WorkUSerViewTable;
import com.example.musicteaching.bean.WorkUserDownloadTable;
import com.example.musicteaching.database.dao.MusicVideoDao;
import com.example.musicteaching.database.dao.WorkUserDownloadDao;
import com.example.musicteaching.database.dao.WorkUserViewHistoryDao;

@Database(entities = {Work.class, WorkUserDownloadTable.class, WorkUSerViewTable.class}, version = 3, exportSchema = false)
@TypeConverters(Converters.class)
public abstract class MusicTeachDatabase extends RoomDatabase {

    public abstract MusicVideoDao musicVideoDao();
    public abstract WorkUserDownloadDao workUserDownloadDao();
    public abstract WorkUserViewHistoryDao workUserViewHistoryDao();
}
