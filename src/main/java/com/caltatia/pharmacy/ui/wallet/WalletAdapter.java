/*
 * RecyclerView adapter for wallet log rows. setLogs takes each new list: the first becomes the
 * data with a plain insert notice, and later ones are diffed against the current list so only
 * changed rows update. Each row hands its WalletLog to the row layout through data binding.
 */
package com.caltatia.pharmacy.ui.wallet;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.caltatia.pharmacy.data.database.wallet.WalletLog;
import com.caltatia.pharmacy.databinding.WalletItemBinding;

import java.util.List;

public class WalletAdapter extends RecyclerView.Adapter<WalletAdapter.WalletViewHolder> {
  private List<WalletLog> logs;

  public WalletAdapter(WalletAdapterListener listener) {
  }

  @Override
  public void onBindViewHolder(WalletViewHolder holder, int position) {
    holder.bind(logs.get(position));
  }

  @Override
  public WalletViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
    return new WalletViewHolder(WalletItemBinding.inflate(layoutInflater, parent, false));
  }

  public void setLogs(final List<WalletLog> logs) {
    // With no list yet, the adapter reports zero items, so the whole new list is announced as
    // inserted.
    if (this.logs == null) {
      this.logs = logs;
      notifyItemRangeInserted(0, logs.size());
    } else {
      // Rows match by id, and a matched row counts as unchanged only if its id, price, transaction
      // type and creation time are all equal. With old ids [1, 2] and new ids [2, 3], row 1 is
      // removed, row 3 is inserted, and row 2 updates only if one of those fields differs.
      DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
        @Override
        public int getOldListSize() {
          return WalletAdapter.this.logs.size();
        }

        @Override
        public int getNewListSize() {
          return logs.size();
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
          WalletLog newLog = logs.get(newItemPosition);
          WalletLog oldLog = WalletAdapter.this.logs.get(oldItemPosition);
          return newLog.getId().equals(oldLog.getId())
              && newLog.getPrice().equals(oldLog.getPrice())
              && newLog.getTransactionType().equals(oldLog.getTransactionType())
              && newLog.getCreatedAt().equals(oldLog.getCreatedAt());
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
          return WalletAdapter.this.logs.get(oldItemPosition).getId().equals(logs.get(newItemPosition).getId());
        }
      });
      // The new list is stored before dispatching, so getItemCount and binding see the new data
      // when the notifications arrive.
      this.logs = logs;
      result.dispatchUpdatesTo(this);
    }
  }

  @Override
  public int getItemCount() {
    return logs == null ? 0 : logs.size();
  }

  class WalletViewHolder extends RecyclerView.ViewHolder {
    final WalletItemBinding binding;

    WalletViewHolder(WalletItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    public void bind(WalletLog walletLog) {
      binding.setWalletLog(walletLog);
    }
  }

  public interface WalletAdapterListener {

  }

}
