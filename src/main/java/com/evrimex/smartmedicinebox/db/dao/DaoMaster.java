/*
 * Creates the four tables and registers their DAO classes at schema version 4, then hands out
 * DaoSession objects built from those registrations. A DaoMaster wraps one database, and each
 * newSession call returns a session with its own identity scope over it.
 */
package com.evrimex.smartmedicinebox.db.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.database.StandardDatabase;

/**
 * Master of DAO (schema version 4): knows all DAOs.
*/
public class DaoMaster extends org.greenrobot.greendao.AbstractDaoMaster {

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        AccountInfoDao.createTable(db, ifNotExists);
        CompanyDao.createTable(db, ifNotExists);
        CompanyAssociateDao.createTable(db, ifNotExists);
        HistoryDao.createTable(db, ifNotExists);
    }
    
    /**
     * Opens the database at version 4 and builds the tables when it is first created. It is left
     * abstract, so a subclass supplies onUpgrade.
     */
    public static abstract class DevOpenHelper extends org.greenrobot.greendao.database.DatabaseOpenHelper {
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, 4);
        }

        @Override
        public void onCreate(org.greenrobot.greendao.database.Database db) {
            Log.i("greenDAO", "Creating tables for schema version 4");
            // false is used because a freshly created database has none of these tables yet.
            createAllTables(db, false);
        }
    }
    
    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }
    
    public DaoMaster(org.greenrobot.greendao.database.Database db) {
        super(db, 4);
        // Each registration adds an entry to daoConfigMap. DaoSession looks up all four entries
        // and fails if any is missing.
        registerDaoClass(AccountInfoDao.class);
        registerDaoClass(CompanyDao.class);
        registerDaoClass(CompanyAssociateDao.class);
        registerDaoClass(HistoryDao.class);
    }
    
    public DaoSession newSession() {
        // With the Session scope, loading the same row twice in one session returns the same
        // object.
        return new DaoSession(db, org.greenrobot.greendao.identityscope.IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(org.greenrobot.greendao.identityscope.IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
}
