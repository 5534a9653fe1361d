/*
 * Keeps the shopping cart as rows of table CartItem. Writes go through one private helper that
 * binds the arguments and runs the statement inside a transaction. LiveData reads are registered
 * on the invalidation tracker for CartItem, so any write re-runs every live cart query. Direct
 * reads such as getItem run on the calling thread. CartItem objects are rebuilt from rows by
 * queryItems, which decodes the bulk discount from JSON; the categories are not stored and come
 * back null.
 */
package com.caltatia.pharmacy.data.database.shoppingcart;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.caltatia.pharmacy.data.database.discount.DiscountJsonCodec;

import java.util.ArrayList;
import java.util.List;

/**
 * Room-style DAO over table CartItem. A line's id is its local id; the discount rule is kept as
 * JSON and the categories are not kept.
 */
public final class CartDaoImpl implements CartDao {
  /**
   * The tables the LiveData queries depend on; a write to CartItem re-runs all of them.
   */
  private static final String[] TABLES = {"CartItem"};

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CartItem> __insertionAdapterOfCartItem;

  private final DiscountJsonCodec __discountJsonCodec = new DiscountJsonCodec();

  public CartDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCartItem = new EntityInsertionAdapter<CartItem>(__db) {
      @Override
      public String createQuery() {
        // The column list must match, in order, the 19 values bound in bind below. A null id lets
        // AUTOINCREMENT assign one, and an existing id replaces that whole row.
        return "INSERT OR REPLACE INTO `CartItem` (`id`,`quantity`,`bulkDiscount`,`total`,`subtotal`,`totalItem`,`subtotalItem`,`serverId`,`name`,`productId`,`variationId`,`imageSrc`,`stockQuantity`,`price`,`regularPrice`,`salesLimit`,`weight`,`variationText`,`sameProductCount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CartItem value) {
        // A missing discount is stored as SQL NULL rather than encoded.
        final String _bulkDiscount = value.getBulkDiscount() == null ? null : __discountJsonCodec.toJson(value.getBulkDiscount());
        // Positions follow the column list in createQuery. Null boxed values are bound as SQL
        // NULL.
        SimpleSQLiteQuery.bind(stmt, new Object[]{value.getId(), value.getQuantity(), _bulkDiscount,
            value.getTotal(), value.getSubtotal(), value.getTotalItem(), value.getSubtotalItem(),
            value.getServerId(), value.getName(), value.getProductId(), value.getVariationId(),
            value.getImageSrc(), value.getStockQuantity(), value.getPrice(), value.getRegularPrice(),
            value.getSalesLimit(), value.getWeight(), value.getVariationText(), value.getSameProductCount()});
      }
    };
  }

  @Override
  public void insertItem(CartItem item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCartItem.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(int id) {
    // Matches on productId, so it removes every line of that product, whatever its variation.
    execute("DELETE FROM CartItem WHERE productId = ?", id);
  }

  @Override
  public void clear() {
    execute("DELETE FROM CartItem");
  }

  @Override
  public LiveData<List<CartItem>> getCartItems() {
    return __db.getInvalidationTracker().createLiveData(TABLES, false, () -> queryItems("SELECT * FROM CartItem"));
  }

  @Override
  public LiveData<Integer> getCartTotal() {
    // A line with a null price or quantity adds nothing, because SQL SUM skips NULL. For example,
    // lines of price 1000 × 2 and 500 × 1 give 2500. An empty cart gives NULL, so the LiveData
    // value is null, not 0.
    return __db.getInvalidationTracker().createLiveData(TABLES, false, () -> queryInteger("SELECT SUM(price * quantity) FROM CartItem"));
  }

  @Override
  public CartItem getItem(int prodId, int varId) {
    // Returns the first matching line, or null when the product and variation pair is not in the
    // cart. Rows with a NULL variationId never match, since NULL = ? is never true.
    final List<CartItem> _items = queryItems("SELECT * FROM CartItem WHERE productId = ? AND variationId = ? LIMIT 1", prodId, varId);
    return _items.isEmpty() ? null : _items.get(0);
  }

  @Override
  public int countSameProduct(int prodId, int varId) {
    // COUNT(*) always returns a number, so the Integer from queryInteger is never null here.
    return queryInteger("SELECT COUNT(*) FROM CartItem WHERE productId = ? AND variationId = ?", prodId, varId);
  }

  @Override
  public void deleteByLocalId(int localId) {
    execute("DELETE FROM CartItem WHERE id = ?", localId);
  }

  @Override
  public CartItem getItemById(Integer id) {
    final List<CartItem> _items = queryItems("SELECT * FROM CartItem WHERE id = ? LIMIT 1", id);
    return _items.isEmpty() ? null : _items.get(0);
  }

  @Override
  public LiveData<Integer> getCartCount() {
    // The sum of all quantities, not the number of lines; null for an empty cart.
    return __db.getInvalidationTracker().createLiveData(TABLES, false, () -> queryInteger("SELECT SUM(quantity) FROM CartItem"));
  }

  @Override
  public LiveData<List<CartItemSummary>> getItemSummaries() {
    // Reads only four columns, which is cheaper than building full CartItem objects; each column
    // may be null in the summary.
    return __db.getInvalidationTracker().createLiveData(TABLES, false, () -> {
      final Cursor _cursor = DBUtil.query(__db, new SimpleSQLiteQuery("SELECT id, productId, variationId, quantity FROM CartItem"), false, null);
      try {
        final List<CartItemSummary> _result = new ArrayList<>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          _result.add(new CartItemSummary(getInteger(_cursor, "id"), getInteger(_cursor, "productId"),
              getInteger(_cursor, "variationId"), getInteger(_cursor, "quantity")));
        }
        return _result;
      } finally {
        _cursor.close();
      }
    });
  }

  @Override
  public void removeItem(int id) {
    // Same effect as deleteByLocalId: both delete by the local row id.
    execute("DELETE FROM CartItem WHERE id = ?", id);
  }

  @Override
  public void updateQuantity(int itemId, int quantity) {
    // Only quantity changes; stored subtotal and total keep their old values until updated
    // separately.
    execute("UPDATE CartItem SET quantity = ? WHERE id = ?", quantity, itemId);
  }

  @Override
  public void updateSubtotal(Integer itemId, Integer subtotalItem) {
    // The subtotal is computed in SQL from the stored quantity. With quantity 3 and subtotalItem
    // 200, subtotal becomes 600. The first two placeholders both take subtotalItem, and the third
    // takes the row id.
    execute("UPDATE CartItem SET subtotalItem = ?, subtotal = quantity * ? WHERE id = ?", subtotalItem, subtotalItem, itemId);
  }

  @Override
  public void updateStock(int itemId, int ava) {
    execute("UPDATE CartItem SET stockQuantity = ? WHERE id = ?", ava, itemId);
  }

  /**
   * Arguments are bound before the transaction opens. The transaction makes the write commit as a
   * unit and lets the tracker notify observers afterwards.
   */
  private void execute(String sql, Object... args) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement(sql);
    SimpleSQLiteQuery.bind(_stmt, args);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns null when there is no row or when the first column is SQL NULL, so callers must handle
   * null.
   */
  private Integer queryInteger(String sql, Object... args) {
    final Cursor _cursor = DBUtil.query(__db, new SimpleSQLiteQuery(sql, args), false, null);
    try {
      return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getInt(0) : null;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Throws if the query omits any column read below, because every lookup uses
   * getColumnIndexOrThrow.
   */
  private List<CartItem> queryItems(String sql, Object... args) {
    final Cursor _cursor = DBUtil.query(__db, new SimpleSQLiteQuery(sql, args), false, null);
    try {
      final List<CartItem> _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _bulkDiscount = getString(_cursor, "bulkDiscount");
        final CartItem _item = new CartItem(getInteger(_cursor, "id"), getInteger(_cursor, "serverId"),
            getString(_cursor, "name"), getInteger(_cursor, "productId"), getInteger(_cursor, "variationId"),
            getInteger(_cursor, "quantity"), getString(_cursor, "imageSrc"), getInteger(_cursor, "stockQuantity"),
            getInteger(_cursor, "price"), getInteger(_cursor, "regularPrice"), getString(_cursor, "variationText"),
            getInteger(_cursor, "salesLimit"), null,
            _bulkDiscount == null ? null : __discountJsonCodec.fromJson(_bulkDiscount), getInteger(_cursor, "weight"));
        // The unit values are set first, since their setters also recompute the line values.
        final Integer _totalItem = getInteger(_cursor, "totalItem");
        if (_totalItem != null) _item.setTotalItem(_totalItem);
        final Integer _subtotalItem = getInteger(_cursor, "subtotalItem");
        if (_subtotalItem != null) _item.setSubtotalItem(_subtotalItem);
        // The stored line values are applied last, so they win over anything the unit setters
        // above computed.
        _item.setTotal(getInteger(_cursor, "total"));
        _item.setSubtotal(getInteger(_cursor, "subtotal"));
        _item.setSameProductCount(getInteger(_cursor, "sameProductCount"));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  private static Integer getInteger(Cursor cursor, String column) {
    // SQL NULL becomes null rather than 0, keeping an unset value apart from a real zero.
    final int _index = CursorUtil.getColumnIndexOrThrow(cursor, column);
    return cursor.isNull(_index) ? null : cursor.getInt(_index);
  }

  private static String getString(Cursor cursor, String column) {
    // A NULL column comes back from the cursor as null.
    return cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, column));
  }
}
