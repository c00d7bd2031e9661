package com.example.musicteaching;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import com.example.musicteaching.database.MusicTeachDatabase;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashSet;
import java.util.TreeMap;
import java.util.concurrent.Executor;

/**
 * Application entry point. onCreate builds the database before registering with WeChat, so both
 * static fields are null until onCreate has run.
 */
public class MusicTeachApplication extends Application {

    public static IWXAPI api;

    private static MusicTeachDatabase database;

    /**
     * Returns null until initializeDatabase has run in onCreate.
     */
    public static MusicTeachDatabase getDatabase() {
        return database;
    }


    /**
     * Builds the Room database by hand: it registers the migrations, picks a journal mode, loads
     * the generated _Impl class by reflection and calls init before storing it in the static
     * field.
     */
    private void initializeDatabase() {

        Context context = getApplicationContext();
        RoomDatabase.MigrationContainer migrationContainer = new RoomDatabase.MigrationContainer();
        Migration[] migrations = new Migration[1];
        migrations[0] = MIGRATION_1_2;
        HashSet<Integer> migrationVersions = new HashSet<>();
        for (Migration migration : migrations) {
            migrationVersions.add(migration.startVersion);
            migrationVersions.add(migration.endVersion);
        }
        // 按起始版本登记迁移
        for (Migration migration : migrations) {
            int startVersion = migration.startVersion;
            int endVersion = migration.endVersion;
            TreeMap<Integer, Migration> targetMap = migrationContainer.a.get(startVersion);
            if (targetMap == null) {
                targetMap = new TreeMap<>();
                migrationContainer.a.put(startVersion, targetMap);
            }
            // The same start and end version pair may appear twice; the later migration replaces
            // the earlier one and a warning is logged.
            Migration existing = targetMap.get(endVersion);
            if (existing != null) {
                Log.w("ROOM", "Overriding migration " + existing + " with " + migration);
            }
            targetMap.put(endVersion, migration);
        }
        // A null context throws here, after the migrations are registered but before anything is
        // opened.
        if (context == null) {
            throw new IllegalArgumentException("Cannot provide null context for the database.");
        }
        Executor ioExecutor = ArchTaskExecutor.d;
        FrameworkSQLiteOpenHelperFactory factory = new FrameworkSQLiteOpenHelperFactory();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // 非低内存设备使用WAL模式(3)，否则使用TRUNCATE模式(2)
        int journalMode = activityManager != null && !activityManager.isLowRamDevice() ? 3 : 2;
        // The same executor is passed in both executor positions.
        DatabaseConfiguration configuration = new DatabaseConfiguration(context, "music_teach_database", factory,
                migrationContainer, journalMode, ioExecutor, ioExecutor);

        // 通过反射创建Room生成的 _Impl 实现类
        String packageName = MusicTeachDatabase.class.getPackage().getName();
        String canonicalName = MusicTeachDatabase.class.getCanonicalName();
        // Example: package com.example.musicteaching.database and canonical name
        // com.example.musicteaching.database.MusicTeachDatabase give MusicTeachDatabase_Impl. A
        // nested Outer.Inner would become Outer_Inner_Impl.
        String implName = (!packageName.isEmpty() ? canonicalName.substring(packageName.length() + 1) : canonicalName)
                .replace('.', '_') + "_Impl";
        Object instance;
        try {
            // With an empty package the bare generated name is loaded; otherwise the package is
            // prefixed again.
            instance = Class.forName(packageName.isEmpty() ? implName : packageName + "." + implName).newInstance();
        } catch (ClassNotFoundException e) {
            throw new RuntimeException("cannot find implementation for "
                    + MusicTeachDatabase.class.getCanonicalName() + ". " + implName + " does not exist");
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Cannot access the constructor"
                    + MusicTeachDatabase.class.getCanonicalName());
        } catch (InstantiationException e) {
            throw new RuntimeException("Failed to create an instance of "
                    + MusicTeachDatabase.class.getCanonicalName());
        }
        RoomDatabase roomDatabase = (RoomDatabase) instance;
        // init must run before the instance is published through getDatabase.
        roomDatabase.init(configuration);
        database = (MusicTeachDatabase) roomDatabase;
    }

    // 在onCreate中初始化
    @Override
    public void onCreate() {
        super.onCreate();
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
        // Version 1 to 2 adds two TEXT columns with no default, so existing work_info rows get
        // NULL in both.
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // 添加字段到 work_info 表
            database.execSQL("ALTER TABLE work_info ADD COLUMN card_name TEXT ");
            database.execSQL("ALTER TABLE work_info ADD COLUMN use_flag TEXT ");
        }
    };

}
