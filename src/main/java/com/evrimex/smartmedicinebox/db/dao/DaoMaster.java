package com.evrimex.smartmedicinebox.db.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import h.a.a.a.d_2;

/**
 * Master of DAO (schema version 4): knows all DAOs.
*/
public class DaoMaster extends h.a.a.b_2 {

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(h.a.a.a.a_2 db, boolean ifNotExists) {
        // Creates all four tables; with ifNotExists false, a table that already exists makes
        // creation fail.
        AccountInfoDao.createTable(db, ifNotExists);
        CompanyDao.createTable(db, ifNotExists);
        CompanyAssociateDao.createTable(db, ifNotExists);
        HistoryDao.createTable(db, ifNotExists);
    }
    
    public static abstract class DevOpenHelper extends h.a.a.a.b_2 {
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            // Schema version 4 must match the version passed to super in the DaoMaster
            // constructor.
            super(context, name, factory, 4);
        }

        @Override
        public void a(h.a.a.a.a_2 db) {
            Log.i("greenDAO", "Creating tables for schema version 4");
            createAllTables(db, false);
        }
    }
    
    public DaoMaster(SQLiteDatabase db) {
        this(new d_2(db));
    }
    
    public DaoMaster(h.a.a.a.a_2 db) {
        // Each DAO class registered here must also have a config that DaoSession looks up by
        // class.
        super(db, 4);
        a(AccountInfoDao.class);
        a(CompanyDao.class);
        a(CompanyAssociateDao.class);
        a(HistoryDao.class);
    }
    
    public DaoSession a() {
        return new DaoSession(a, h.a.a.b.d_2.Session, c);
    }
    
}
