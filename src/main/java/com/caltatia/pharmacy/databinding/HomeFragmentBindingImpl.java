/*
 * Binds the home fragment layout, whose only bound expressions live in three included
 * recycler-section bindings. The static tables tell mapBindings where the includes and id-only
 * views sit in its 11-slot array, and the constructor links each section as a contained binding.
 * invalidateAll, hasPendingBindings and executeBindings each pass the call on to all three
 * sections, while onFieldChange turns a change in observed field 0, 1 or 2 into dirty bit 0x1, 0x2
 * or 0x4.
 */
package com.caltatia.pharmacy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.appliphile.pharmacy.daneshdaroo.R;

public class HomeFragmentBindingImpl extends HomeFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is the layout that contains the includes: the three parallax_bg_recyclerview
        // layouts fill slots 2, 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(
            1,
            new String[]{"parallax_bg_recyclerview", "parallax_bg_recyclerview", "parallax_bg_recyclerview"},
            new int[]{2, 3, 4},
            new int[]{R.layout.parallax_bg_recyclerview, R.layout.parallax_bg_recyclerview, R.layout.parallax_bg_recyclerview});
        // Views found only by id take slots 5 through 10, after the tagged and included ones.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sticky_message, 5);
        sViewsWithIds.put(R.id.refresh, 6);
        sViewsWithIds.put(R.id.slider, 7);
        sViewsWithIds.put(R.id.slider_view_pager_indicator, 8);
        sViewsWithIds.put(R.id.main_cat_container_RV, 9);
        sViewsWithIds.put(R.id.brands, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public HomeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private HomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 gives one observed field to each included section.
        super(bindingComponent, root, 3
            , (RecyclerSectionBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (RecyclerSectionBinding) bindings[2]
            , (RecyclerSectionBinding) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            , (com.rd.PageIndicatorView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        // A contained child routes its rebind requests through this binding instead of scheduling
        // its own.
        setContainedBinding(this.newestSection);
        this.sectionsContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.offersSection);
        setContainedBinding(this.bestSellersSection);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits 0x1 to 0x4 belong to the sections; 0x8 marks a full refresh.
                mDirtyFlags = 0x8L;
        }
        offersSection.invalidateAll();
        bestSellersSection.invalidateAll();
        newestSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in any section counts as pending here too, checked offers, best sellers,
        // then newest until one reports true.
        if (offersSection.hasPendingBindings()) {
            return true;
        }
        if (bestSellersSection.hasPendingBindings()) {
            return true;
        }
        if (newestSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 1 and 2 pick the handler for the first, second and third observed section; other
        // ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstInclude((RecyclerSectionBinding) object, fieldId);
            case 1 :
                return onChangeSecondInclude((RecyclerSectionBinding) object, fieldId);
            case 2 :
                return onChangeThirdInclude((RecyclerSectionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFirstInclude(RecyclerSectionBinding firstInclude, int fieldId) {
        // Only fieldId 0 sets the bit and returns true; any other property change in the section
        // is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondInclude(RecyclerSectionBinding secondInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThirdInclude(RecyclerSectionBinding thirdInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared without being read: no view here depends on it, and each section
            // then runs its own pending bindings in turn.
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.offersSection);
        executeBindingsOn(this.bestSellersSection);
        executeBindingsOn(this.newestSection);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
