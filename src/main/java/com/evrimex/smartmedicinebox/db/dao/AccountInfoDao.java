/*
 * Maps AccountInfo objects to rows of the ACCOUNT_INFO table through greenDAO's AbstractDao. Rows
 * are keyed by a String the caller supplies, not by a SQLite row id. createTable fixes the column
 * order. Both bindValues overloads write the fields to statement parameters 1 to 11 in that order,
 * and the two readEntity methods read them back from cursor columns offset+0 to offset+10. Every
 * column is TEXT, so a null field is stored as NULL and read back as null. The Properties
 * constants, the CREATE TABLE text, the bind indexes and the cursor offsets must change together,
 * or values end up in the wrong fields.
 */
package com.evrimex.smartmedicinebox.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evrimex.smartmedicinebox.account.model.AccountInfo;

import org.greenrobot.greendao.Property;

/**
 * DAO for table "ACCOUNT_INFO".
*/
public class AccountInfoDao extends org.greenrobot.greendao.AbstractDao<AccountInfo, String> {

    /**
     * createTable spells out the same name in its SQL, so renaming the table means changing both
     * places.
     */
    public static final String TABLENAME = "ACCOUNT_INFO";

    /**
     * Properties of entity AccountInfo.
     */
    public static class Properties {
        /**
         * Property indexes 0 to 10 match the column order in createTable and the cursor offsets
         * read back in the two readEntity(Cursor ...) methods.
         */
        public final static Property keyProperty = new Property(0, String.class, "key", true, "KEY");
        /**
         * keyProperty is the only property passing true as its primary-key flag. This one and
         * every later property are ordinary nullable TEXT columns.
         */
        public final static Property userIdProperty = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property sessionIdProperty = new Property(2, String.class, "sessionId", false, "SESSION_ID");
        public final static Property userNameProperty = new Property(3, String.class, "userName", false, "USER_NAME");
        public final static Property displayNameProperty = new Property(4, String.class, "displayName", false, "DISPLAY_NAME");
        public final static Property bearerTokenProperty = new Property(5, String.class, "bearerToken", false, "BEARER_TOKEN");
        public final static Property companyIdLoginProperty = new Property(6, String.class, "companyId_login", false, "COMPANY_ID_LOGIN");
        public final static Property companyNameLoginProperty = new Property(7, String.class, "companyName_login", false, "COMPANY_NAME_LOGIN");
        public final static Property userTokenProperty = new Property(8, String.class, "userToken", false, "USER_TOKEN");
        public final static Property serverUrlProperty = new Property(9, String.class, "serverUrl", false, "SERVER_URL");
        public final static Property pwdProperty = new Property(10, String.class, "pwd", false, "PWD");
    }


