/*
 * Shows the user's orders with pull-to-refresh and acts as the click handler for every row. Orders
 * and their loading status come from the activity-scoped OrdersViewModel, and the status decides
 * whether the spinner and the no-data button appear. Tapping an order selects it in the view model
 * and navigates to the detail screen, while the pay button opens a payment web page outside the
 * app.
 */
package com.caltatia.pharmacy.ui.ordersActivity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.appliphile.pharmacy.daneshdaroo.R;
import com.caltatia.pharmacy.data.LoadingStatus;
import com.caltatia.pharmacy.data.model.order.GetOrder;
import com.caltatia.pharmacy.databinding.FragmentOrdersBinding;
import com.caltatia.pharmacy.ui.ViewModelFactory;
import com.caltatia.pharmacy.utilities.Injection;

public class OrdersFragment extends Fragment implements OrderAdapter.OrderClickListener {

    private OrdersViewModel viewModel;
    private FragmentOrdersBinding binding;

    public OrdersFragment() {
    }

    private void applyLoadState(OrderAdapter adapter, LoadingStatus status) {
        binding.refreshLayout.setRefreshing(status == LoadingStatus.PROCESSING);
        // The no-data button shows only when loading has finished (neither PROCESSING nor IDLE)
        // and the adapter is empty. For example, COMPLETED with zero orders shows it, while
        // COMPLETED with three orders hides it, as does ERROR while an earlier list is still
        // displayed.
        binding.noDataButton.setVisibility(status == LoadingStatus.PROCESSING || status == LoadingStatus.IDLE
                || !adapter.isEmpty() ? View.INVISIBLE : View.VISIBLE);
    }

    private void onRefresh() {
        viewModel.loadOrders();
    }

    @Override
    public void onOrderClick(GetOrder order) {
        // Selecting before navigating stores the code and starts the detail request, so the detail
        // screen, which reads the same view model, opens with a load already under way.
        viewModel.selectOrder(order.getCode());
        Navigation.findNavController(binding.getRoot()).navigate(R.id.action_ordersFragment_to_orderDetailFragment);
    }

    /**
     * Opens the same payment page as checkout; the payment return link brings the user back here.
     */
    @Override
    public void onPayClick(GetOrder order) {
        // The order code is appended as the last path segment after the base URL from resources.
        String url = getString(R.string.base_url) + "app/pay-order/" + order.getCode();
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        ViewModelFactory factory = Injection.provideHomeFactory(requireActivity());
        viewModel = new ViewModelProvider(requireActivity(), factory).get(OrdersViewModel.class);

        OrderAdapter adapter = new OrderAdapter();
        binding.containerList.setAdapter(adapter);
        // This observer is registered before the status observer, and a successful load sets the
        // list before marking COMPLETED, so the adapter already holds the new list when
        // applyLoadState checks isEmpty.
        viewModel.getOrders().observe(getViewLifecycleOwner(), adapter::submitOrders);
        // Set here, before any layout pass creates row holders, because each holder reads the
        // listener only once when it is built.
        adapter.setClickListener(this);

        viewModel.getOrdersStatus().observe(getViewLifecycleOwner(), loadingStatus -> applyLoadState(adapter, loadingStatus));

        binding.refreshLayout.setOnRefreshListener(() -> onRefresh());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentOrdersBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        requireActivity().setTitle("پیگیری سفارشات");
    }

}
