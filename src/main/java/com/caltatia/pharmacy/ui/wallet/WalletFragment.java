/*
 * Shows the wallet log in a list. onCreateView inflates the binding; onActivityCreated then
 * fetches the activity's shared WalletViewModel, attaches a WalletAdapter and feeds each
 * walletLogs update into setLogs.
 */
package com.caltatia.pharmacy.ui.wallet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.caltatia.pharmacy.databinding.WalletFragmentBinding;

public class WalletFragment extends Fragment {
  private WalletFragmentBinding binding;

  public static WalletFragment newInstance() {
    return new WalletFragment();
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // Obtain ViewModel from the owner activity
    final WalletViewModel viewModel = WalletActivity.obtainViewModel(requireActivity());

    WalletAdapter adapter = new WalletAdapter(new WalletListenerImpl(viewModel));
    // binding is set in onCreateView, which runs before this method.
    binding.recyclerView.setAdapter(adapter);
    // The fragment is the lifecycle owner, so updates stop once it is destroyed.
    viewModel.getWalletLogs().observe(this, adapter::setLogs);

  }


  @Override
  public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                           Bundle savedInstanceState) {
    binding = WalletFragmentBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }
}
