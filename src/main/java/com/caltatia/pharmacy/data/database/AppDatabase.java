/*
 * Keeps one Room database per process, named sevendb, and exposes the data access objects that the
 * rest of the data layer pulls from it.
 */
package com.caltatia.pharmacy.data.database;

import android.content.Context;
import android.util.Log;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.caltatia.pharmacy.data.database.attribute.AttributeDao;
import com.caltatia.pharmacy.data.database.customer.UserDao;
import com.caltatia.pharmacy.data.database.order.OrderDao;
import com.caltatia.pharmacy.data.database.category.CategoryDao;
import com.caltatia.pharmacy.data.database.product.ProductDao;
import com.caltatia.pharmacy.data.database.settings.SettingsDao;
import com.caltatia.pharmacy.data.database.shoppingcart.CartDao;

public abstract class AppDatabase extends RoomDatabase {
    private static final String TAG = AppDatabase.class.getSimpleName();
    private static final Object lock = new Object();
    /**
     * Marked volatile so a thread that reads it outside the lock sees either null or a fully built
     * database.
     */
    private static volatile AppDatabase instance;

    public static AppDatabase getInstance(final Context context){
        Log.d(TAG, "Getting the database");
        if (instance == null){
            synchronized (lock){
                // Checked again under the lock because two threads can both pass the outer check;
                // only the first to enter builds the database.
                if (instance == null) {
                    // Uses the application context so the database never holds on to an activity;
                    // a schema version change with no migration drops and recreates the tables,
                    // erasing stored data.
                    instance = Room.databaseBuilder(context.getApplicationContext(),
                            AppDatabase.class, "sevendb")
                            .fallbackToDestructiveMigration()
                            .build();
                    Log.d(TAG, "Made new database");
                }
            }
        }
        return instance;
    }

    public abstract ProductDao productDao();
    public abstract OrderDao orderDao();
    public abstract AttributeDao attributeDao();
    public abstract CartDao cartDao();
    public abstract SettingsDao settingsDao();
    public abstract CategoryDao categoryDao();
    public abstract UserDao customerDao();


}
