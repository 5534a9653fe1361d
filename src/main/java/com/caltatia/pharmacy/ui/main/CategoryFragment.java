/*
 * Shows a two-level category list. The view model's flat category list is split into top-level
 * categories (parent id 0), each paired with its sorted direct children, and the result is handed
 * to a CategoryAdapter. Pull-to-refresh asks the view model to reload categories, and the category
 * loading status drives the refresh spinner. Selecting a category opens the product list for that
 * id, and selecting a tag opens product detail by code. The binding from onCreateView must exist
 * before onActivityCreated wires the adapter and observers.
 */
package com.caltatia.pharmacy.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.caltatia.pharmacy.databinding.CategoryFragmentBinding;
import com.caltatia.pharmacy.data.LoadingStatus;
import com.caltatia.pharmacy.data.database.product.ProductOption;
import com.caltatia.pharmacy.data.model.Category;
import com.caltatia.pharmacy.data.model.Product;
import com.caltatia.pharmacy.data.model.CategoryNode;
import com.caltatia.pharmacy.ui.adapters.CategoryAdapter;
import com.caltatia.pharmacy.ui.detailActivity.ProductDetailActivity;
import com.caltatia.pharmacy.ui.ProductActionListener;
import com.caltatia.pharmacy.ui.productListActivity.ProductListActivity;
import com.caltatia.pharmacy.ui.address.PositionListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CategoryFragment extends Fragment implements PositionListener, ProductActionListener {

    private CategoryAdapter categoryAdapter;

    private MainViewModel viewModel;

    private CategoryFragmentBinding binding;

    /**
     * Returns the direct children of parentId in Category's natural order, so Category must be
     * Comparable for Collections.sort. A null list gives an empty list. Example: for entries with
     * parent ids 0, 0 and 3, a call with 3 returns the single entry under 3. A category whose
     * parent id is null throws a NullPointerException at the equals call.
     */
    public static List<Category> getChildCategories(List<Category> categories, int parentId) {
        Log.d("CategoryFragment", "getCategories: " + parentId);
        List<Category> subCategoryModelList = new ArrayList<>();
        if (categories != null) {
            for (Category item : categories) {
                if (item.getParentId().equals(parentId)) {
                    subCategoryModelList.add(item);
                }
            }
        }

        Collections.sort(subCategoryModelList);

        return subCategoryModelList;
    }

    /**
     * Quantity changes and product selections are ignored; this screen reacts only to category and
     * tag selections.
     */
    @Override
    public void onQuantityChanged(int productId, int quantity, int position) {

    }

    @Override
    public void onProductSelected(Product product, ProductOption option, int position) {

    }

    /**
     * A null or empty list shows the no-data view and leaves the adapter's earlier contents in
     * place. Otherwise the tree is rebuilt and the placeholder is hidden.
     */
    private void updateCategoryList(List<Category> categories) {
        if (categories == null || categories.isEmpty()) {
            binding.noData.setVisibility(View.VISIBLE);
        } else {
            submitCategories(categories);
            binding.noData.setVisibility(View.GONE);
        }
    }

    private void updateLoading(LoadingStatus loadingStatus) {
        // The spinner shows only while the status is PROCESSING; any other status, including null,
        // hides it.
        binding.refresh.setRefreshing(loadingStatus == LoadingStatus.PROCESSING);
    }

    private void refreshCategories() {
        viewModel.refreshCategories();
    }

    /**
     * Builds the tree by scanning the flat list once for top-level entries, then once more for
     * each of them. Only two levels are kept: an entry whose parent is itself a child (parent 5,
     * where 5 has parent 3) appears in no node.
     */
    private void submitCategories(List<Category> categories) {
        List<Category> categoryModelList = getChildCategories(categories, 0);

        List<CategoryNode> categoryNodes = new ArrayList<>();
        for (Category item : categoryModelList) {
            List<Category> subCategoryModelList = getChildCategories(categories, item.getId());
            CategoryNode node = new CategoryNode(item, subCategoryModelList);
            categoryNodes.add(node);
        }

        categoryAdapter.submitList(categoryNodes);
    }

    private void openProductList(int parentId) {
        Intent intent = new Intent(requireContext(), ProductListActivity.class);
        // The "parent-id" extra carries the selected category id; HomeFragment uses the same key
        // when it opens a category.
        intent.putExtra("parent-id", parentId);
        startActivity(intent);
    }

    @Override
    public void onItemSelected(int categoryId) {
        openProductList(categoryId);
    }

    @Override
    public void onTagSelected(String code, int position) {
        startActivity(ProductDetailActivity.newIntent(requireContext(), code));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Obtained through MainActivity's helper with the hosting activity, the same way
        // HomeFragment gets it.
        viewModel = MainActivity.obtainViewModel(requireActivity());

        categoryAdapter = new CategoryAdapter(this);
        binding.containerRv.setAdapter(categoryAdapter);
        viewModel.getCategories().observe(getViewLifecycleOwner(), this::updateCategoryList);
        viewModel.getCategoryLoadingStatus().observe(getViewLifecycleOwner(),this::updateLoading);

        // A refresh only asks the view model to reload; the spinner is switched off by the
        // loading-status observer, not here.
        binding.refresh.setOnRefreshListener(this::refreshCategories);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = CategoryFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }
}
