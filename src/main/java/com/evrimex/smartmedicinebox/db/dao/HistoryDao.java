package com.evrimex.smartmedicinebox.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import h.a.a.f_2;

/**
 * DAO for table "HISTORY".
*/
public class HistoryDao extends h.a.a.a_2<SearchHistory, Long> {

    /**
     * Table name; the property and column "search_text" is lower case, unlike the other tables.
     */
    public static final String TABLENAME = "HISTORY";

    /**
     * Properties of entity SearchHistory.
     */
    public static class Properties {
        public final static f_2 idProperty = new f_2(0, Long.class, "id", true, "_id");
        public final static f_2 searchTextProperty = new f_2(1, String.class, "searchText", false, "search_text");
    }


    public HistoryDao(h.a.a.c.a_2 config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(h.a.a.a.a_2 db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Two columns, so bind positions are 1 and 2 and cursor offsets are 0 and 1.
        db.a("CREATE TABLE " + constraint + "\"HISTORY\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"search_text\" TEXT);"); // 1: searchText
    }

    @Override
    public boolean f(SearchHistory entity) {
        return entity.getId() != null;
    }

    @Override
    protected final void a(h.a.a.a.c_2 stmt, SearchHistory entity) {
        // Cleared first so that a null id is left unbound and gets a new rowid on insert.
        stmt.b();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.a(1, id);
        }
 
        String searchText = entity.getSearchText();
        if (searchText != null) {
            stmt.a(2, searchText);
        }
    }

    @Override
    protected final void a(SQLiteStatement stmt, SearchHistory entity) {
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
    public Long b(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public SearchHistory a(Cursor cursor, int offset) {
        SearchHistory entity = new SearchHistory(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // searchText
        );
        return entity;
    }
     
    @Override
    public void a(Cursor cursor, SearchHistory entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSearchText(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    @Override
    protected final Long a(SearchHistory entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long d(SearchHistory entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    protected final boolean d() {
        return true;
    }
    
}
