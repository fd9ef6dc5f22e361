/*
 * Stores Company objects in the COMPANY table through greenDAO. The Long keyId lives in the _id
 * column and is separate from the String companyId column. Both bindValues overloads write keyId,
 * companyId, name and number to parameters 1 to 4, and the readEntity methods read them back from
 * offset+0 to offset+3. An entity inserted with a null keyId gets the rowid SQLite assigns, and
 * updateKeyAfterInsert copies it back.
 */
package com.evrimex.smartmedicinebox.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evrimex.smartmedicinebox.account.model.Company;

import org.greenrobot.greendao.Property;

/**
 * DAO for table "COMPANY".
*/
public class CompanyDao extends org.greenrobot.greendao.AbstractDao<Company, Long> {

    /**
     * createTable repeats this name literally in its SQL.
     */
    public static final String TABLENAME = "COMPANY";

    /**
     * Properties of entity Company.
     */
    public static class Properties {
        /**
         * keyId, not companyId, is the primary key; it maps to the "_id" column.
         */
        public final static Property keyIdProperty = new Property(0, Long.class, "keyId", true, "_id");
        public final static Property companyIdProperty = new Property(1, String.class, "companyId", false, "COMPANY_ID");
        public final static Property nameProperty = new Property(2, String.class, "name", false, "NAME");
        public final static Property numberProperty = new Property(3, String.class, "number", false, "NUMBER");
    }


    public CompanyDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "_id" INTEGER PRIMARY KEY aliases the rowid. COMPANY_ID is plain TEXT with no uniqueness
        // constraint, so two rows may share a companyId.
        db.execSQL("CREATE TABLE " + constraint + "\"COMPANY\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: keyId
                "\"COMPANY_ID\" TEXT," + // 1: companyId
                "\"NAME\" TEXT," + // 2: name
                "\"NUMBER\" TEXT);"); // 3: number
    }

    @Override
    public boolean hasKey(Company entity) {
        // A null keyId means the object has not been inserted yet. The entity must be non-null
        // here.
        return entity.getKeyId() != null;
    }

    @Override
    protected final void bindValues(org.greenrobot.greendao.database.DatabaseStatement stmt, Company entity) {
        // Resetting every parameter to NULL first makes each skipped null field, keyId included,
        // store NULL rather than the previous entity's value.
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

    /**
     * Same binding for SQLiteStatement; keep both overloads identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Company entity) {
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
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Company readEntity(Cursor cursor, int offset) {
        // Argument order must match the columns. Swapping companyId, name and number, which are
        // all Strings, would still compile.
        Company entity = new Company(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // keyId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // companyId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // number
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Company entity, int offset) {
        // Overwrites all four fields, so NULL columns clear values the object held.
        entity.setKeyId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCompanyId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNumber(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Company entity, long rowId) {
        // For example, if SQLite assigns rowid 5, keyId becomes 5 and 5 is returned.
        entity.setKeyId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Company entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getKeyId();
        } else {
            return null;
        }
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true lets update calls rewrite an existing row, matched by _id.
        return true;
    }
    
}
