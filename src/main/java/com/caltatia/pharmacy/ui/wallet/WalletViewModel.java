/*
 * Keeps the wallet log for the screen and reloads it whenever the user changes. The constructor
 * subscribes to the repository's user LiveData with no lifecycle owner, and each non-null user
 * calls refresh, which has the repository fill walletLogs. onCleared removes that subscription.
 */
package com.caltatia.pharmacy.ui.wallet;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.caltatia.pharmacy.data.database.wallet.WalletLog;
import com.caltatia.pharmacy.data.model.user.User;
import com.caltatia.pharmacy.data.repository.UserRepository;

import java.util.List;

public class WalletViewModel extends ViewModel {

  private boolean initialized = false;

  private MutableLiveData<List<WalletLog>> walletLogs = new MutableLiveData<>();
  private final UserRepository userRepository;
  private final LiveData<User> user;
  /**
   * Kept in a field so onCleared can pass the same instance to removeObserver.
   */
  private final Observer<User> userObserver = newValue -> onUserChanged(newValue);

  /**
   * Observes the user without a lifecycle owner until onCleared.
   */
  public WalletViewModel(final UserRepository userRepository) {
    this.userRepository = userRepository;
    user = userRepository.getUser();
    // If the user LiveData already has a value, the observer runs immediately, so a load may start
    // during construction.
    user.observeForever(userObserver);
  }

  @Override
  protected void onCleared() {
    user.removeObserver(userObserver);
  }


  private void onUserChanged(User newUser) {
    // A null user starts no load and leaves walletLogs as it was.
    if (newUser == null) {
      return;
    }
    refresh();
  }

  private void markInitialized() {
    initialized = true;
  }

  public LiveData<List<WalletLog>> getWalletLogs() {
    return walletLogs;
  }


  /**
   * Marks the model initialized and loads the user's wallet log into walletLogs.
   */
  public void refresh() {
    if (!initialized) markInitialized();
    userRepository.loadWalletLogs(walletLogs);
  }

}
