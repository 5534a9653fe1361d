/*
 * Holds the login flow state shared by the login screens and turns their actions into
 * UserRepository calls. Each action reports its outcome as a Boolean on its own event field
 * (password login, token request, resend, verification, forgot password), while text from the
 * repository goes to the shared message event and password login also drives loginState. The user
 * field carries the mobile number between steps: setMobileNumber or a successful login or
 * registration sets it, and verifyToken and getMobile read it, so one of those must come first.
 */
package com.caltatia.pharmacy.ui.login;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.caltatia.pharmacy.data.ResultCallback;
import com.caltatia.pharmacy.data.model.user.User;
import com.caltatia.pharmacy.data.repository.UserRepository;
import com.caltatia.pharmacy.ui.SingleLiveEvent;

public class LoginViewModel extends ViewModel {

    private SingleLiveEvent<Boolean> passwordLoginResult = new SingleLiveEvent<>();
    private SingleLiveEvent<Boolean> tokenRequestResult = new SingleLiveEvent<>();

    private SingleLiveEvent<Boolean> verifyResult = new SingleLiveEvent<>();
    private SingleLiveEvent<Boolean> resendResult = new SingleLiveEvent<>();
    private SingleLiveEvent<Boolean> forgotPasswordResult = new SingleLiveEvent<>();
    /**
     * Shared text channel that LoginActivity and each login fragment observe.
     */
    private SingleLiveEvent<String> message = new SingleLiveEvent<>();
    /**
     * Unlike the event fields this is a MutableLiveData, which keeps its last value, so a newly
     * attached observer receives the current login state.
     */
    private MutableLiveData<LoginState> loginState;
    private UserRepository repository;
    /**
     * Null until setUser runs; each later call replaces the whole object.
     */
    private User user;

    public LoginViewModel(UserRepository repository) {
        this.repository = repository;
        loginState = new MutableLiveData<>();
    }

    /**
     * Drops null and whitespace-only text, so a result of "  " posts nothing; only requestToken,
     * loginWithPassword and registerUser use this filter.
     */
    private void postMessage(String message) {
        if (message != null && !message.trim().isEmpty())
            this.message.setValue(message);
    }

    /**
     * Makes the same repository call as resendToken but reports on tokenRequestResult, which
     * RegisterLoginFragment uses to move to the token screen.
     */
    private void requestToken(String mobile) {
        repository.requestAuthCode(mobile, false, new ResultCallback<String>() {
            @Override
            public void onSuccess(String result) {
                postMessage(result);
                tokenRequestResult.setValue(true);
            }

            @Override
            public void onFailure(String error) {
                tokenRequestResult.setValue(false);
                postMessage(error);
            }
        });
    }

    private void setUser(User user) {
        this.user = user;
    }

    public LiveData<Integer> getCountdown() {
        // Passes the repository's countdown through unchanged; TokenLoginFragment uses it to gate
        // its resend and change-number buttons.
        return repository.getCountdown();
    }

    public SingleLiveEvent<Boolean> getVerifyResult() {
        return verifyResult;
    }

    /**
     * Posts to passwordLoginResult, which MobileLoginFragment observes.
     */
    public void loginWithPassword(String username, String password) {
        User credentials = new User(username, password);
        // Set before the request, so LoginActivity shows its progress bar until a callback
        // replaces the state.
        loginState.setValue(LoginState.ON_PROGRESS);
        repository.login(credentials, new ResultCallback<User>() {
            @Override
            public void onSuccess(User result) {
                // The returned user is stored, marked verified and cached before either success
                // signal is emitted, so observers reacting to them see the cached user.
                setUser(result);
                result.setVerified(true);
                repository.cacheUser(result);
                passwordLoginResult.setValue(true);
                loginState.setValue(LoginState.SUCCESSFUL);
            }

            @Override
            public void onFailure(String error) {
                // Failure emits false and FAILED, then the error text through postMessage, so a
                // blank error adds no message.
                passwordLoginResult.setValue(false);
                loginState.setValue(LoginState.FAILED);
                postMessage(error);
            }
        });
    }

    public void registerUser(User newUser) {
        repository.register(newUser, new ResultCallback<User>() {
            @Override
            public void onSuccess(User result) {
                setUser(result);
                repository.cacheUser(result);
                // Chains into a code request using the mobile typed by the user rather than the
                // one returned, so the register screen hears its outcome on tokenRequestResult
                // only after that second call ends.
                requestToken(newUser.getMobile());
            }

            @Override
            public void onFailure(String error) {
                // Registration failure also reports on tokenRequestResult, so the register
                // screen's single observer can clear its loading state.
                tokenRequestResult.setValue(false);
                postMessage(error);
            }
        });
    }


    public void resendToken(String mobile) {
        repository.requestAuthCode(mobile, false, new ResultCallback<String>() {
            @Override
            public void onSuccess(String result) {
                resendResult.setValue(true);
                // Unlike postMessage, this posts even blank or null text.
                message.setValue(result);
            }

            @Override
            public void onFailure(String error) {
                resendResult.setValue(false);
                message.setValue(error);
            }
        });
    }

    public void setMobileNumber(String mobile) {
        // Replaces any stored user with one holding just the mobile and a null second field, so a
        // later verifyToken or getMobile uses this number.
        setUser(new User(mobile, null));
    }

    public void verifyToken(String token) {
        // Reads the mobile from the stored user, which must already be set by setMobileNumber or a
        // successful login or registration.
        repository.verifyToken(user.getMobile(), token,
                new ResultCallback<String>() {

                    @Override
                    public void onSuccess(String result) {
                        verifyResult.setValue(true);
                        // On success the verified flag is persisted through the repository before
                        // the result text is posted.
                        repository.saveVerified(true);
                        message.setValue(result);
                    }

                    @Override
                    public void onFailure(String error) {
                        verifyResult.setValue(false);
                        message.setValue(error);
                    }
                });
    }

    public void requestLoginCode(String username) {
        // Starts the repository's forgot-password request for the given username;
        // MobileLoginFragment passes the validated mobile as that username.
        repository.forgotPassword(username, new ResultCallback<String>() {
            @Override
            public void onSuccess(String result) {
                forgotPasswordResult.setValue(true);
                message.setValue(result);
            }

            @Override
            public void onFailure(String error) {
                forgotPasswordResult.setValue(false);
                message.setValue(error);
            }
        });
    }

    public SingleLiveEvent<Boolean> getForgotPasswordResult() {
        return forgotPasswordResult;
    }

    public LiveData<User> getUserLiveData() {
        return repository.getUser();
    }

    public SingleLiveEvent<String> getMessage() {
        return message;
    }

    public String getMobile() {
        return user.getMobile();
    }

    public SingleLiveEvent<Boolean> getPasswordLoginResult() {
        return passwordLoginResult;
    }

    public SingleLiveEvent<Boolean> getTokenRequestResult() {
        return tokenRequestResult;
    }

    public SingleLiveEvent<Boolean> getResendResult() {
        return resendResult;
    }

    /**
     * Returned as the mutable type, so callers can set the state as well as observe it.
     */
    public MutableLiveData<LoginState> getLoginState() {
        return loginState;
    }
}
