package com.evrimex.smartmedicinebox.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evrimex.smartmedicinebox.account.model.Company;

import h.a.a.f_2;

/**
 * DAO for table "COMPANY".
*/
public class CompanyDao extends h.a.a.a_2<Company, Long> {

    /**
     * Table name; it must match the name used in createTable below.
     */
    public static final String TABLENAME = "COMPANY";

    /**
     * Properties of entity Company.
     */
    public static class Properties {
        /**
         * keyId is the local rowid column "_id"; companyId is a separate text column with no key
         * role.
         */
        public final static f_2 keyIdProperty = new f_2(0, Long.class, "keyId", true, "_id");
        public final static f_2 companyIdProperty = new f_2(1, String.class, "companyId", false, "COMPANY_ID");
        public final static f_2 nameProperty = new f_2(2, String.class, "name", false, "NAME");
        public final static f_2 numberProperty = new f_2(3, String.class, "number", false, "NUMBER");
    }


    public CompanyDao(h.a.a.c.a_2 config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(h.a.a.a.a_2 db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here fixes bind positions 1 to 4 and cursor offsets 0 to 3 in the methods
        // below.
        db.a("CREATE TABLE " + constraint + "\"COMPANY\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: keyId
                "\"COMPANY_ID\" TEXT," + // 1: companyId
                "\"NAME\" TEXT," + // 2: name
                "\"NUMBER\" TEXT);"); // 3: number
    }

    @Override
    public boolean f(Company entity) {
        return entity.getKeyId() != null;
    }

    @Override
    protected final void a(h.a.a.a.c_2 stmt, Company entity) {
        // Cleared first so that null fields bind SQL NULL rather than leftovers from an earlier
        // entity.
        stmt.b();
 
        Long keyId = entity.getKeyId();
        if (keyId != null) {
            stmt.a(1, keyId);
        }
 
        String companyId = entity.getCompanyId();
        if (companyId != null) {
            stmt.a(2, companyId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.a(3, name);
        }
 
        String number = entity.getNumber();
        if (number != null) {
            stmt.a(4, number);
        }
    }

    @Override
    protected final void a(SQLiteStatement stmt, Company entity) {
        // Same binding as above, against the platform SQLiteStatement; keep both in the same
        // column order.
        stmt.clearBindings();
 
        Long keyId = entity.getKeyId();
        if (keyId != null) {
            stmt.bindLong(1, keyId);
        }
 
        String companyId = entity.getCompanyId();
        if (companyId != null) {
            stmt.bindString(2, companyId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String number = entity.getNumber();
        if (number != null) {
            stmt.bindString(4, number);
        }
    }

    @Override
    public Long b(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Company a(Cursor cursor, int offset) {
        Company entity = new Company(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // keyId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // companyId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // number
        );
        return entity;
    }
     
    @Override
    public void a(Cursor cursor, Company entity, int offset) {
        entity.setKeyId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCompanyId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNumber(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    protected final Long a(Company entity, long rowId) {
        entity.setKeyId(rowId);
        return rowId;
    }
    
    @Override
    public Long d(Company entity) {
        if(entity != null) {
            return entity.getKeyId();
        } else {
            return null;
        }
    }

    @Override    
    protected final boolean d() {
        return true;
    }
    
}
