/*
 * Declares the user-table operations: insert, update, clear, look up by token or verified flag,
 * and set the verified flag on every row.
 */
package com.caltatia.pharmacy.data.database.customer;

import androidx.lifecycle.LiveData;

import com.caltatia.pharmacy.data.model.user.User;

public interface UserDao {

    void insertUser(User user);

    int updateUser(User user);

    void clearUsers();

    User getUserByToken(String token);

    LiveData<User> getLiveUser(Boolean verified);

    User getVerifiedUser(Boolean verified);

    void setAllVerified(Boolean verified);


}
