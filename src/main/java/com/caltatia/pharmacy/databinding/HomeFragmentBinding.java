/*
 * Abstract binding for the home fragment layout that exposes its views as public final fields.
 * These are three RecyclerSectionBinding sections, the brand and category lists, a linear
 * container, a swipe-refresh layout, a banner pager and its page indicator. Instances come from
 * inflate, which inflates R.layout.fragment_home through ViewDataBinding.inflateInternal using
 * either the default binding component or the one supplied.
 */
package com.caltatia.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.appliphile.pharmacy.daneshdaroo.R;
import com.rd.PageIndicatorView;

@SuppressWarnings("unchecked")
public abstract class HomeFragmentBinding extends androidx.databinding.ViewDataBinding {
    public final RecyclerSectionBinding bestSellersSection;
    public final RecyclerView brandsList;
    public final RecyclerView categoriesList;
    public final LinearLayout sectionsContainer;
    public final RecyclerSectionBinding newestSection;
    public final RecyclerSectionBinding offersSection;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    public final androidx.viewpager.widget.ViewPager bannerPager;
    public final com.rd.PageIndicatorView pageIndicator;

    /**
     * The parameter order, not the field order, fixes what a subclass must pass: sectionsContainer
     * comes before categoriesList here.
     */
    protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerSectionBinding bestSellersSection, RecyclerView brandsList,
        LinearLayout sectionsContainer, RecyclerView categoriesList,
        RecyclerSectionBinding newestSection, RecyclerSectionBinding offersSection,
        SwipeRefreshLayout swipeRefresh, ViewPager bannerPager,
        PageIndicatorView pageIndicator, TextView stickyMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is assigned exactly once from its parameter, so any null a subclass passes
        // stays in the public field.
        this.bestSellersSection = bestSellersSection;
        this.brandsList = brandsList;
        this.sectionsContainer = sectionsContainer;
        this.categoriesList = categoriesList;
        this.newestSection = newestSection;
        this.offersSection = offersSection;
        this.swipeRefresh = swipeRefresh;
        this.bannerPager = bannerPager;
        this.pageIndicator = pageIndicator;
    }

    public static HomeFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HomeFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }
}
