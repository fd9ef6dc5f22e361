/*
 * Stores CompanyAssociate objects in the COMPANY_ASSOCIATE table through greenDAO, keyed by a Long
 * held in the _id column. Both bindValues overloads write id, companyName, companyNumber and
 * companyId to parameters 1 to 4. The readEntity methods read the same fields back from offset+0
 * to offset+3 in the same order. Because _id is an INTEGER PRIMARY KEY, an entity inserted with a
 * null id is given the row id SQLite assigns, and updateKeyAfterInsert copies that id back into
 * the object.
 */
package com.evrimex.smartmedicinebox.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evrimex.smartmedicinebox.account.model.CompanyAssociate;

import org.greenrobot.greendao.Property;

/**
 * DAO for table "COMPANY_ASSOCIATE".
*/
public class CompanyAssociateDao extends org.greenrobot.greendao.AbstractDao<CompanyAssociate, Long> {

    /**
     * createTable repeats this name literally in its SQL.
     */
    public static final String TABLENAME = "COMPANY_ASSOCIATE";

    /**
     * Properties of entity CompanyAssociate.
     */
    public static class Properties {
        /**
         * The column is named "_id", not ID; index 0 and the true flag make it the primary key.
         */
        public final static Property idProperty = new Property(0, Long.class, "id", true, "_id");
        public final static Property companyNameProperty = new Property(1, String.class, "companyName", false, "COMPANY_NAME");
        public final static Property companyNumberProperty = new Property(2, String.class, "companyNumber", false, "COMPANY_NUMBER");
        public final static Property companyIdProperty = new Property(3, String.class, "companyId", false, "COMPANY_ID");
    }


    public CompanyAssociateDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "_id" INTEGER PRIMARY KEY is an alias for the SQLite rowid. Leaving it NULL on insert
        // makes SQLite choose the id.
        db.execSQL("CREATE TABLE " + constraint + "\"COMPANY_ASSOCIATE\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"COMPANY_NAME\" TEXT," + // 1: companyName
                "\"COMPANY_NUMBER\" TEXT," + // 2: companyNumber
                "\"COMPANY_ID\" TEXT);"); // 3: companyId
    }

    @Override
    public boolean hasKey(CompanyAssociate entity) {
        // A null id means the object has not been inserted yet. The entity must be non-null here.
        return entity.getId() != null;
    }

    @Override
    protected final void bindValues(org.greenrobot.greendao.database.DatabaseStatement stmt, CompanyAssociate entity) {
        // Clearing first turns every skipped null field into NULL rather than the previous
        // entity's value. A NULL id is what lets SQLite assign the rowid.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String companyName = entity.getCompanyName();
        if (companyName != null) {
            stmt.bindString(2, companyName);
        }
 
        String companyNumber = entity.getCompanyNumber();
        if (companyNumber != null) {
            stmt.bindString(3, companyNumber);
        }
 
        String companyId = entity.getCompanyId();
        if (companyId != null) {
            stmt.bindString(4, companyId);
        }
    }

    /**
     * Mirrors the overload above for SQLiteStatement; keep the two in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CompanyAssociate entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String companyName = entity.getCompanyName();
        if (companyName != null) {
            stmt.bindString(2, companyName);
        }
 
        String companyNumber = entity.getCompanyNumber();
        if (companyNumber != null) {
            stmt.bindString(3, companyNumber);
        }
 
        String companyId = entity.getCompanyId();
        if (companyId != null) {
            stmt.bindString(4, companyId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is read with getLong because _id is an INTEGER column.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public CompanyAssociate readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row. With offset 0, companyId comes
        // from column 3.
        CompanyAssociate entity = new CompanyAssociate(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // companyName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // companyNumber
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // companyId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CompanyAssociate entity, int offset) {
        // Overwrites all four fields, so NULL columns clear existing values.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCompanyName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCompanyNumber(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCompanyId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /**
     * Copies the new row's rowid into the object. For example, inserting into an empty table with
     * a null id sets id to 1 and returns 1, so later updates can find the row.
     */
    @Override
    protected final Long updateKeyAfterInsert(CompanyAssociate entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(CompanyAssociate entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getId();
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
