/*
 * Maps Coupon objects to rows of the COUPON_BEAN SQLite table for greenDAO's AbstractDao, which
 * calls these hooks for each read, insert and update. createTable and dropTable manage the schema.
 * The bindValues overloads write an entity's fields into statement slots 1 to 6, the readEntity
 * overloads read the same six columns back from a cursor, and the key methods track the Long _id.
 * Column order is shared by the Properties ordinals, the CREATE statement, the bind indexes and
 * the cursor offsets, so all four must change together.
 */
package com.peldevik.zzj.gen;

import bean.Coupon;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Data access object whose primary key type is Long, taken from Coupon.getId.
 */
public class CouponBeanDao extends AbstractDao<Coupon, Long> {

    public static final String TABLENAME = "COUPON_BEAN";

    /** Properties of entity CouponBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.*/
    public static class Properties {
        /**
         * The first argument is the column ordinal used as the cursor offset and as the bind index
         * minus one; _id is the only property flagged as primary key.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property IsUse = new Property(1, boolean.class, "isUse", false, "IS_USE");
        public final static Property IsGet = new Property(2, boolean.class, "isGet", false, "IS_GET");
        public final static Property CouponValue = new Property(3, String.class, "couponValue", false, "COUPON_VALUE");
        public final static Property CouponNum = new Property(4, int.class, "couponNum", false, "COUPON_NUM");
        public final static Property CouponType = new Property(5, int.class, "couponType", false, "COUPON_TYPE");
    }


    public CouponBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, calling this on a database that already has the table leaves it
        // untouched instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Booleans are stored as INTEGER NOT NULL; besides _id, only COUPON_VALUE may hold NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"COUPON_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"IS_USE\" INTEGER NOT NULL ," + // 1: isUse
                "\"IS_GET\" INTEGER NOT NULL ," + // 2: isGet
                "\"COUPON_VALUE\" TEXT," + // 3: couponValue
                "\"COUPON_NUM\" INTEGER NOT NULL ," + // 4: couponNum
                "\"COUPON_TYPE\" INTEGER NOT NULL );"); // 5: couponType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COUPON_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Coupon entity) {
        // Statements are reused across entities, so clearing matters: without it a null id or
        // couponValue would keep the previous entity's bound value instead of becoming NULL.
        stmt.clearBindings();
 
        Long _id = entity.getId();
        // A null id leaves slot 1 as NULL, which lets AUTOINCREMENT assign the next row id on
        // insert.
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        // true is written as 1 and false as 0; readEntity turns any non-zero value back into true.
        stmt.bindLong(2, entity.getIsUse() ? 1L: 0L);
        stmt.bindLong(3, entity.getIsGet() ? 1L: 0L);
 
        String couponValue = entity.getCouponValue();
        if (couponValue != null) {
            stmt.bindString(4, couponValue);
        }
        stmt.bindLong(5, entity.getCouponNum());
        stmt.bindLong(6, entity.getCouponType());
    }

    /**
     * Same binding as the SQLiteStatement overload, for greenDAO's Database abstraction; keep both
     * in step.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Coupon entity) {
        stmt.clearBindings();
 
        Long _id = entity.getId();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        stmt.bindLong(2, entity.getIsUse() ? 1L: 0L);
        stmt.bindLong(3, entity.getIsGet() ? 1L: 0L);
 
        String couponValue = entity.getCouponValue();
        if (couponValue != null) {
            stmt.bindString(4, couponValue);
        }
        stmt.bindLong(5, entity.getCouponNum());
        stmt.bindLong(6, entity.getCouponType());
    }

    @Override
    public Long getKey(Coupon entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override 
    public Coupon readEntity(Cursor cursor, int offset) {
        // Column i is read at offset + i, so a row whose Coupon columns start at offset 6 reads
        // isUse from column 7.
        Coupon entity = new Coupon( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.getShort(offset + 1) != 0, // isUse
            cursor.getShort(offset + 2) != 0, // isGet
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // couponValue
            cursor.getInt(offset + 4), // couponNum
            cursor.getInt(offset + 5) // couponType
        );
        return entity;
    }
    
    @Override
    public void readEntity(Cursor cursor, Coupon entity, int offset) {
        // Fills an existing instance in place, using the same column layout and null rules as the
        // constructor path above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIsUse(cursor.getShort(offset + 1) != 0);
        entity.setIsGet(cursor.getShort(offset + 2) != 0);
        entity.setCouponValue(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCouponNum(cursor.getInt(offset + 4));
        entity.setCouponType(cursor.getInt(offset + 5));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Coupon entity, long rowId) {
        // Writes the new row id back so later hasKey calls on this entity return true.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public boolean hasKey(Coupon entity) {
        // Unlike getKey, this does not check entity for null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
