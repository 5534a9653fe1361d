/*
 * Builds six ViewModels, UserViewModel through ReferralViewModel, each sharing the UserRepository
 * given to the constructor. Branches are tried in order, and an unmatched class throws
 * IllegalArgumentException.
 */
package com.caltatia.pharmacy.ui.products;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.caltatia.pharmacy.data.repository.UserRepository;
import com.caltatia.pharmacy.ui.UserViewModel;
import com.caltatia.pharmacy.ui.login.LoginViewModel;
import com.caltatia.pharmacy.ui.profileActivity.ProfileViewModel;
import com.caltatia.pharmacy.ui.referral.ReferralViewModel;
import com.caltatia.pharmacy.ui.splash.SplashViewModel;
import com.caltatia.pharmacy.ui.wallet.WalletViewModel;

/**
 * Factory for the ViewModels that work on the user repository.
 */
public class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {

  private final UserRepository repository;

  public ViewModelFactory(UserRepository repository) {
    this.repository = repository;
  }

  @SuppressWarnings("unchecked")
  @Override
  public <T extends ViewModel> T create(Class<T> modelClass) {
    // isAssignableFrom also accepts supertypes, so a request for ViewModel.class stops here and
    // gets a UserViewModel.
    if (modelClass.isAssignableFrom(UserViewModel.class)) {
      return (T) new UserViewModel(repository);
    } else if (modelClass.isAssignableFrom(SplashViewModel.class)) {
      return (T) new SplashViewModel(repository);
    } else if (modelClass.isAssignableFrom(LoginViewModel.class)) {
      return (T) new LoginViewModel(repository);
    } else if (modelClass.isAssignableFrom(ProfileViewModel.class)) {
      return (T) new ProfileViewModel(repository);
    } else if (modelClass.isAssignableFrom(WalletViewModel.class)) {
      return (T) new WalletViewModel(repository);
    } else if (modelClass.isAssignableFrom(ReferralViewModel.class)) {
      return (T) new ReferralViewModel(repository);
    }
    throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
  }
}
