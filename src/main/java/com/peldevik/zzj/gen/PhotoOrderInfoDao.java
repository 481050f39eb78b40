/*
 * Moves photo orders between PhotoOrderInfo objects and SQLite. Writes go through bindValues,
 * which fills a statement's 13 one-based parameters in column order; reads go through readEntity,
 * which takes the same 13 columns from a cursor starting at an offset; after an insert,
 * updateKeyAfterInsert receives the new row id. Property ordinals, CREATE TABLE column order, bind
 * indexes and cursor offsets must all stay aligned, so a new column changes all four together.
 */
package com.peldevik.zzj.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import entity.PhotoOrderInfo;

/**
 * Maps PhotoOrderInfo objects to rows of PHOTO_ORDER_INFO. The key is the _id column.
 */
public class PhotoOrderInfoDao extends AbstractDao<PhotoOrderInfo, Long> {

    public static final String TABLENAME = "PHOTO_ORDER_INFO";

    /** Properties of entity PhotoOrderInfo; ordinals match column positions. */
    public static class Properties {
        /**
         * Each Property holds ordinal, Java type, field name, primary-key flag and column name; Id
         * is the only key and maps to _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property LocalFile = new Property(1, String.class, "localFile", false, "LOCAL_FILE");
        public final static Property Url = new Property(2, String.class, "url", false, "URL");
        public final static Property X_px = new Property(3, String.class, "x_px", false, "X_PX");
        public final static Property Mm = new Property(4, String.class, "mm", false, "MM");
        public final static Property Time = new Property(5, String.class, "time", false, "TIME");
        public final static Property Name = new Property(6, String.class, "name", false, "NAME");
        public final static Property Money = new Property(7, String.class, "money", false, "MONEY");
        public final static Property TimeId = new Property(8, Long.class, "timeId", false, "TIME_ID");
        public final static Property Pay = new Property(9, boolean.class, "pay", false, "PAY");
        public final static Property Remark = new Property(10, String.class, "remark", false, "REMARK");
        public final static Property Dpi = new Property(11, String.class, "dpi", false, "DPI");
        public final static Property Vip = new Property(12, boolean.class, "vip", false, "VIP");
    }

    public PhotoOrderInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS, so it does nothing
        // on an existing table instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id as INTEGER PRIMARY KEY aliases SQLite's rowid, so a row inserted without an id gets
        // the next rowid; PAY and VIP are NOT NULL integers holding 0 or 1.
        db.execSQL("CREATE TABLE " + constraint + "\"PHOTO_ORDER_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"LOCAL_FILE\" TEXT," + // 1: localFile
                "\"URL\" TEXT," + // 2: url
                "\"X_PX\" TEXT," + // 3: x_px
                "\"MM\" TEXT," + // 4: mm
                "\"TIME\" TEXT," + // 5: time
                "\"NAME\" TEXT," + // 6: name
                "\"MONEY\" TEXT," + // 7: money
                "\"TIME_ID\" INTEGER," + // 8: timeId
                "\"PAY\" INTEGER NOT NULL ," + // 9: pay
                "\"REMARK\" TEXT," + // 10: remark
                "\"DPI\" TEXT," + // 11: dpi
                "\"VIP\" INTEGER NOT NULL );"); // 12: vip
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PHOTO_ORDER_INFO\"");
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PhotoOrderInfo entity) {
        // Wraps the Android statement so both bind paths share one implementation.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PhotoOrderInfo entity) {
        // Clearing first matters because statements are reused: a null field is never bound, and
        // only a cleared slot reads as SQL NULL instead of the previous entity's value.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            // Bind index is ordinal plus one: id is ordinal 0 and binds at 1, pay is ordinal 9 and
            // binds at 10. A null id stays unbound, so SQLite picks the key.
            stmt.bindLong(1, id);
        }
        bindString(stmt, 2, entity.getLocalFile());
        bindString(stmt, 3, entity.getUrl());
        bindString(stmt, 4, entity.getX_px());
        bindString(stmt, 5, entity.getMm());
        bindString(stmt, 6, entity.getTime());
        bindString(stmt, 7, entity.getName());
        bindString(stmt, 8, entity.getMoney());
        Long timeId = entity.getTimeId();
        if (timeId != null) {
            stmt.bindLong(9, timeId);
        }
        // Booleans go in as 1 or 0; a paid order binds 1 at index 10.
        stmt.bindLong(10, entity.isPay() ? 1L: 0L);
        bindString(stmt, 11, entity.getRemark());
        bindString(stmt, 12, entity.getDpi());
        stmt.bindLong(13, entity.isVip() ? 1L: 0L);
    }

    private static void bindString(DatabaseStatement stmt, int index, String value) {
        if (value != null) {
            stmt.bindString(index, value);
        }
    }

    /**
     * Returns null for SQL NULL so an empty column comes back as null.
     */
    private static String getString(Cursor cursor, int index) {
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at offset + 0; a NULL key yields null instead of the 0 that getLong would
        // give.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public PhotoOrderInfo readEntity(Cursor cursor, int offset) {
        // Reads columns offset + 0 through offset + 12 in table order; with offset 0, pay is
        // column 9 and becomes true for any nonzero value.
        return new PhotoOrderInfo( //
            readKey(cursor, offset), // id
            getString(cursor, offset + 1), // localFile
            getString(cursor, offset + 2), // url
            getString(cursor, offset + 3), // x_px
            getString(cursor, offset + 4), // mm
            getString(cursor, offset + 5), // time
            getString(cursor, offset + 6), // name
            getString(cursor, offset + 7), // money
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // timeId
            cursor.getShort(offset + 9) != 0, // pay
            getString(cursor, offset + 10), // remark
            getString(cursor, offset + 11), // dpi
            cursor.getShort(offset + 12) != 0 // vip
        );
    }

    @Override
    public void readEntity(Cursor cursor, PhotoOrderInfo entity, int offset) {
        // Refreshes an existing object in place from the same columns, overwriting every field,
        // the id included.
        entity.setId(readKey(cursor, offset));
        entity.setLocalFile(getString(cursor, offset + 1));
        entity.setUrl(getString(cursor, offset + 2));
        entity.setX_px(getString(cursor, offset + 3));
        entity.setMm(getString(cursor, offset + 4));
        entity.setTime(getString(cursor, offset + 5));
        entity.setName(getString(cursor, offset + 6));
        entity.setMoney(getString(cursor, offset + 7));
        entity.setTimeId(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        entity.setPay(cursor.getShort(offset + 9) != 0);
        entity.setRemark(getString(cursor, offset + 10));
        entity.setDpi(getString(cursor, offset + 11));
        entity.setVip(cursor.getShort(offset + 12) != 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(PhotoOrderInfo entity, long rowId) {
        // rowId is the id SQLite assigned; writing it back lets a later update or delete find this
        // row, e.g. an order inserted with a null id and given row 5 now reports id 5.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(PhotoOrderInfo entity) {
        // A null entity yields a null key instead of an exception.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(PhotoOrderInfo entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
