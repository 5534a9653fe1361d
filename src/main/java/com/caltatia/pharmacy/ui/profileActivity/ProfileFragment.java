/*
 * Shows the signed-in user's details and saved addresses, with buttons to edit the profile, add or
 * edit addresses, view orders and log out. Data comes from the activity-scoped ProfileViewModel. A
 * null current user sends the screen to mobile login. Address lists get state and city names
 * filled in from bundled JSON before they reach the adapter, and deleteStatus drives the address
 * spinner. On each resume the fragment reloads addresses and, if MainViewModel holds a pending
 * after-login route, shows a snackbar offering to continue checkout or open a product, then clears
 * the route.
 */
package com.caltatia.pharmacy.ui.profileActivity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.appliphile.pharmacy.daneshdaroo.R;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.caltatia.pharmacy.databinding.FragmentProfileBinding;
import com.caltatia.pharmacy.data.LoadingStatus;
import com.caltatia.pharmacy.data.model.City;
import com.caltatia.pharmacy.data.model.State;
import com.caltatia.pharmacy.data.model.order.Address;
import com.caltatia.pharmacy.data.model.user.User;
import com.caltatia.pharmacy.ui.adapters.AddressAdapter;
import com.caltatia.pharmacy.ui.address.AddressListener;
import com.caltatia.pharmacy.ui.checkoutActivity.CheckoutActivity;
import com.caltatia.pharmacy.ui.detailActivity.ProductDetailActivity;
import com.caltatia.pharmacy.ui.main.MainActivity;
import com.caltatia.pharmacy.ui.main.MainViewModel;
import com.caltatia.pharmacy.ui.ordersActivity.OrdersActivity;
import com.caltatia.pharmacy.utilities.AssetReader;

import java.lang.reflect.Type;
import java.util.List;

public class ProfileFragment extends Fragment implements AddressListener {

