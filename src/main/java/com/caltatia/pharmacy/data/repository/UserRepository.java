/*
 * Process-wide gateway for user, address, wallet and config data, combining a local store with a
 * remote API. The constructor subscribes to the store's user stream so currentUser tracks the
 * stored user. Each call that sends the API token first checks for a logged-in user. Results come
 * back through a ResultCallback, through LiveData passed in by the caller, or through the
 * repository's own LiveData fields. A shared countdown throttles code requests: requestAuthCode
 * starts it on success, and both requestAuthCode and register refuse while it is above zero.
 */
package com.caltatia.pharmacy.data.repository;

import android.os.Handler;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.caltatia.pharmacy.data.ApiCallback;
import com.caltatia.pharmacy.data.LoadingStatus;
import com.caltatia.pharmacy.data.RemoteDataSource;
import com.caltatia.pharmacy.data.ResultCallback;
import com.caltatia.pharmacy.data.database.LocalDataSourceImpl;
import com.caltatia.pharmacy.data.database.wallet.LogResponse;
import com.caltatia.pharmacy.data.database.wallet.WalletLog;
import com.caltatia.pharmacy.data.model.config.AppConfig;
import com.caltatia.pharmacy.data.model.io.Meta;
import com.caltatia.pharmacy.data.model.order.Address;
import com.caltatia.pharmacy.data.model.user.Mobile;
import com.caltatia.pharmacy.data.model.user.User;

import java.util.List;

public class UserRepository {

    /**
     * Single shared instance; it is set on the first getInstance call and never reset.
     */
    private static UserRepository instance;
    /**
     * Created without a Looper argument, so it posts to the Looper of the thread that built the
     * repository; countdown ticks run there.
     */
    private Handler handler = new Handler();
    /**
     * Seconds left before another code may be requested; it starts at 0, which means no wait.
     */
    private MutableLiveData<Integer> countdown = new MutableLiveData<>(0);
    private MutableLiveData<Address> selectedAddress = new MutableLiveData<>();
    /**
     * Updated only through publishUser, and kept separate from the stored user that getUser
     * exposes.
     */
    private MutableLiveData<User> userLiveData = new MutableLiveData<>();
    /**
     * Filled only by a successful loadAddresses.
     */
    private MutableLiveData<List<Address>> addressesLiveData = new MutableLiveData<>();
    private static final Object lock = new Object();
    private final LocalDataSourceImpl store;
    private final RemoteDataSource api;
    /**
     * Follows the store's user through the observer set in the constructor; it stays null until
     * the store emits.
     */
    private User currentUser;
    /**
     * Cached after the first successful loadConfig; a failure leaves it null, so the next call
     * retries.
     */
    private AppConfig config;

    private UserRepository(final LocalDataSourceImpl store, final RemoteDataSource api) {
        this.store = store;
        this.api = api;
        // observeForever has no lifecycle owner, so the subscription lasts as long as the store's
        // LiveData. LiveData requires this call to run on the main thread.
        store.getUserLive().observeForever(this::setCurrentUser);
    }

    /**
     * The arguments are used only on the first call; later calls return the existing instance and
     * ignore them.
     */
    public synchronized static UserRepository getInstance(final LocalDataSourceImpl store, final RemoteDataSource api) {
        if (instance == null)
            synchronized (lock) {
                instance = new UserRepository(store, api);
            }
        return instance;
    }

    private void setCurrentUser(User user) {
        this.currentUser=user;
    }


    private void refreshUser(String apiToken) {
        // Errors and failures are ignored, so a failed refresh leaves the stored user unchanged.
        api.loadUserDetails(apiToken, new ApiCallback<User>() {
            @Override
            public void onError(int errorCode) {
            }

            @Override
            public void onFailure(String message) {
            }

            @Override
            public void onSuccess(User user, Meta meta) {
                if (user != null) {
                    // The user is marked verified before it replaces the stored user.
                    user.setVerified(true);
                    store.updateUser(user);
                }
            }
        });
    }

    /**
     * Fills logs with the logged-in user's wallet log; errors are silently dropped.
     */
    public void loadWalletLogs(final MutableLiveData<List<WalletLog>> logs) {
        // Without a logged-in user, logs is left untouched and no request is made.
        if (currentUser == null || !currentUser.isLoggedIn()) return;
        api.getWalletLogs(currentUser.getApiToken(), new ApiCallback<LogResponse>() {
            @Override
            public void onError(int errorCode) {
            }

            @Override
            public void onFailure(String message) {
            }

            @Override
            public void onSuccess(LogResponse response, Meta meta) {
                // LiveData's setValue must run on the main thread.
                logs.setValue(response.getWalletLogs());
            }
        });
    }

