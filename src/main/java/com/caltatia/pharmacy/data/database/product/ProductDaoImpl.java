/*
 * Stores product bookmarks as rows of table ProductQuantity, one product id per row. Reads go
 * through the invalidation tracker as LiveData, and each write runs in its own transaction, so
 * observers of getFavoriteIds get a fresh list after every insert or delete.
 */
package com.caltatia.pharmacy.data.database.product;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Room-style DAO over table ProductQuantity (bookmarks).
 */
public final class ProductDaoImpl implements ProductDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ProductQuantity> __insertionAdapterOfProductQuantity;

  public ProductDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE on the primary key means bookmarking an id that is already stored leaves a
    // single row, not a duplicate.
    this.__insertionAdapterOfProductQuantity = new EntityInsertionAdapter<ProductQuantity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ProductQuantity` (`id`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductQuantity value) {
        // getId is non-null by contract; a null id would fail when unboxed here.
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public LiveData<List<Integer>> getFavoriteIds() {
    // The query re-runs on a background thread whenever ProductQuantity is invalidated. The false
    // flag means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ProductQuantity"}, false,
        () -> queryIntegers("SELECT id FROM ProductQuantity"));
  }

  @Override
  public void insertFavorite(ProductQuantity productQuantity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProductQuantity.insert(productQuantity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFavorite(Integer id) {
    __db.assertNotSuspendingTransaction();
    // The statement is compiled on each call, and the id is bound before the transaction opens.
    // Deleting an id that is not stored changes no rows and raises no error.
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM ProductQuantity WHERE id = ?");
    SimpleSQLiteQuery.bind(_stmt, new Object[]{id});
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  private List<Integer> queryIntegers(String sql, Object... args) {
    final Cursor _cursor = DBUtil.query(__db, new SimpleSQLiteQuery(sql, args), false, null);
    try {
      // The cursor count sizes the list up front. An empty table yields an empty list, never null.
      final List<Integer> _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(_cursor.getInt(0));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
