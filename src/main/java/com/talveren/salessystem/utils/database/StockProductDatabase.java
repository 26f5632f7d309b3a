/*
 * Room database at schema version 9 holding five tables: products, relations, barcodes and two
 * caches. It is reached through one lazily built, process-wide instance. getInstance registers a
 * callback that makes LIKE case-sensitive on every open, the 1→2 migration and a destructive
 * fallback. getDatabase and getDao are aliases over that instance and its DAO.
 */
package com.talveren.salessystem.utils.database;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.talveren.salessystem.bean.dbproduct.StockProductBarcode;
import com.talveren.salessystem.bean.dbproduct.StockProductSelectCache;
import com.talveren.salessystem.bean.dbproduct.StockProductsBean;
import com.talveren.salessystem.bean.dbproduct.StockProductsQueryByBarcodeCache;
import com.talveren.salessystem.bean.dbproduct.StockProductsRelationBean;

/**
 * @Description:入库商品数据库
 */

@Database(entities = {StockProductsBean.class, StockProductsRelationBean.class, StockProductBarcode.class, StockProductSelectCache.class, StockProductsQueryByBarcodeCache.class},
        exportSchema = true,
        version = 9)
public abstract class StockProductDatabase extends RoomDatabase {
    public static final String DB_NAME = "stockProductDatabase.db";
    public static final String TAG = "StockProductDatabase";
    // Written once under the class lock; volatile lets threads that read it without locking see
    // the fully built instance.
    public static volatile StockProductDatabase instance = null;


    public static boolean enabled = true;


    //数据库版本，营销商品标识字段新增数据库版本
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Existing rows get NULL in the new column.
            database.execSQL("ALTER TABLE db_products ADD COLUMN isMarketingProduct INTEGER");
        }
    };


    // Double-checked locking: the outer check skips the lock once the instance is built, and the
    // inner check stops two threads that both saw null from building two instances. The context is
    // used only on the first call.
    public static StockProductDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (StockProductDatabase.class) {
                if (instance == null) {
                    // Only the 1→2 migration is registered, so a file at versions 2 through 8 has
                    // no path to 9 and is dropped and recreated empty. Queries are also allowed on
                    // the main thread.
                    instance = Room.databaseBuilder(context.getApplicationContext(),
                            StockProductDatabase.class, DB_NAME)
                            .addCallback(new RoomDatabase.Callback() {
                                @Override   //创建database时调用
                                public void onCreate(@NonNull SupportSQLiteDatabase db) {
                                    super.onCreate(db);
                                }
                                //设置LIKE区分大小写
                                @Override
                                public void onOpen(@NonNull SupportSQLiteDatabase db) {
                                    super.onOpen(db);
                                    db.execSQL("PRAGMA case_sensitive_like = ON");
                                }
                            }).addMigrations(MIGRATION_1_2)
                            .fallbackToDestructiveMigration()
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }

    public static StockProductDatabase getDatabase(Context context) {
        return getInstance(context);
    }

    public abstract StockProductDao getStockProductDao();

    public StockProductDao getDao() {
        return getStockProductDao();
    }
}
