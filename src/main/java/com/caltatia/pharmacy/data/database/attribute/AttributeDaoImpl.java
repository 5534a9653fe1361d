/*
 * Stores lists of Attribute objects in the Attribute table through Room. The constructor builds
 * one reusable insertion adapter whose query and bind method map the six fields to columns. insert
 * then runs that adapter over the whole list inside one transaction.
 */
package com.caltatia.pharmacy.data.database.attribute;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

public final class AttributeDaoImpl implements AttributeDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<Attribute> __insertionAdapterOfAttribute;

    public AttributeDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAttribute = new EntityInsertionAdapter<Attribute>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE makes a row that clashes on a unique key overwrite the stored row
                // instead of failing the insert.
                return "INSERT OR REPLACE INTO `Attribute` (`id`,`name`,`slug`,`type`,`orderBy`,`hasArchives`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Attribute value) {
                // Each nullable field binds SQL NULL when absent. Placeholders are 1-based and
                // follow the column order of the query.
                if (value.getAttributeId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getAttributeId());
                }
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
                if (value.getSlug() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getSlug());
                }
                if (value.getType() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getType());
                }
                if (value.getOrderBy() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getOrderBy());
                }
                final Integer _tmp;
                // SQLite has no boolean type, so hasArchives is stored as 1 for true, 0 for false
                // and NULL when unknown.
                _tmp = value.getHasArchives() == null ? null : (value.getHasArchives() ? 1 : 0);
                if (_tmp == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, _tmp);
                }
            }
        };
    }

    @Override
    public void insert(List<Attribute> attribute) {
        // Begin, mark successful, end in finally: if any element fails, endTransaction runs
        // without the success mark and the whole batch rolls back, so a failure on the second of
        // three attributes stores none.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfAttribute.insert(attribute);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
