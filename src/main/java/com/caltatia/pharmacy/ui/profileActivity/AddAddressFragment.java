/*
 * An address form that shares CheckoutViewModel with its host activity. It takes the view model's
 * selected address, null when a new address is being added, and reads the state and city lists
 * from JSON assets with Gson. The city spinner is refilled from the chosen state. Saving builds an
 * Address and calls saveAddress with the edited address's id or null. The view model's address
 * status then drives the save button, the progress bar, and the pop back on COMPLETED.
 */
package com.caltatia.pharmacy.ui.profileActivity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.appliphile.pharmacy.daneshdaroo.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.caltatia.pharmacy.data.LoadingStatus;
import com.caltatia.pharmacy.data.model.City;
import com.caltatia.pharmacy.data.model.State;
import com.caltatia.pharmacy.data.model.order.Address;
import com.caltatia.pharmacy.ui.checkoutActivity.CheckoutActivity;
import com.caltatia.pharmacy.ui.checkoutActivity.CheckoutViewModel;
import com.caltatia.pharmacy.utilities.AssetReader;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds an address, or edits the selected one (ProfileFragment.onEdit selects it), with the state and
 * city chosen from the bundled asset lists.
 */
public class AddAddressFragment extends Fragment {

    private CheckoutViewModel viewModel;
    private Address address;
    private List<City> cities;
    private Spinner stateSpinner;
    private Spinner citySpinner;
    private EditText addressInput;
    private EditText postalCodeInput;
    private Button saveButton;
    private View progressBar;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_add_address, container, false);
        stateSpinner = root.findViewById(R.id.state_spinner);
        citySpinner = root.findViewById(R.id.city_spinner);
        addressInput = root.findViewById(R.id.address_input);
        postalCodeInput = root.findViewById(R.id.postal_code_input);
        saveButton = root.findViewById(R.id.save_address_button);
        progressBar = root.findViewById(R.id.progress_bar);
        return root;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Obtained from the activity, so the selection and address status are the ones the profile
        // screens also use.
        viewModel = CheckoutActivity.obtainViewModel(requireActivity());
        // Read once, here. A null address means a new one, and the fields stay empty.
        address = viewModel.getSelectedAddress().getValue();
        // The TypeToken keeps the generic List<State> type, which plain Class objects lose to
        // erasure.
        List<State> states = new Gson().fromJson(AssetReader.readAsset(requireContext(), "states.json"),
                new TypeToken<List<State>>() {
                }.getType());
        cities = new Gson().fromJson(AssetReader.readAsset(requireContext(), "cities.json"),
                new TypeToken<List<City>>() {
                }.getType());
        // ArrayAdapter shows each State by its toString.
        stateSpinner.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_dropdown_item, states));
        stateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                showCities(states.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        if (address != null) {
            addressInput.setText(address.getAddress());
            postalCodeInput.setText(address.getPostalCode());
            // Selecting the address's state makes the listener call showCities with it, and
            // showCities then restores the city. If no id matches, the first state stays selected.
            for (int i = 0; i < states.size(); i++)
                if (states.get(i).getId().equals(address.getStateId())) stateSpinner.setSelection(i);
        }
        saveButton.setOnClickListener(this::onSaveClick);
        // A status left from an earlier save would close the form at once.
        viewModel.resetAddressStatus();
        // Tied to the view's lifecycle, so the observer goes away with the view and not only with
        // the fragment.
        viewModel.getAddressStatus().observe(getViewLifecycleOwner(), this::onStatusChanged);
    }

    /**
     * Lists the cities of the state; the edited address keeps its city while its state is chosen.
     */
    private void showCities(State state) {
        // Cities are matched to the state by equal ids. A state with no cities leaves the city
        // spinner empty.
        List<City> stateCities = new ArrayList<>();
        for (City city : cities)
            if (city.getStateId().equals(state.getId())) stateCities.add(city);
        citySpinner.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_dropdown_item, stateCities));
        // The city is restored only while the address's own state is shown. Picking another state
        // leaves that state's first city selected.
        if (address == null || !state.getId().equals(address.getStateId())) return;
        for (int i = 0; i < stateCities.size(); i++)
            if (stateCities.get(i).getId().equals(address.getCityId())) citySpinner.setSelection(i);
    }

    private void onSaveClick(View view) {
        // An empty city spinner gives null here, and the check below then stops the save.
        City city = (City) citySpinner.getSelectedItem();
        // Reading the state id assumes the state list is not empty. An empty list gives a null
        // item, and getId() throws.
        Address newAddress = new Address(null, null, addressInput.getText().toString(), postalCodeInput.getText().toString(),
                city == null ? null : city.getId(), ((State) stateSpinner.getSelectedItem()).getId(), null);
        if (!newAddress.hasAddress() || !newAddress.hasCity()) {
            Toast.makeText(requireContext(), R.string.address_incomplete, Toast.LENGTH_SHORT).show();
            return;
        }
        // An id edits the selected address (update-address), none adds one (save-address).
        viewModel.saveAddress(newAddress, address == null ? null : address.getId());
    }

    private void onStatusChanged(LoadingStatus status) {
        // Disabling the button while PROCESSING stops a second save from starting before the first
        // ends.
        saveButton.setEnabled(status != LoadingStatus.PROCESSING);
        // INVISIBLE rather than GONE keeps the layout from shifting when the bar hides.
        progressBar.setVisibility(status == LoadingStatus.PROCESSING ? View.VISIBLE : View.INVISIBLE);
        if (status == LoadingStatus.COMPLETED) {
            // The profile reloads its address list when it resumes.
            Navigation.findNavController(requireView()).popBackStack();
        } else if (status == LoadingStatus.ERROR) {
            // The form stays open with its input, so the user can save again.
            Toast.makeText(requireContext(), R.string.address_save_failed, Toast.LENGTH_SHORT).show();
        }
    }
}
