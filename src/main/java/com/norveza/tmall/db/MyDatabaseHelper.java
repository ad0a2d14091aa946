/*
 * Creates and migrates the local SQLite table named in DBConfig. On a fresh install onCreate runs
 * CREATE_BOOK. onUpgrade walks every version step from the stored version up to the new one, so a
 * jump from 1000 to 1002 runs both ALTER steps in order.
 */
package com.norveza.tmall.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class MyDatabaseHelper extends SQLiteOpenHelper {
    /**
     * Used only by onCreate, so a fresh install gets these five columns and none of the test1 to
     * test3 columns that the upgrade steps add.
     */
    public static final String CREATE_BOOK = "create table " + DBConfig.TAB_NAME_ONE + " (" +
            "id integer primary key autoincrement, " +
            "ddwym decimal(65,0), " +
            "qb integer," +
            "position integer," +
            "tpinfo text)";//存放json
    private Context mContext;

    public MyDatabaseHelper(Context context, String name,
                            SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
        mContext = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        //创建建表语句里的所有表
        db.execSQL(CREATE_BOOK);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        //多个升级点可单独处理独立开来
        for (int i = oldVersion; i < newVersion; i++) {
            // Each case upgrades from version i to i+1. Steps with no case, such as any below
            // 1000, pass through without changes.
            switch (i) {
                case 1000:
                    upgradeToVersion1001(db);
                    break;
                case 1001:
                    upgradeToVersion1002(db);
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * 升级到 1001 版本，新增一个字段
     */
    private void upgradeToVersion1001(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE " + DBConfig.TAB_NAME_ONE + " ADD COLUMN test1 VARCHAR");
    }

    /**
     * 升级到 1002 版本，新增两个字段
     */
    private void upgradeToVersion1002(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE " + DBConfig.TAB_NAME_ONE + " ADD COLUMN test2 VARCHAR");
        // 增加字段 test3 字段
        db.execSQL("ALTER TABLE " + DBConfig.TAB_NAME_ONE + " ADD COLUMN test3 VARCHAR");
    }


}