    private FragmentProfileBinding binding;
    private MainViewModel mainViewModel;
    private ProfileViewModel viewModel;
    private AddressAdapter addressAdapter;
    /**
     * Holds the last user seen by onUserChanged, which is handed on when the edit button is
     * tapped. It stays null until the first value arrives.
     */
    private User user;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = ProfileActivity.obtainViewModel(requireActivity());
        // MainViewModel is read here only for the after-login route.
        mainViewModel = MainActivity.obtainViewModel(requireActivity());
        binding.logoutButton.setOnClickListener(this::showLogoutHint);
        // A plain tap only shows a hint; logging out needs a long press.
        binding.logoutButton.setOnLongClickListener(this::onLogoutLongClick);
        binding.editButton.setOnClickListener(this::onEditProfileClick);
        viewModel.getCurrentUser().observe(getViewLifecycleOwner(), this::onUserChanged);
        binding.addNewAddressButton.setOnClickListener(view -> Navigation.findNavController(view).navigate(R.id.action_global_addAddressFragment));
        // The fragment itself receives delete and edit events from the address rows.
        addressAdapter = new AddressAdapter(this, true);
        binding.addressContainer.setAdapter(addressAdapter);
        viewModel.getAddresses().observe(getViewLifecycleOwner(), this::onAddressesLoaded);
        // The same deleteStatus object is also passed to every address reload, so this observer
        // sees more than deletes.
        viewModel.getDeleteStatus().observe(getViewLifecycleOwner(), this::updateProgress);
        binding.addNewAddressButton.setOnClickListener(view -> {
            // With no address selected the form adds a new one.
            viewModel.selectAddress(null);
            Navigation.findNavController(view).navigate(R.id.action_global_addAddressFragment2);
        });
        binding.ordersButton.setOnClickListener(this::openOrders);
    }

    private void openOrders(View view) {
        startActivity(new Intent(requireContext(), OrdersActivity.class));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentProfileBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setLifecycleOwner(getViewLifecycleOwner());
    }

    @Override
    public void onDelete(int addressId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        // Only the positive button deletes; the negative one just closes the dialog.
        builder.setPositiveButton("\u062d\u0630\u0641 \u0634\u0648\u062f", (dialog, which) -> confirmDelete(addressId, dialog, which));
        builder.setNegativeButton("\u062e\u06cc\u0631", (dialog, which) -> dialog.dismiss());
        builder.setMessage("\u0627\u0632 \u062d\u0630\u0641 \u0627\u06cc\u0646 \u0622\u062f\u0631\u0633 \u0627\u0637\u0645\u06cc\u0646\u0627\u0646 \u062f\u0627\u0631\u06cc\u062f\u061f");
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void confirmDelete(int addressId, DialogInterface dialog, int which) {
        viewModel.deleteAddress(addressId);
        dialog.dismiss();
    }

    @Override
    public void onEdit(Address address) {
        // The address is selected first so the form opens on it, in contrast with the null
        // selection used for adding.
        viewModel.selectAddress(address);
        Navigation.findNavController(binding.getRoot()).navigate(R.id.action_global_addAddressFragment2);
    }

    private void onAddressesLoaded(List<Address> addresses) {
        // Names are written into the Address objects in place, so the adapter receives them
        // already filled.
        updateStateAndCityNames(addresses);
        addressAdapter.submitList(addresses);
    }

    // fills in state and city names from the bundled asset lists
    private void updateStateAndCityNames(List<Address> addresses) {
        // A null or empty list skips reading both asset files.
        if (addresses == null || addresses.isEmpty()) return;
        String statesJson = AssetReader.readAsset(requireContext(), "states.json");
        String citiesJson = AssetReader.readAsset(requireContext(), "cities.json");
        try {
            Type listType = new TypeToken<List<State>>() {
            }.getType();
            // Both lists are parsed afresh on every address update.
            List<State> states = new Gson().fromJson(statesJson, listType);
            listType = new TypeToken<List<City>>() {
            }.getType();
            List<City> cities = new Gson().fromJson(citiesJson, listType);
            for (Address address : addresses) {
                for (State state : states)
                    if (state.getId().equals(address.getStateId())) {
                        address.setState(state.toString());
                        break;
                    }
                // A city must match both the address's state id and its city id, so a city id is
                // only looked up within the address's own state.
                for (City city : cities)
                    if (city.getStateId().equals(address.getStateId()) &&
                            city.getId().equals(address.getCityId())) {
                        address.setCity(city.toString());
                        break;
                    }
            }
        } catch (JsonSyntaxException e) {
            // Malformed JSON fails during parsing, before the loop runs, so no names are filled.
            // The error is only logged, and the caller still submits the list.
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClicked(int addressId, String cityId) {

    }

    private void updateProgress(LoadingStatus status) {
        // Any status other than PROCESSING, including ERROR, hides the spinner and re-enables
        // adding.
        binding.loadingAddress.setVisibility(status == LoadingStatus.PROCESSING ? View.VISIBLE : View.INVISIBLE);
        binding.addNewAddressButton.setEnabled(status != LoadingStatus.PROCESSING);
    }

    private boolean onLogoutLongClick(View view) {
        viewModel.logout();
        // Returning true consumes the long press so no click follows it.
        return true;
    }

    private void showLogoutHint(View view) {
        Snackbar.make(binding.getRoot(), "\u0628\u0631\u0627\u06cc \u062e\u0631\u0648\u062c \u0627\u0632 \u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc\u060c \u062f\u06a9\u0645\u0647 \u0631\u0627 \u06a9\u0645\u06cc \u0646\u06af\u0647 \u062f\u0627\u0631\u06cc\u062f", Snackbar.LENGTH_LONG).show();
    }

    private void onEditProfileClick(View view) {
        // Passes the last observed user to the view model before the edit sheet opens; it may
        // still be null if no user has arrived yet.
        viewModel.selectUser(user);
        Navigation.findNavController(view).navigate(R.id.action_global_profileEditFragment22);
    }

    private void onUserChanged(User user) {
        this.user = user;
        // A null user sends the screen to login, and the profile fields are left untouched.
        if (user == null) Navigation.findNavController(binding.getRoot()).navigate(R.id.action_global_mobileLoginFragment2);
        else updateUI(user);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Addresses are reloaded on every resume, so changes made in the address form show up when
        // the user returns.
        viewModel.refreshAddresses();
        // offers to go back to the action that required the login
        String afterLoginRoute = mainViewModel.getAfterLoginRoute();
        // A null or blank route means no login was pending.
        if (afterLoginRoute != null && !afterLoginRoute.trim().isEmpty()) {
            if ("CheckoutActivity".equals(afterLoginRoute)) {
                Snackbar snackbar = Snackbar.make(binding.getRoot(), "\u062f\u0627\u0634\u062a\u06cc \u0633\u0641\u0627\u0631\u0634 \u062b\u0628\u062a \u0645\u06cc\u06a9\u0631\u062f\u06cc!", Snackbar.LENGTH_INDEFINITE);
                snackbar.setAction("\u0627\u062f\u0627\u0645\u0647", this::openCheckout);
                snackbar.show();
            } else if (afterLoginRoute.startsWith("product_")) {
                Snackbar snackbar = Snackbar.make(binding.getRoot(), "\u062f\u0627\u0634\u062a\u06cc \u0646\u0638\u0631 \u062b\u0628\u062a \u0645\u06cc\u06a9\u0631\u062f\u06cc!", Snackbar.LENGTH_INDEFINITE);
                snackbar.setAction("\u0627\u062f\u0627\u0645\u0647", v -> openProductDetail(afterLoginRoute, v));
                snackbar.show();
            }
            // The route is cleared even when it matched neither branch, so each route is offered
            // at most once.
            mainViewModel.setAfterLoginRoute(null);
        }
    }

    private void openProductDetail(String route, View view) {
        // Strips the prefix: "product_42" becomes "42".
        startActivity(ProductDetailActivity.newIntent(requireContext(), route.substring("product_".length())));
    }

    private void openCheckout(View view) {
        startActivity(CheckoutActivity.newIntent(requireContext()));
    }

    private void updateUI(User user) {
        if (user == null) return;
        binding.firstNameEdit.setText(user.getFirstName());
        binding.lastNameEdit.setText(user.getLastName());
        binding.mobileEdit.setText(user.getMobile());
        binding.emailEdit.setText(user.getEmail());
    }
}
