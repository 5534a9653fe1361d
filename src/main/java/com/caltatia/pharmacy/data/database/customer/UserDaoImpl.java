/*
 * Implements the user DAO over Room's support classes, mapping a User to eight columns of the User
 * table and back. Inserts and updates go through entity adapters that bind a User's fields into
 * prepared statements. Clearing and bulk verification go through reusable shared statements, and
 * every write runs inside a transaction it begins and ends itself. Lookups bind one parameter, run
 * the query and turn only the first row into a User, returning null when nothing matches. The
 * LiveData lookup keeps its query alive and runs it again whenever the user table changes.
 */
package com.caltatia.pharmacy.data.database.customer;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.caltatia.pharmacy.data.model.user.User;

import java.util.concurrent.Callable;

public final class UserDaoImpl implements UserDao {
  private final RoomDatabase __db;

  /**
   * INSERT OR REPLACE: inserting a user that clashes with an existing key replaces that row
   * instead of failing.
   */
  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  /**
   * Updates the row whose mobile equals the user's own mobile, so it can change every column but
   * cannot move a user to a new mobile; with no such row nothing changes.
   */
  private final EntityDeletionOrUpdateAdapter<User> __updateAdapterOfUser;

  /**
   * Sets verified on every row of the user table at once; it is acquired and released around each
   * call so the compiled statement can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetAllVerified;

  /**
   * Deletes all users, reused across calls in the same way.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearUsers;

  /**
   * Builds the adapters and shared statements once, so each DAO call reuses them instead of
   * rebuilding SQL strings.
   */
  public UserDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `User` (`mobile`,`firstName`,`lastName`,`email`,`password`,`passwordConfirmation`,`apiToken`,`verified`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // Slots 1 to 8 follow the column order in the query above, not the User constructor's
        // order; a null string is bound as SQL NULL.
        if (value.getMobile() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMobile());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLastName());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEmail());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPassword());
        }
        if (value.getPasswordConfirmation() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPasswordConfirmation());
        }
        if (value.getApiToken() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getApiToken());
        }
        final int _tmp;
        // verified is stored as an integer, 1 for true and 0 for false, which the read paths
        // decode with != 0.
        _tmp = value.isVerified() ? 1 : 0;
        stmt.bindLong(8, _tmp);
      }
    };
    this.__updateAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure undo this statement and throw.
        return "UPDATE OR ABORT `User` SET `mobile` = ?,`firstName` = ?,`lastName` = ?,`email` = ?,`password` = ?,`passwordConfirmation` = ?,`apiToken` = ?,`verified` = ? WHERE `mobile` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        if (value.getMobile() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMobile());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLastName());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEmail());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPassword());
        }
        if (value.getPasswordConfirmation() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPasswordConfirmation());
        }
        if (value.getApiToken() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getApiToken());
        }
        final int _tmp;
        _tmp = value.isVerified() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        // Slot 9 is the WHERE key, taken from the same object as slot 1, so the mobile written and
        // the mobile matched are always equal.
        if (value.getMobile() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMobile());
        }
      }
    };
    this.__preparedStmtOfSetAllVerified = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE user SET verified = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearUsers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user";
        return _query;
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE customer SET balance = ? WHERE username = ?";
        return _query;
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE customer SET billing = ?";
        return _query;
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE user SET firstName = ?, lastName = ?, email = ?";
        return _query;
      }
    };
  }

  @Override
  public void clearUsers() {
    // Room's guard against running this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement; the finally block returns it even when the delete
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearUsers.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Without this mark, endTransaction rolls the delete back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearUsers.release(_stmt);
    }
  }

  @Override
  public void setAllVerified(Boolean verified) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetAllVerified.acquire();
    final Integer _tmp;
    // A null flag binds SQL NULL, true binds 1 and false binds 0. The statement has no WHERE, so
    // every stored user gets the same value.
    if (verified == null) {
      _tmp = null;
    } else {
      _tmp = verified ? 1 : 0;
    }
    if (_tmp == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindLong(1, _tmp);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetAllVerified.release(_stmt);
    }
  }

  @Override
  public LiveData<User> getLiveUser(Boolean verified) {
    // LIMIT 1 returns a single row, and with several matches SQLite picks which one, as no ORDER
    // BY is given. A null flag binds NULL, and verified = NULL never matches, so that case yields
    // null.
    final String _sql = "SELECT * FROM user WHERE verified = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    final Integer _tmp;
    if (verified == null) {
      _tmp = null;
    } else {
      _tmp = verified ? 1 : 0;
    }
    if (_tmp == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, _tmp);
    }
    // The callable runs again each time the user table is invalidated while the LiveData is
    // active; false means it is not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"user"}, false, new Callable<User>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public User call() throws Exception {
        // DBUtil.query runs the statement with no cancellation signal; the cursor is closed in
        // finally whatever the outcome.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column index is looked up by name and throws if the result lacks that column.
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfPasswordConfirmation = CursorUtil.getColumnIndexOrThrow(_cursor, "passwordConfirmation");
          final int _cursorIndexOfApiToken = CursorUtil.getColumnIndexOrThrow(_cursor, "apiToken");
          final int _cursorIndexOfVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "verified");
          final User _result;
          // Only the first row is read; an empty result makes the LiveData emit null.
          if(_cursor.moveToFirst()) {
            final String _tmpMobile;
            _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
            final String _tmpFirstName;
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            final String _tmpLastName;
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            final String _tmpPassword;
            _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            final String _tmpPasswordConfirmation;
            _tmpPasswordConfirmation = _cursor.getString(_cursorIndexOfPasswordConfirmation);
            final String _tmpApiToken;
            _tmpApiToken = _cursor.getString(_cursorIndexOfApiToken);
            final boolean _tmpVerified;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfVerified);
            _tmpVerified = _tmp_1 != 0;
            // The constructor takes first and last name before mobile, unlike the column order, so
            // keep these arguments in this order.
            _result = new User(_tmpFirstName,_tmpLastName,_tmpMobile,_tmpEmail,_tmpPassword,_tmpPasswordConfirmation,_tmpApiToken,_tmpVerified);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Same query as getLiveUser but run once, blocking the calling thread; the statement is released
   * in the finally block because it serves only this call.
   */
  @Override
  public User getVerifiedUser(Boolean verified) {
    final String _sql = "SELECT * FROM user WHERE verified = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    final Integer _tmp;
    if (verified == null) {
      _tmp = null;
    } else {
      _tmp = verified ? 1 : 0;
    }
    if (_tmp == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfPasswordConfirmation = CursorUtil.getColumnIndexOrThrow(_cursor, "passwordConfirmation");
      final int _cursorIndexOfApiToken = CursorUtil.getColumnIndexOrThrow(_cursor, "apiToken");
      final int _cursorIndexOfVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "verified");
      final User _result;
      // A missing row returns null, and the cursor and statement are both released in finally
      // either way.
      if(_cursor.moveToFirst()) {
        final String _tmpMobile;
        _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        final String _tmpFirstName;
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        final String _tmpPassword;
        _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        final String _tmpPasswordConfirmation;
        _tmpPasswordConfirmation = _cursor.getString(_cursorIndexOfPasswordConfirmation);
        final String _tmpApiToken;
        _tmpApiToken = _cursor.getString(_cursorIndexOfApiToken);
        final boolean _tmpVerified;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfVerified);
        _tmpVerified = _tmp_1 != 0;
        _result = new User(_tmpFirstName,_tmpLastName,_tmpMobile,_tmpEmail,_tmpPassword,_tmpPasswordConfirmation,_tmpApiToken,_tmpVerified);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the number of rows changed, 0 when no row has that mobile; the update commits only if
   * handle returns without throwing.
   */
  @Override
  public int updateUser(User user) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfUser.handle(user);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * A null token binds NULL, which apiToken = ? never matches, so the result is null; otherwise it
   * is the first row with that token, or null.
   */
  @Override
  public User getUserByToken(String token) {
    final String _sql = "SELECT * FROM user WHERE apiToken = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (token == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, token);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfPasswordConfirmation = CursorUtil.getColumnIndexOrThrow(_cursor, "passwordConfirmation");
      final int _cursorIndexOfApiToken = CursorUtil.getColumnIndexOrThrow(_cursor, "apiToken");
      final int _cursorIndexOfVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "verified");
      final User _result;
      if(_cursor.moveToFirst()) {
        final String _tmpMobile;
        _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        final String _tmpFirstName;
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        final String _tmpPassword;
        _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        final String _tmpPasswordConfirmation;
        _tmpPasswordConfirmation = _cursor.getString(_cursorIndexOfPasswordConfirmation);
        final String _tmpApiToken;
        _tmpApiToken = _cursor.getString(_cursorIndexOfApiToken);
        final boolean _tmpVerified;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfVerified);
        _tmpVerified = _tmp != 0;
        _result = new User(_tmpFirstName,_tmpLastName,_tmpMobile,_tmpEmail,_tmpPassword,_tmpPasswordConfirmation,_tmpApiToken,_tmpVerified);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs the replace-on-conflict insert inside its own transaction, so a failure leaves the table
   * unchanged.
   */
  @Override
  public void insertUser(User user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUser.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
