/*
 * Lazily builds one process-wide greenDAO master over a writable database named "zys_db", and one
 * session created from that master, then hands the same instances to every caller. getConfigDao
 * goes through getDaoSession, so asking for the session also opens the database first.
 */
package com.evrimex.smartmedicinebox.database;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import com.evrimex.smartmedicinebox.db.dao.DaoMaster;
import com.evrimex.smartmedicinebox.db.dao.DaoSession;

public class DaoProvider {

    /**
     * Holds the DaoMaster; it is set once and reused on every later call.
     */
    private static DaoMaster daoSession;

    private static DaoSession configDao;

    //创建数据库master对象
    public static DaoMaster getDaoSession(Context context) {
        if (daoSession == null) {
            synchronized (DaoProvider.class) {
                if (daoSession == null) {
                    // The context is used only on the first call and ignored afterwards.
                    // getWritableDatabase opens or creates the file and may run DatabaseHelper's
                    // upgrade or downgrade hooks.
                    SQLiteOpenHelper openHelper = new DatabaseHelper(context, "zys_db", null);
                    daoSession = new DaoMaster(openHelper.getWritableDatabase());
                }

            }
        }
        return daoSession;
    }

    //创建DaoSession
    public static DaoSession getConfigDao(Context context) {
        // The synchronized block checks for null a second time, so threads that race here share
        // one session.
        if (configDao == null) {
            synchronized (DaoProvider.class) {
                if (configDao == null) {
                    configDao = getDaoSession(context).newSession();
                }
            }
        }
        return configDao;
    }


}