    public void cacheUser(final User user) {
        store.saveUser(user);
    }

    public void selectAddress(Address value) {
        selectedAddress.setValue(value);
    }

    /**
     * Sets only the in-memory LiveData and writes nothing to the store, unlike cacheUser.
     */
    public void publishUser(User user) {
        userLiveData.setValue(user);
    }

    public void saveVerified(boolean verified) {
        store.setVerified(verified);
    }

    /**
     * Needs no logged-in user. An error code is prefixed to a fixed connection-error message,
     * while server failure messages pass through unchanged.
     */
    public void verifyToken(final String mobile, String token, final ResultCallback<String> callback) {
        api.verifyToken(mobile, token, new ApiCallback<String>() {
            @Override
            public void onError(int errorCode) {
                callback.onFailure(errorCode + " خطا در برقراری ارتباط ");
            }

            @Override
            public void onFailure(String message) {
                callback.onFailure(message);
            }

            @Override
            public void onSuccess(String message, Meta meta) {
                callback.onSuccess(message);
            }
        });
    }

    public void deleteAddress(int addressId, final ResultCallback<String> callback) {
        if (currentUser == null || !currentUser.isLoggedIn()) {
            // An empty message signals that no user is logged in.
            callback.onFailure("");
            return;
        }
        api.deleteAddress(currentUser.getApiToken(), addressId, new ApiCallback<String>() {
            @Override
            public void onError(int errorCode) {
                callback.onFailure("\"SaveAddress\" error: " + errorCode);
            }

            @Override
            public void onFailure(String message) {
                callback.onFailure(message);
            }

            @Override
            public void onSuccess(String message, Meta meta) {
                callback.onSuccess(message);
            }
        });
    }

    public void saveProfile(User user, final ResultCallback<String> callback) {
        if (currentUser == null || !currentUser.isLoggedIn()) {
            callback.onFailure("");
            return;
        }
        // Sends the given user's fields but authenticates with the current user's token.
        api.saveUserProfile(currentUser.getApiToken(), user, new ApiCallback<String>() {
            @Override
            public void onError(int errorCode) {
                callback.onFailure("\"SaveProfile\" error: " + errorCode);
            }

            @Override
            public void onFailure(String message) {
                callback.onFailure(message);
            }

            @Override
            public void onSuccess(String message, Meta meta) {
                // Starts a profile reload from the server, but does not wait for its outcome
                // before reporting success.
                refreshUser(currentUser.getApiToken());
                callback.onSuccess(message);
            }
        });
    }

    public void forgotPassword(final String mobile, final ResultCallback<String> callback) {
        // The second Mobile field is left null for this request.
        Mobile mobileNo = new Mobile(mobile, null);
        api.forgotPassword(mobileNo, new ApiCallback<String>() {
            @Override
            public void onError(int errorCode) {
                callback.onFailure("error: " + errorCode);
            }

            @Override
            public void onFailure(String message) {
                callback.onFailure(message);
            }

            @Override
            public void onSuccess(String message, Meta meta) {
                callback.onSuccess(message);
            }
        });
    }
    public LiveData<List<Address>> getAddresses() {
        return addressesLiveData;
    }

    public void loadConfig(final ResultCallback<AppConfig> callback) {
        // Served from the cache when an earlier call succeeded, with no network request.
        if (config != null) {
            callback.onSuccess(config);
            return;
        }
        api.getConfig(new ApiCallback<AppConfig>() {
            @Override
            public void onError(int errorCode) {
                callback.onFailure("\"LoadConfig\" error: " + errorCode);
            }

            @Override
            public void onFailure(String message) {
                callback.onFailure(message);
            }

            @Override
            public void onSuccess(AppConfig response, Meta meta) {
                // The callback runs before config is assigned, so a loadConfig call made from
                // inside it still goes to the network.
                callback.onSuccess(response);
                config = response;
            }
        });

    }

    public LiveData<Address> getSelectedAddress() {
        return selectedAddress;
    }

    public LiveData<User> getUserData() {
        return userLiveData;
    }

