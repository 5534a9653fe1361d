/*
 * Loads the app config for SplashActivity and reports it through two events. config carries the
 * loaded AppConfig, or null on failure, and errorMessage carries the failure text.
 */
package com.caltatia.pharmacy.ui.splash;

import androidx.lifecycle.ViewModel;

import com.caltatia.pharmacy.data.ResultCallback;
import com.caltatia.pharmacy.data.model.config.AppConfig;
import com.caltatia.pharmacy.data.repository.UserRepository;
import com.caltatia.pharmacy.ui.SingleLiveEvent;

public class SplashViewModel extends ViewModel {
    private SingleLiveEvent<String> errorMessage = new SingleLiveEvent<>();
    private SingleLiveEvent<AppConfig> config = new SingleLiveEvent<>();
    private UserRepository repository;

    public SplashViewModel(UserRepository repository) {
        this.repository = repository;
    }

    public SingleLiveEvent<String> getErrorMessage() {
        return errorMessage;
    }

    public SingleLiveEvent<AppConfig> getConfig() {
        return config;
    }

    public void loadConfig() {
        repository.loadConfig(new ResultCallback<AppConfig>() {
            @Override
            public void onSuccess(AppConfig resp) {
                config.setValue(resp);
            }

            @Override
            public void onFailure(String resp) {
                // Null is emitted first so the screen switches to its retry state; the message
                // follows for the toast.
                config.setValue(null);
                errorMessage.setValue(resp);
            }
        });
    }
}
