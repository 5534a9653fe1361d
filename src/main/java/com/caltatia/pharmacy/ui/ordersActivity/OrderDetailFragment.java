/*
 * Displays one order's detail and its item list, both read from the OrdersViewModel shared at
 * activity scope, so it shows whichever order the list screen last selected. Observers push each
 * new detail into the binding and the item adapter, and they mirror the detail loading status on
 * the swipe-refresh spinner. Pulling to refresh reloads the same order.
 */
package com.caltatia.pharmacy.ui.ordersActivity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.caltatia.pharmacy.data.LoadingStatus;
import com.caltatia.pharmacy.data.model.order.GetOrderDetail;
import com.caltatia.pharmacy.databinding.FragmentOrderDetailBinding;
import com.caltatia.pharmacy.ui.ViewModelFactory;
import com.caltatia.pharmacy.utilities.Injection;
import com.caltatia.pharmacy.utilities.UiUtils;

public class OrderDetailFragment extends Fragment {

    private OrdersViewModel viewModel;
    private FragmentOrderDetailBinding binding;

    public OrderDetailFragment() {
    }

    private void showDetail(OrderItemAdapter adapter, GetOrderDetail detail) {
        binding.setOrder(detail);

        // A null detail, such as the one set while a new order is being selected, still reaches
        // the binding, but the item adapter is updated only when the detail carries data.
        if (detail != null && detail.getData() != null) {
            adapter.setItems(detail.getData().getOrderItems());
        }
    }

    private void setLoadState(LoadingStatus status) {
        // The spinner shows only while PROCESSING; COMPLETED, ERROR and IDLE all hide it.
        binding.swipeRefresh.setRefreshing(status == LoadingStatus.PROCESSING);
    }

    private void refreshDetail() {
        viewModel.loadDetail();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        ViewModelFactory factory = Injection.provideHomeFactory(requireActivity());
        // Scoping to the activity makes this the same instance OrdersFragment uses, so the
        // selected order code carries across navigation.
        viewModel = new ViewModelProvider(requireActivity(), factory).get(OrdersViewModel.class);

        OrderItemAdapter adapter = new OrderItemAdapter();
        binding.itemList.setAdapter(adapter);
        binding.itemList.addItemDecoration(UiUtils.createCardLayoutParams());

        // Observers tied to the view lifecycle are dropped when the view is destroyed, so a
        // recreated view does not receive duplicate updates.
        viewModel.getDetail().observe(getViewLifecycleOwner(), detail -> showDetail(adapter, detail));
        viewModel.getDetailStatus().observe(getViewLifecycleOwner(), loadingStatus -> setLoadState(loadingStatus));

        binding.swipeRefresh.setOnRefreshListener(() -> refreshDetail());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentOrderDetailBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs after onActivityCreated has set viewModel, and the title shows the code stored
        // by selectOrder.
        requireActivity().setTitle("جزییات سفارش " + viewModel.getOrderCode());
    }

}
