/*
 * Stores SearchHistory entries, each an id and a search text, in the HISTORY table through
 * greenDAO. bindValues writes id and searchText to parameters 1 and 2, and readEntity reads them
 * from offset and offset+1. An insert with a null id takes its id from the SQLite rowid through
 * updateKeyAfterInsert. The text column is named search_text in lower case, unlike the column
 * names of the other tables.
 */
package com.evrimex.smartmedicinebox.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.Property;

/**
 * DAO for table "HISTORY".
*/
public class HistoryDao extends org.greenrobot.greendao.AbstractDao<SearchHistory, Long> {

    public static final String TABLENAME = "HISTORY";

    /**
     * Properties of entity SearchHistory.
     */
    public static class Properties {
        public final static Property idProperty = new Property(0, Long.class, "id", true, "_id");
        /**
         * The column name "search_text" must match createTable exactly, including case as written
         * there.
         */
        public final static Property searchTextProperty = new Property(1, String.class, "searchText", false, "search_text");
    }


    public HistoryDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "_id" INTEGER PRIMARY KEY aliases the rowid. search_text has no uniqueness constraint,
        // so the same text may be stored many times.
        db.execSQL("CREATE TABLE " + constraint + "\"HISTORY\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"search_text\" TEXT);"); // 1: searchText
    }

    @Override
    public boolean hasKey(SearchHistory entity) {
        // A null id means the entry has not been inserted yet. The entity must be non-null here.
        return entity.getId() != null;
    }

    @Override
    protected final void bindValues(org.greenrobot.greendao.database.DatabaseStatement stmt, SearchHistory entity) {
        // Clearing first makes a null id or text store NULL rather than the previous entry's
        // value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String searchText = entity.getSearchText();
        if (searchText != null) {
            stmt.bindString(2, searchText);
        }
    }

    /**
     * Same binding for SQLiteStatement; keep both overloads in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SearchHistory entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String searchText = entity.getSearchText();
        if (searchText != null) {
            stmt.bindString(2, searchText);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public SearchHistory readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's (id, searchText) order, which matches the column
        // order.
        SearchHistory entity = new SearchHistory(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // searchText
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SearchHistory entity, int offset) {
        // Overwrites both fields, so NULL columns clear existing values.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSearchText(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(SearchHistory entity, long rowId) {
        // For example, if SQLite assigns rowid 7, the entry's id becomes 7 and 7 is returned.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SearchHistory entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true lets update calls rewrite an existing HISTORY row, matched by _id.
        return true;
    }
    
}
