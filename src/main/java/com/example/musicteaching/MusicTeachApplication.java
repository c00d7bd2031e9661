/*
 * Sets up process-wide state when the app process starts. onCreate first initializes AppHelper,
 * then builds the Room database into a static field, then creates the WeChat API object and
 * registers it in another static field. Other classes reach the database through getDatabase. That
 * call returns null if it runs before onCreate. Schema upgrades from version 1 to 2 go through the
 * migration constant below.
 */
package com.example.musicteaching;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.example.musicteaching.common.AppHelper;
import com.example.musicteaching.database.MusicTeachDatabase;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class MusicTeachApplication extends Application {

    public static IWXAPI api;

    private static MusicTeachDatabase database;

    /**
     * Returns the single shared instance. It is only assigned in initializeDatabase, which runs
     * from onCreate.
     */
    public static MusicTeachDatabase getDatabase() {
        return database;
    }


    /**
     * Builds the Room database: it registers the migrations, picks a journal mode, and Room loads
     * the generated _Impl class by name before the instance is stored in the static field.
     */
    private void initializeDatabase() {

        Context context = getApplicationContext();
        // getSystemService can return null. The check below treats that case like a low-RAM device
        // and falls back to TRUNCATE.
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // 非低内存设备使用WAL模式，否则使用TRUNCATE模式
        RoomDatabase.JournalMode journalMode = activityManager != null && !activityManager.isLowRamDevice()
                ? RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING : RoomDatabase.JournalMode.TRUNCATE;
        // The file name fixes where the data lives on disk, so changing it would open a new, empty
        // database.
        database = Room.databaseBuilder(context, MusicTeachDatabase.class, "music_teach_database")
                .addMigrations(MIGRATION_1_2)
                .setJournalMode(journalMode)
                .build();
    }

    // 在onCreate中初始化
    @Override
    public void onCreate() {
        super.onCreate();
        AppHelper.init(this);
        // 初始化数据库
        initializeDatabase();
        // 通过wxapi工厂类创建wxapi接口类
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        // 将应用的appID注册到微信
        api.registerApp("YOUR_WECHAT_APP_ID");

    }



    /**
     * 假如说数据库有改动，则需要更改下面版本号，并且书写适当的更新语句
     */
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        // Room runs this when it opens an existing version-1 database. Both columns are added as
        // plain TEXT with no default, so rows that already exist get null in them.
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // 添加字段到 work_info 表
            database.execSQL("ALTER TABLE work_info ADD COLUMN card_name TEXT ");
            database.execSQL("ALTER TABLE work_info ADD COLUMN use_flag TEXT ");
        }
    };

}
