/*
 * Passes the repository's user LiveData through unchanged; BaseActivity observes it to fill the
 * drawer header and treats a null user as signed out.
 */
package com.caltatia.pharmacy.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.caltatia.pharmacy.data.model.user.User;
import com.caltatia.pharmacy.data.repository.UserRepository;

public class UserViewModel extends ViewModel {

  private UserRepository repository;

  public UserViewModel(UserRepository repository) {
    this.repository = repository;
  }

  public LiveData<User> getUser() {
    return repository.getUser();
  }

}
