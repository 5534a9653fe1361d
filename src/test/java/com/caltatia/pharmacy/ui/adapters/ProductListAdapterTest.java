package com.caltatia.pharmacy.ui.adapters;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.appliphile.pharmacy.daneshdaroo.R;
import com.caltatia.pharmacy.data.model.Product;
import com.caltatia.pharmacy.databinding.ItemProductBindingImpl;
import com.caltatia.pharmacy.utilities.NumberFormatter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ProductListAdapterTest {

    @Test
    public void smallCardShowsTitleAndPrice() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        Product product = new Product(7, "vitamin-c", "P7", 1, "Vitamin C", null,
                15000, 12000, 1, 5, null, 100, null, 4f, null);
        ProductListAdapter adapter = new ProductListAdapter(4, null);

        ProductListAdapter.ProductViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), 4);
        holder.bind(product, 0);
        ItemProductBindingImpl binding = DataBindingUtil.getBinding(holder.itemView);
        binding.executePendingBindings();

        List<String> texts = new ArrayList<>();
        collectTexts(holder.itemView, texts);
        assertTrue(texts.toString(), texts.contains("Vitamin C"));
        assertTrue(texts.toString(), texts.contains(context.getString(R.string.currency, NumberFormatter.formatInt(12000))));
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