    /**
     * The user held by the local store, distinct from the in-memory getUserData.
     */
    public LiveData<User> getUser() {
        return store.getUserLive();
    }

    public LiveData<Integer> getCountdown() {
        return countdown;
    }

    /**
     * The result is only passed to the callback; nothing is cached or stored here.
     */
    public void login(User user, final ResultCallback<User> callback) {
        api.loginUser(user, new ApiCallback<User>() {
            @Override
            public void onError(int errorCode) {
                callback.onFailure("error: " + errorCode);
            }

            @Override
            public void onFailure(String message) {
                callback.onFailure(message);
            }

            @Override
            public void onSuccess(User user, Meta meta) {
                callback.onSuccess(user);
            }
        });
    }

    public void logout() {
        // Only clears the store; currentUser changes only through the constructor's observer.
        store.clearUsers();
    }

    public void register(User user, final ResultCallback<User> callback) {
        // Shares the code-request countdown: registration is refused while a wait is running, but
        // a successful registration does not start a new one.
        Integer secondsLeft = countdown.getValue();
        if (secondsLeft != null && secondsLeft > 0) {
            callback.onFailure(secondsLeft + " ثانیه منتظر بمانید!");
            return;
        }
        api.registerUser(user, new ApiCallback<User>() {
            @Override
            public void onError(int errorCode) {
                callback.onFailure(errorCode + " خطا در برقراری ارتباط ");
            }

            @Override
            public void onFailure(String message) {
                callback.onFailure(message);
            }

            @Override
            public void onSuccess(User user, Meta meta) {
                callback.onSuccess(user);
            }
        });
    }

    public void loadAddresses(final MutableLiveData<LoadingStatus> status) {
        // PROCESSING is set first, so observers see loading even when the login check fails at
        // once.
        status.setValue(LoadingStatus.PROCESSING);

        if (currentUser == null || !currentUser.isLoggedIn()) {
            status.setValue(LoadingStatus.ERROR.withMessage(""));
            return;
        }

        api.getAddress(currentUser.getApiToken(), new ApiCallback<List<Address>>() {
            @Override
            public void onError(int errorCode) {
                status.setValue(LoadingStatus.ERROR.withMessage("\"LoadAddress\" error: " + errorCode));
            }

            @Override
            public void onFailure(String message) {
                status.setValue(LoadingStatus.ERROR.withMessage(message));
            }

            @Override
            public void onSuccess(final List<Address> addresses, Meta meta) {
                // COMPLETED is set before the list is published, so a status observer that reads
                // getAddresses at that moment still sees the previous list.
                status.setValue(LoadingStatus.COMPLETED);
                addressesLiveData.setValue(addresses);
            }
        });
    }




    // 120-second wait before another code can be requested
    private void startCountdown() {
        // Cancels any pending tick, so a restart never leaves two chains decrementing the same
        // value.
        handler.removeCallbacks(countdownTask);
        countdown.setValue(120);
        // The first tick runs one second later; countdownTask decides when to stop.
        handler.postDelayed(countdownTask, 1000);
    }

    private Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            Integer currentValue = countdown.getValue();
            // Decrements and reschedules while the value is above 1; at 1, or if null, it writes 0
            // and stops. From 120, the value reaches 1 on the 119th tick and 0 on the 120th, about
            // 120 seconds after the start.
            if (currentValue != null && currentValue > 1) {
                countdown.setValue(countdown.getValue() - 1);
                handler.postDelayed(this, 1000);
            } else {
                countdown.setValue(0);
            }
        }
    };

    public void requestAuthCode(final String mobile, boolean resend, ResultCallback<String> callback) {
        Integer secondsLeft = countdown.getValue();
        // While a wait runs, the request is refused with the remaining seconds prefixed to a fixed
        // message.
        if (secondsLeft != null && secondsLeft > 0) {
            callback.onFailure(secondsLeft + " ثانیه منتظر بمانید!");
            return;
        }
        // resend is forwarded to the API unchanged.
        api.sendAuthCode(mobile, resend, new ApiCallback<String>() {
            @Override
            public void onError(int errorCode) {
                callback.onFailure("error: " + errorCode);
            }

            @Override
            public void onFailure(String message) {
                callback.onFailure(message);
            }

            @Override
            public void onSuccess(String message, Meta meta) {
                // The countdown starts only on success, so a failed request can be retried at
                // once.
                startCountdown();
                callback.onSuccess(message);
            }
        });
    }

}
