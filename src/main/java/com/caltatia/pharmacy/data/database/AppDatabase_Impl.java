/*
 * Builds the SQLite schema for the app's Room database and hands out its data access objects.
 * createOpenHelper sets up a RoomOpenHelper delegate that creates the five tables, drops them when
 * asked, and on each open keeps the database and starts the invalidation tracker. The TABLES array
 * is shared by the tracker, by table dropping and by clearAllTables. A table added to the schema
 * must also be added there, or its changes will not reach observers and clearing will skip it.
 * Each DAO getter creates its object once under the instance lock and returns that same object
 * afterwards.
 */
package com.caltatia.pharmacy.data.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.caltatia.pharmacy.data.database.attribute.AttributeDao;
import com.caltatia.pharmacy.data.database.attribute.AttributeDaoImpl;
import com.caltatia.pharmacy.data.database.category.CategoryDao;
import com.caltatia.pharmacy.data.database.category.CategoryDaoImpl;
import com.caltatia.pharmacy.data.database.customer.UserDao;
import com.caltatia.pharmacy.data.database.customer.UserDaoImpl;
import com.caltatia.pharmacy.data.database.order.OrderDao;
import com.caltatia.pharmacy.data.database.product.ProductDao;
import com.caltatia.pharmacy.data.database.product.ProductDaoImpl;
import com.caltatia.pharmacy.data.database.settings.SettingsDao;
import com.caltatia.pharmacy.data.database.shoppingcart.CartDao;
import com.caltatia.pharmacy.data.database.shoppingcart.CartDaoImpl;

/**
 * The implementation Room.databaseBuilder looks up by name: it creates the tables the DAOs use and
 * hands out one DAO of each kind.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Table names exactly as the CREATE statements spell them. The invalidation tracker watches
   * these names, and the DAOs' LiveData queries register the same names so they re-run after
   * writes.
   */
  private static final String[] TABLES = {"User", "CartItem", "ProductQuantity", "Attribute", "category"};

  /**
   * Schema identity written into room_master_table when the tables are created and passed to
   * RoomOpenHelper, which checks it against the stored value on open. It must change whenever the
   * schema changes.
   */
  private static final String IDENTITY_HASH = "sevendb-1";

  private ProductDao _productDao;

  private OrderDao _orderDao;

  private AttributeDao _attributeDao;

  private CartDao _cartDao;

  private SettingsDao _settingsDao;

  private CategoryDao _categoryDao;

  private UserDao _userDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate reports schema version 1.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`mobile` TEXT NOT NULL, `firstName` TEXT, `lastName` TEXT, `email` TEXT, `password` TEXT, `passwordConfirmation` TEXT, `apiToken` TEXT, `verified` INTEGER NOT NULL, PRIMARY KEY(`mobile`))");
        // The id column is AUTOINCREMENT. A CartItem inserted with a null id gets a new row id,
        // while CartDaoImpl's INSERT OR REPLACE overwrites the row when the id already exists.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CartItem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `quantity` INTEGER, `bulkDiscount` TEXT, `total` INTEGER, `subtotal` INTEGER, `totalItem` INTEGER, `subtotalItem` INTEGER, `serverId` INTEGER, `name` TEXT, `productId` INTEGER, `variationId` INTEGER, `imageSrc` TEXT, `stockQuantity` INTEGER NOT NULL, `price` INTEGER, `regularPrice` INTEGER, `salesLimit` INTEGER, `weight` INTEGER, `variationText` TEXT, `sameProductCount` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ProductQuantity` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Attribute` (`id` INTEGER, `name` TEXT, `slug` TEXT, `type` TEXT, `orderBy` TEXT, `hasArchives` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `category` (`id` INTEGER, `name` TEXT, `slug` TEXT, `parent` INTEGER, `description` TEXT, `display` TEXT, `menuOrder` INTEGER, `count` INTEGER, `imageId` INTEGER, `dateCreated` TEXT, `dateCreatedGmt` TEXT, `dateModified` TEXT, `dateModifiedGmt` TEXT, `src` TEXT, `title` TEXT, `alt` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL(RoomMasterTable.CREATE_QUERY);
        // Records IDENTITY_HASH so later opens can tell whether the file on disk matches this
        // schema.
        _db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH));
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        for (String _table : TABLES) {
          _db.execSQL("DROP TABLE IF EXISTS `" + _table + "`");
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Keeps the opened database on the RoomDatabase base and starts change tracking on it.
        // Without the second call, writes would not re-run the LiveData queries the DAOs build.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
      }
    }, IDENTITY_HASH, "");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, TABLES);
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, before any database work starts.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes share one transaction, so if any statement throws, no table is emptied. Only
      // rows are removed; the tables themselves stay.
      super.beginTransaction();
      for (String _table : TABLES) {
        _db.execSQL("DELETE FROM `" + _table + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public synchronized ProductDao productDao() {
    // Synchronized lazy creation, so concurrent first calls still share one ProductDaoImpl. The
    // other getters follow the same pattern.
    if (_productDao == null) _productDao = new ProductDaoImpl(this);
    return _productDao;
  }

  @Override
  public synchronized OrderDao orderDao() {
    // OrderDao declares no methods, so an empty anonymous implementation is enough; the same holds
    // for SettingsDao below.
    if (_orderDao == null) _orderDao = new OrderDao() {};
    return _orderDao;
  }

  @Override
  public synchronized AttributeDao attributeDao() {
    if (_attributeDao == null) _attributeDao = new AttributeDaoImpl(this);
    return _attributeDao;
  }

  @Override
  public synchronized CartDao cartDao() {
    if (_cartDao == null) _cartDao = new CartDaoImpl(this);
    return _cartDao;
  }

  @Override
  public synchronized SettingsDao settingsDao() {
    if (_settingsDao == null) _settingsDao = new SettingsDao() {};
    return _settingsDao;
  }

  @Override
  public synchronized CategoryDao categoryDao() {
    if (_categoryDao == null) _categoryDao = new CategoryDaoImpl(this);
    return _categoryDao;
  }

  @Override
  public synchronized UserDao customerDao() {
    if (_userDao == null) _userDao = new UserDaoImpl(this);
    return _userDao;
  }
}
