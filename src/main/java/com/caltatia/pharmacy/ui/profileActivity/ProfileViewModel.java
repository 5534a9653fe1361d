/*
 * Keeps profile state for the profile screens: save and delete progress as status LiveData,
 * one-shot messages, and pass-throughs to UserRepository for the user, addresses, selection and
 * logout. A save moves saveStatus to PROCESSING, and the repository callback then moves it to
 * COMPLETED or ERROR. A delete moves deleteStatus to PROCESSING, and on success starts an address
 * reload instead of setting the status itself.
 */
package com.caltatia.pharmacy.ui.profileActivity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.caltatia.pharmacy.data.LoadingStatus;
import com.caltatia.pharmacy.data.ResultCallback;
import com.caltatia.pharmacy.data.repository.UserRepository;
import com.caltatia.pharmacy.data.model.order.Address;
import com.caltatia.pharmacy.data.model.user.User;
import com.caltatia.pharmacy.ui.SingleLiveEvent;

import java.util.List;

public class ProfileViewModel extends ViewModel {
    private UserRepository repository;
    /**
     * This starts with no value; the edit sheet sets it to IDLE through resetSaveStatus before its
     * observer becomes active.
     */
    private MutableLiveData<LoadingStatus> saveStatus = new MutableLiveData<>();
    private SingleLiveEvent<String> message = new SingleLiveEvent<>();
    /**
     * Starts at IDLE and is also passed to every address reload, so it is shared by deletes and
     * reloads.
     */
    private MutableLiveData<LoadingStatus> deleteStatus = new MutableLiveData<>(LoadingStatus.IDLE);

    public ProfileViewModel(UserRepository repository) {
        this.repository = repository;
    }

    public void deleteAddress(int addressId) {
        deleteStatus.setValue(LoadingStatus.PROCESSING);
        repository.deleteAddress(addressId, new ResultCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // Success does not set deleteStatus here. It starts a reload and passes
                // deleteStatus along to it.
                refreshAddresses();
            }

            @Override
            public void onFailure(String error) {
                deleteStatus.setValue(LoadingStatus.ERROR);
            }
        });
    }

    public LiveData<List<Address>> getAddresses() {
        return repository.getAddresses();
    }

    public MutableLiveData<LoadingStatus> getSaveStatus() {
        return saveStatus;
    }

    public LiveData<LoadingStatus> getDeleteStatus() {
        return deleteStatus;
    }

    public LiveData<User> getCurrentUser() {
        return repository.getUser();
    }

    public SingleLiveEvent<String> getMessage() {
        return message;
    }

    public LiveData<User> getEditableUser() {
        return repository.getUserData();
    }

    public void logout() {
        repository.logout();
    }

    public void refreshAddresses() {
        repository.loadAddresses(deleteStatus);
    }

    public void resetSaveStatus() {
        saveStatus.setValue(LoadingStatus.IDLE);
    }

    public void saveUser(User user) {
        // A null user is ignored, so the status never moves to PROCESSING without a request being
        // sent.
        if (user == null) return;
        saveStatus.setValue(LoadingStatus.PROCESSING);
        repository.saveProfile(user, new ResultCallback<String>() {
            @Override
            public void onSuccess(String message) {
                // The callback parameter shadows the message field, so the field needs the
                // outer-class qualifier here. In onFailure the plain name already refers to the
                // field.
                ProfileViewModel.this.message.setValue(message);
                saveStatus.setValue(LoadingStatus.COMPLETED);
            }

            @Override
            public void onFailure(String error) {
                message.setValue(error);
                saveStatus.setValue(LoadingStatus.ERROR);
            }
        });
    }

    public void selectAddress(Address address) {
        repository.selectAddress(address);
    }

    public void selectUser(User user) {
        repository.publishUser(user);
    }
}
