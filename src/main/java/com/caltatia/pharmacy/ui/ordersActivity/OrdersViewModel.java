/*
 * Holds the order list and the selected order's detail for the order screens, each paired with a
 * loading status that moves from IDLE to PROCESSING and then to COMPLETED or ERROR. Loads go
 * through the data repository, whose callbacks publish results into LiveData. The list loads on
 * construction. The detail loads for the code stored by selectOrder, which must be called before
 * loadDetail runs.
 */
package com.caltatia.pharmacy.ui.ordersActivity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.caltatia.pharmacy.data.DataRepository;
import com.caltatia.pharmacy.data.LoadingStatus;
import com.caltatia.pharmacy.data.ResultCallback;
import com.caltatia.pharmacy.data.model.order.GetOrder;
import com.caltatia.pharmacy.data.model.order.GetOrderDetail;

import java.util.List;

public class OrdersViewModel extends ViewModel {

    private final DataRepository repository;
    private String orderCode;

    /**
     * Has no value until the first successful load; a failed load leaves the previous list in
     * place.
     */
    private final MutableLiveData<List<GetOrder>> orders = new MutableLiveData<>();
    private final MutableLiveData<GetOrderDetail> detail = new MutableLiveData<>();

    /**
     * Starting at IDLE keeps the list screen's no-data button hidden before any load begins.
     */
    private final MutableLiveData<LoadingStatus> ordersStatus = new MutableLiveData<>(LoadingStatus.IDLE);
    private final MutableLiveData<LoadingStatus> detailStatus = new MutableLiveData<>(LoadingStatus.IDLE);

    public OrdersViewModel(DataRepository repository) {
        this.repository = repository;
        loadOrders();
    }

    LiveData<List<GetOrder>> getOrders() {
        return orders;
    }

    public LiveData<GetOrderDetail> getDetail() {
        return detail;
    }

    public LiveData<LoadingStatus> getOrdersStatus() {
        return ordersStatus;
    }

    public MutableLiveData<LoadingStatus> getDetailStatus() {
        return detailStatus;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void loadDetail() {
        detailStatus.setValue(LoadingStatus.PROCESSING);
        // Uses the code stored by selectOrder, so a refresh from the detail screen requests the
        // same order again.
        repository.getOrderDetails(orderCode, new ResultCallback<GetOrderDetail>() {
            @Override
            public void onSuccess(GetOrderDetail result) {
                // setValue may only be called on the main thread, so these callbacks have to be
                // delivered on it.
                detail.setValue(result);
                detailStatus.setValue(LoadingStatus.COMPLETED);
            }

            @Override
            public void onFailure(String errorMessage) {
                detailStatus.setValue(LoadingStatus.ERROR);
            }
        });
    }

    public void selectOrder(String orderCode) {
        this.orderCode = orderCode;
        // Clearing the old detail first keeps the previous order's data off the detail screen
        // while the new one loads.
        detail.setValue(null);
        loadDetail();
    }

    public void loadOrders() {
        ordersStatus.setValue(LoadingStatus.PROCESSING);
        repository.getOrders(new ResultCallback<List<GetOrder>>() {
            @Override
            public void onSuccess(List<GetOrder> result) {
                // The list is published before the status, so observers of the status find the new
                // list already in place.
                orders.setValue(result);
                ordersStatus.setValue(LoadingStatus.COMPLETED);
            }

            @Override
            public void onFailure(String errorMessage) {
                ordersStatus.setValue(LoadingStatus.ERROR);
            }
        });
    }
}
