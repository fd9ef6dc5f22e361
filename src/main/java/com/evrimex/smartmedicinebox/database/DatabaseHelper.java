/*
 * Opens the greenDAO database but replaces what happens on schema version changes: both upgrade
 * and downgrade only log the two version numbers and leave the stored tables as they are.
 */
package com.evrimex.smartmedicinebox.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.evrimex.smartmedicinebox.AppLike;
import com.evrimex.smartmedicinebox.db.dao.DaoMaster;

import org.greenrobot.greendao.database.Database;

public class DatabaseHelper extends DaoMaster.DevOpenHelper {

    public DatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        Log.i("SEAL", "数据库版本有更新： 当前版本：" + oldVersion + "； 更新版本： " + newVersion);
        AppLike.log("数据库版本有更新： 当前版本：" + oldVersion + "； 更新版本： " + newVersion);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        //不调用父类实现
        AppLike.log("SQLITE downgrade the version from " + oldVersion + "to " + newVersion);
    }
}
