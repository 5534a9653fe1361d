package com.caltatia.pharmacy.ui.paymentActivity;

import androidx.lifecycle.ViewModel;

import com.caltatia.pharmacy.data.DataRepository;

/**
 * Created by ui.ViewModelFactory; nothing in the app reads from it yet.
 */
public class PaymentViewModel extends ViewModel {

    private final DataRepository repository;

    /**
     * The factory passes in the repository when it builds this view model.
     */
    public PaymentViewModel(DataRepository repository) {
        this.repository = repository;
    }
}
