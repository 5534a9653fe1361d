/*
 * Connects ReferralActivity to UserRepository. loadConfig asks the repository for the app config
 * and puts the result in config on success or the message in errorMessage on failure. getUser
 * hands out the repository's user LiveData unchanged.
 */
package com.caltatia.pharmacy.ui.referral;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.caltatia.pharmacy.data.ResultCallback;
import com.caltatia.pharmacy.data.model.config.AppConfig;
import com.caltatia.pharmacy.data.model.user.User;
import com.caltatia.pharmacy.data.repository.UserRepository;
import com.caltatia.pharmacy.ui.SingleLiveEvent;

public class ReferralViewModel extends ViewModel {

    private UserRepository repository;

    private MutableLiveData<AppConfig> config;
    private SingleLiveEvent<String> errorMessage = new SingleLiveEvent<>();

    public ReferralViewModel(UserRepository repository) {
        this.repository = repository;
        this.config = new MutableLiveData<>();
    }


    void loadConfig() {
        repository.loadConfig(new ResultCallback<AppConfig>() {
            @Override
            public void onSuccess(AppConfig resp) {
                config.setValue(resp);
            }

            @Override
            public void onFailure(String resp) {
                errorMessage.setValue(resp);
            }
        });
    }

    /**
     * Each call delegates to the repository; no copy of the user is kept here.
     */
    public LiveData<User> getUser() {
        return repository.getUser();
    }

}
