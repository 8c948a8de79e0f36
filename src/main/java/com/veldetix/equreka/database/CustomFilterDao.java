/*
 * Maps CustomFilter objects to the CUSTOM_FILTER table through greenDAO's AbstractDao. createTable
 * and dropTable manage the schema, bindValues writes an entity into a prepared statement, and
 * readKey and readEntity rebuild entities from a cursor row. All of them rely on one fixed column
 * order, _ID through FILTER_LANGUAGE, which the Properties ordinals also record. A column change
 * therefore has to be made in every method at once. After an insert, the library calls
 * updateKeyAfterInsert so the entity carries its new row id.
 */
package com.veldetix.equreka.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table CUSTOM_FILTER.
 */
public class CustomFilterDao extends AbstractDao<CustomFilter, Long> {

    public static final String TABLENAME = "CUSTOM_FILTER";

    /**
     * Properties of entity CustomFilter.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column position used by the cursor reads below, and true marks
         * _ID as the primary key.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_ID");
        public final static Property FilterString = new Property(1, String.class, "filterString", false, "FILTER_STRING");
        public final static Property FilterActiveFlag = new Property(2, Integer.class, "filterActiveFlag", false, "FILTER_ACTIVE_FLAG");
        public final static Property FilterCreator = new Property(3, String.class, "filterCreator", false, "FILTER_CREATOR");
        public final static Property FilterLongDesc = new Property(4, String.class, "filterLongDesc", false, "FILTER_LONG_DESC");
        public final static Property FilterLanguage = new Property(5, String.class, "filterLanguage", false, "FILTER_LANGUAGE");
    }


    public CustomFilterDao(DaoConfig config) {
        super(config);
    }

    public CustomFilterDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, the statement reads CREATE TABLE IF NOT EXISTS 'CUSTOM_FILTER'
        // (...), so running it against an existing table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "'CUSTOM_FILTER' (" + //
                "'_ID' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "'FILTER_STRING' TEXT," + // 1: filterString
                "'FILTER_ACTIVE_FLAG' INTEGER," + // 2: filterActiveFlag
                "'FILTER_CREATOR' TEXT," + // 3: filterCreator
                "'FILTER_LONG_DESC' TEXT," + // 4: filterLongDesc
                "'FILTER_LANGUAGE' TEXT);"); // 5: filterLanguage
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL throw
        // SQLException.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'CUSTOM_FILTER'";
        db.execSQL(sql);
    }

    /**
     * @inheritdoc
     */
    @Override
    protected void bindValues(SQLiteStatement stmt, CustomFilter entity) {
        // Clearing first matters because the statement is reused. A field that is null now is
        // skipped below, and it must bind as NULL rather than keep the previous entity's value.
        stmt.clearBindings();

        Long _id = entity.get_id();
        if (_id != null) {
            // Statement parameters are 1-based, so each index is the column position plus one. A
            // null _id leaves the key to SQLite's AUTOINCREMENT.
            stmt.bindLong(1, _id);
        }

        String filterString = entity.getFilterString();
        if (filterString != null) {
            stmt.bindString(2, filterString);
        }

        Integer filterActiveFlag = entity.getFilterActiveFlag();
        if (filterActiveFlag != null) {
            // The Integer is widened to long, and SQLite stores it as INTEGER.
            stmt.bindLong(3, filterActiveFlag);
        }

        String filterCreator = entity.getFilterCreator();
        if (filterCreator != null) {
            stmt.bindString(4, filterCreator);
        }

        String filterLongDesc = entity.getFilterLongDesc();
        if (filterLongDesc != null) {
            stmt.bindString(5, filterLongDesc);
        }

        String filterLanguage = entity.getFilterLanguage();
        if (filterLanguage != null) {
            stmt.bindString(6, filterLanguage);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so the key sits at offset
        // + 0. A NULL key gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CustomFilter readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull first so that a SQL NULL becomes a Java null instead
        // of 0. For example, with offset 3 the FILTER_LANGUAGE value is read from cursor column 8.
        CustomFilter entity = new CustomFilter( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // filterString
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // filterActiveFlag
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // filterCreator
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // filterLongDesc
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // filterLanguage
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CustomFilter entity, int offset) {
        // Same reads as above, but written into an existing entity, overwriting every field.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFilterString(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFilterActiveFlag(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setFilterCreator(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFilterLongDesc(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setFilterLanguage(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(CustomFilter entity, long rowId) {
        // rowId is the id SQLite assigned on insert. Storing it lets later updates and deletes
        // find this row.
        entity.set_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(CustomFilter entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true lets this DAO update existing rows by key.
        return true;
    }
    
}
