/*
 * Builds a Room insertion adapter for Category rows that writes sixteen columns of the category
 * table with INSERT OR REPLACE. The bind method copies the scalar fields into the first eight
 * placeholders and binds the remaining eight as NULL.
 */
package com.caltatia.pharmacy.data.database.category;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class CategoryDaoImpl implements CategoryDao {

    public CategoryDaoImpl(RoomDatabase db) {
        new EntityInsertionAdapter<Category>(db) {
            @Override
            public String createQuery() {
                // A row that clashes on a unique key replaces the stored row. Placeholder order
                // matches the column list, with id first.
                return "INSERT OR REPLACE INTO `category` (`id`,`name`,`slug`,`parent`,`description`,`display`,`menuOrder`,`count`,`imageId`,`dateCreated`,`dateCreatedGmt`,`dateModified`,`dateModifiedGmt`,`src`,`title`,`alt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Category value) {
                // Integer fields bind as SQL integers through bindLong, and any null field binds
                // NULL rather than a default such as 0.
                if (value.getCategoryId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getCategoryId());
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
                if (value.getParent() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.getParent());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getDescription());
                }
                if (value.getDisplay() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getDisplay());
                }
                if (value.getMenuOrder() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.getMenuOrder());
                }
                if (value.getCount() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.getCount());
                }
                final CategoryImage _tmpImage = value.getImage();
                if (_tmpImage != null) {
                    _tmpImage.getImageId();
                    throw null;
                }
                // Placeholders 9 to 16, imageId through alt, are always bound as NULL when this
                // point is reached, so stored rows carry no image data.
                stmt.bindNull(9);
                stmt.bindNull(10);
                stmt.bindNull(11);
                stmt.bindNull(12);
                stmt.bindNull(13);
                stmt.bindNull(14);
                stmt.bindNull(15);
                stmt.bindNull(16);
            }
        };
    }
}
