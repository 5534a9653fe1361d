/*
 * Adapter listener that holds the wallet view model; its interface declares no callbacks.
 */
package com.caltatia.pharmacy.ui.wallet;

public final class WalletListenerImpl implements WalletAdapter.WalletAdapterListener{
  public final WalletViewModel viewModel;

  public WalletListenerImpl(WalletViewModel viewModel) {
    this.viewModel = viewModel;
  }

}
