/*
 * Each category node becomes a row with its title, a show-more tap that sends the category's id to
 * the listener, and a nested list of the node's children. The nested list uses a BannerAdapter in
 * view type 2 (the small title layout) that shares this adapter's listener, so taps on a child
 * send the child's id through the same listener.
 */
package com.caltatia.pharmacy.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caltatia.pharmacy.databinding.MainCategoryItemBinding;
import com.caltatia.pharmacy.data.model.CategoryNode;
import com.caltatia.pharmacy.ui.address.PositionListener;
import com.caltatia.pharmacy.utilities.UiUtils;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {


    /**
     * Null until the first submitList; getItemCount treats null as an empty list.
     */
    private List<CategoryNode> categories;
    private final PositionListener listener;

    public CategoryAdapter(PositionListener listener) {
        this.listener = listener;
    }


    private void onCategoryClicked(CategoryNode cat, View view) {
        listener.onItemSelected(cat.getCategory().getId());
    }


    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        CategoryNode node = categories.get(position);

        // A new nested adapter is made on each bind. Its diff against its empty starting list
        // counts every child as inserted, so the nested list is rebuilt from scratch each time the
        // row binds.
        BannerAdapter adapter = new BannerAdapter(listener, 2);

        adapter.submitList(node.getChildren());


        holder.binding.recyclerView.setAdapter(adapter);

        holder.binding.secondTitle.setText(node.getCategory().getTitle());

        holder.binding.showMore.setOnClickListener(view -> onCategoryClicked(node, view));
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        MainCategoryItemBinding viewBinding = MainCategoryItemBinding.inflate(inflater, parent, false);
        CategoryViewHolder holder = new CategoryViewHolder(viewBinding);
        // Added once when the row is created, because adding it on every bind would stack one more
        // decoration on each recycle.
        holder.binding.recyclerView.addItemDecoration(UiUtils.createCardLayoutParams());

        return holder;
    }

    @Override
    public int getItemCount() {
        return categories == null ? 0 : categories.size();
    }

    /**
     * Keeps the caller's list and redraws every row.
     */
    public void submitList(List<CategoryNode> categoryList) {
        this.categories = categoryList;
        this.notifyDataSetChanged();
    }


    public static class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final MainCategoryItemBinding binding;

        CategoryViewHolder(MainCategoryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
