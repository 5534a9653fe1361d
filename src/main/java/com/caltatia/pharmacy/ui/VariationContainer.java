/*
 * A FrameLayout that inflates the variations layout into itself and links its slider to sets of
 * chips. When the slider settles on a page, the variation at that index is looked up. Every chip
 * whose view tag is among that variation's tags is then checked in each chip group and scrolled
 * into view. scrollLocked stops page changes from reaching the chips, and skipChecks lets a page
 * change pass without any chip being checked.
 */
package com.caltatia.pharmacy.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.caltatia.pharmacy.data.database.product.ProductVariation;
import com.caltatia.pharmacy.databinding.VariationsContainerBinding;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class VariationContainer extends FrameLayout {

    private boolean scrollLocked;
    private boolean skipChecks = false;
    private List<ProductVariation> variations;
    private final VariationsContainerBinding binding;
    /**
     * Keyed by variation id; each set holds the view tags of the chips that belong to that
     * variation.
     */
    private SparseArray<Set<String>> tagsByVariationId = new SparseArray<>();
    /**
     * During selection each group's parent is cast to HorizontalScrollView, so every group must be
     * the direct child of one.
     */
    private Map<String, ChipGroup> chipGroups;

    public VariationContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = VariationsContainerBinding.inflate(inflater, this, true);
        initListeners();
    }

    private void initListeners() {
        binding.sliderViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (!scrollLocked) selectChips(position);
            }
        });

        binding.sliderViewPager.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("VariationContainer", "initView: slider clicked");
            }
        });
    }

    private void selectChips(int position) {
        // Positions past the end of the variation list are ignored, so the slider may hold more
        // pages than there are variations; with no variations set, every position is.
        if (variations == null || position >= variations.size()) return;
        ProductVariation variation = variations.get(position);
        if (!skipChecks) {
            Integer variationId = variation.getId();
            // The lookup is keyed by the variation id, not by the slider position, so
            // tagsByVariationId must hold an entry for each variation id.
            for (String tag : tagsByVariationId.get(variationId)) {
                for (ChipGroup chipGroup : chipGroups.values()) {
                    HorizontalScrollView scrollView = (HorizontalScrollView) chipGroup.getParent();
                    Chip chip = chipGroup.findViewWithTag(tag);
                    if (chip != null) {
                        chip.setChecked(true);
                        // Posted so the scroll runs after the pending layout pass; subtracting 8
                        // keeps a gap before the chip, so a chip whose left edge is at 200 scrolls
                        // the row to 192.
                        scrollView.post(() -> {
                            scrollView.smoothScrollTo(chip.getLeft() - 8, 0);
                        });
                    }
                }
            }
        }
    }

    //region GETTERS/SETTERS

    public VariationsContainerBinding getBinding() {
        // Exposes the inflated views, including the slider, for callers to fill.
        return binding;
    }

    //endregion

}
