/*
 * Feeds paged products into a RecyclerView using one of four row layouts, chosen for the whole
 * list rather than per row. DiffUtil treats rows with the same product id as the same item and
 * compares their contents with equals, so an edited product with an unchanged id is reported as a
 * change rather than as a removal plus an insertion. Before each bind, the shared cart-count list
 * is attached to the product and a registered callback is fired. Each view holder owns a
 * data-binding object and wires the same action listener into its layout once, at creation.
 */
package com.caltatia.pharmacy.ui.adapters;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;

import androidx.paging.PagedListAdapter;

import butterknife.ButterKnife;

import com.caltatia.pharmacy.data.database.shoppingcart.CartItemSummary;
import com.caltatia.pharmacy.data.model.Product;
import com.caltatia.pharmacy.databinding.ProductItemBinding;
import com.caltatia.pharmacy.databinding.ProductItemMediumBinding;
import com.caltatia.pharmacy.databinding.ProductItemSmallBinding;
import com.caltatia.pharmacy.databinding.ProductLargeItemBinding;
import com.caltatia.pharmacy.ui.ProductActionListener;
import com.caltatia.pharmacy.ui.address.CallListener;

import java.util.ArrayList;
import java.util.List;

public class ProductListAdapter extends PagedListAdapter<Product, ProductListAdapter.ProductViewHolder> {

  private ProductActionListener clickListener;
  private CallListener bindCallback;
  /**
   * Shared list handed to every bound product. setCartCounts replaces it without notifying the
   * adapter, so new counts appear only when rows are bound again.
   */
  private List<CartItemSummary> cartCounts;

  /**
   * Layout code returned for every position: 2, 3 and 4 pick the medium, large and small bindings,
   * and any other value picks the default item binding.
   */
  private int viewType;

  private static DiffUtil.ItemCallback<Product> DIFF_CALLBACK =
      new DiffUtil.ItemCallback<Product>() {
        @Override
        public boolean areContentsTheSame(Product oldItem, Product newItem) {
          return oldItem.equals(newItem);
        }

        @Override
        public boolean areItemsTheSame(Product oldItem, Product newItem) {
          return oldItem.getId().equals(newItem.getId());
        }
      };

  public ProductListAdapter(int viewType, ProductActionListener clickListener) {
    super(ProductListAdapter.DIFF_CALLBACK);
    this.viewType = viewType;
    this.clickListener = clickListener;
    // Starts empty, so products bound before setCartCounts is called still receive a list.
    this.cartCounts = new ArrayList<>();
  }

  @Override
  public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    // The viewType argument comes from getItemViewType. For example, 3 yields a
    // ProductGridViewHolder, while 0 or 1 falls through to the default holder.
    switch (viewType) {
      case 2:
        return new CartItemViewHolder(ProductItemMediumBinding.inflate(inflater, parent, false));
      case 3:
        return new ProductGridViewHolder(ProductLargeItemBinding.inflate(inflater, parent, false));
      case 4:
        return new CategoryViewHolder(ProductItemSmallBinding.inflate(inflater, parent, false));
    }

    return new ProductItemViewHolder(ProductItemBinding.inflate(inflater, parent, false));
  }

  @Override
  public int getItemViewType(int position) {
    return viewType;
  }

  @Override
  public void onBindViewHolder(ProductViewHolder holder, int position) {
    Product item = getItem(position);

    // The callback runs on every bind, including placeholder positions whose item is not loaded
    // yet.
    if (bindCallback != null) {
      bindCallback.call();
    }

    // While the paged list is still loading a position, getItem gives null and the row is left
    // unbound.
    if (item == null) {
      return;
    }

    item.setCartCounts(cartCounts);
    holder.bind(item, position);
    Log.d("ProductListAdapter", "onBindViewHolder: " + position);
  }

  public void setBindCallback(CallListener bindCallback) {
    this.bindCallback = bindCallback;
  }

  /**
   * Every row shares one view type, so a change needs a full data-set refresh for rows to be
   * recreated with the new holder class.
   */
  public void setViewType(int viewType) {
    this.viewType = viewType;
    this.notifyDataSetChanged();
  }

  public void setCartCounts(List<CartItemSummary> cartCounts) {
    this.cartCounts = cartCounts;
  }

  /**
   * Base for all row holders. Its private constructor limits subclasses to the nested holders, and
   * ButterKnife binding runs on each root view.
   */
  public abstract static class ProductViewHolder extends RecyclerView.ViewHolder {

    public abstract void bind(Product item, int position);

    private ProductViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }

  class ProductItemViewHolder extends ProductViewHolder {

    private final ProductItemBinding binding;

    ProductItemViewHolder(ProductItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
      this.binding.setVariationListener(clickListener);
    }

    @Override
    public void bind(Product item, int position) {
      binding.setProduct(item);
      binding.setPosition(position);
    }
  }

  class CartItemViewHolder extends ProductViewHolder {

    private final ProductItemMediumBinding binding;

    CartItemViewHolder(ProductItemMediumBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
      this.binding.setListener(clickListener);
    }

    @Override
    public void bind(Product item, int position) {
      binding.setProduct(item);
      // The row position, not a cart quantity, is what gets passed into the layout's quantity
      // variable.
      binding.setQuantity(position);
    }
  }

  class ProductGridViewHolder extends ProductViewHolder {

    private final ProductLargeItemBinding binding;

    ProductGridViewHolder(ProductLargeItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
      this.binding.setListener(clickListener);
    }

    @Override
    public void bind(Product item, int position) {
      binding.setProduct(item);
      binding.setQuantity(position);
    }
  }

  class CategoryViewHolder extends ProductViewHolder {

    private final ProductItemSmallBinding binding;

    CategoryViewHolder(ProductItemSmallBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
      this.binding.setHandler(clickListener);
    }

    @Override
    public void bind(Product item, int position) {
      binding.setProduct(item);
    }
  }
}