    /**
     * DaoSession builds this DAO with a config cloned for that session, so the identity scope it
     * uses belongs to that session alone.
     */
    public AccountInfoDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // When ifNotExists is false, CREATE TABLE fails if ACCOUNT_INFO already exists. When it is
        // true, repeating the call changes nothing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // KEY is TEXT PRIMARY KEY NOT NULL, so it is not an alias for the SQLite rowid. The caller
        // must set a key before inserting, and an insert with a null key fails on the NOT NULL
        // constraint.
        db.execSQL("CREATE TABLE " + constraint + "\"ACCOUNT_INFO\" (" +
                "\"KEY\" TEXT PRIMARY KEY NOT NULL ," + // 0: key
                "\"USER_ID\" TEXT," + // 1: userId
                "\"SESSION_ID\" TEXT," + // 2: sessionId
                "\"USER_NAME\" TEXT," + // 3: userName
                "\"DISPLAY_NAME\" TEXT," + // 4: displayName
                "\"BEARER_TOKEN\" TEXT," + // 5: bearerToken
                "\"COMPANY_ID_LOGIN\" TEXT," + // 6: companyId_login
                "\"COMPANY_NAME_LOGIN\" TEXT," + // 7: companyName_login
                "\"USER_TOKEN\" TEXT," + // 8: userToken
                "\"SERVER_URL\" TEXT," + // 9: serverUrl
                "\"PWD\" TEXT);"); // 10: pwd
    }

    @Override
    public boolean hasKey(AccountInfo entity) {
        // A null key means the entity has no identity yet. The entity itself must be non-null
        // here, unlike in getKey.
        return entity.getKey() != null;
    }

    /**
     * Used for insert and update statements. Parameter n holds the property at index n-1; for
     * example, bearerToken at index 5 binds to parameter 6.
     */
    @Override
    protected final void bindValues(org.greenrobot.greendao.database.DatabaseStatement stmt, AccountInfo entity) {
        // The same statement is reused for different entities. Clearing first resets every
        // parameter to NULL, so a null field in this entity is stored as NULL and does not inherit
        // the previous entity's value.
        stmt.clearBindings();
 
        // A null field is skipped rather than bound, which leaves its parameter at the NULL set by
        // clearBindings.
        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(1, key);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String sessionId = entity.getSessionId();
        if (sessionId != null) {
            stmt.bindString(3, sessionId);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(4, userName);
        }
 
        String displayName = entity.getDisplayName();
        if (displayName != null) {
            stmt.bindString(5, displayName);
        }
 
        String bearerToken = entity.getBearerToken();
        if (bearerToken != null) {
            stmt.bindString(6, bearerToken);
        }
 
        String companyId_login = entity.getCompanyId_login();
        if (companyId_login != null) {
            stmt.bindString(7, companyId_login);
        }
 
        String companyName_login = entity.getCompanyName_login();
        if (companyName_login != null) {
            stmt.bindString(8, companyName_login);
        }
 
        String userToken = entity.getUserToken();
        if (userToken != null) {
            stmt.bindString(9, userToken);
        }
 
        String serverUrl = entity.getServerUrl();
        if (serverUrl != null) {
            stmt.bindString(10, serverUrl);
        }
 
        String pwd = entity.getPwd();
        if (pwd != null) {
            stmt.bindString(11, pwd);
        }
    }

    /**
     * Does the same binding as the DatabaseStatement overload, but for the platform
     * SQLiteStatement. A change to either overload must be made in both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, AccountInfo entity) {
        stmt.clearBindings();
 
        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(1, key);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String sessionId = entity.getSessionId();
        if (sessionId != null) {
            stmt.bindString(3, sessionId);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(4, userName);
        }
 
        String displayName = entity.getDisplayName();
        if (displayName != null) {
            stmt.bindString(5, displayName);
        }
 
        String bearerToken = entity.getBearerToken();
        if (bearerToken != null) {
            stmt.bindString(6, bearerToken);
        }
 
        String companyId_login = entity.getCompanyId_login();
        if (companyId_login != null) {
            stmt.bindString(7, companyId_login);
        }
 
        String companyName_login = entity.getCompanyName_login();
        if (companyName_login != null) {
            stmt.bindString(8, companyName_login);
        }
 
        String userToken = entity.getUserToken();
        if (userToken != null) {
            stmt.bindString(9, userToken);
        }
 
        String serverUrl = entity.getServerUrl();
        if (serverUrl != null) {
            stmt.bindString(10, serverUrl);
        }
 
        String pwd = entity.getPwd();
        if (pwd != null) {
            stmt.bindString(11, pwd);
        }
    }

    /**
     * Reads only the key, which is the first of this entity's columns, and returns null when that
     * column is NULL.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /**
     * Builds a new instance from the row. offset is the position of this entity's first column in
     * the row, so with offset 3 the pwd value comes from column 13.
     */
    @Override
    public AccountInfo readEntity(Cursor cursor, int offset) {
        // The constructor arguments must follow the column order. All eleven are Strings, so
        // swapping two would still compile and would silently mix up fields.
        AccountInfo entity = new AccountInfo(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // key
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // sessionId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // userName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // displayName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // bearerToken
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // companyId_login
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // companyName_login
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // userToken
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // serverUrl
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // pwd
        );
        return entity;
    }
     
    /**
     * Refreshes an existing instance in place by overwriting every field, so a NULL column clears
     * any value the object held before.
     */
    @Override
    public void readEntity(Cursor cursor, AccountInfo entity, int offset) {
        entity.setKey(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSessionId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUserName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDisplayName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setBearerToken(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCompanyId_login(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCompanyName_login(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUserToken(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setServerUrl(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setPwd(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
     }
    
    /**
     * KEY is not the rowid, so the rowId SQLite returns is ignored and the key the caller set
     * before the insert is returned unchanged.
     */
    @Override
    protected final String updateKeyAfterInsert(AccountInfo entity, long rowId) {
        return entity.getKey();
    }
    
    /**
     * Returns null for a null entity instead of throwing.
     */
    @Override
    public String getKey(AccountInfo entity) {
        if(entity != null) {
            return entity.getKey();
        } else {
            return null;
        }
    }

    /**
     * Returning true lets update calls rewrite an existing ACCOUNT_INFO row, matched by its KEY.
     */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
