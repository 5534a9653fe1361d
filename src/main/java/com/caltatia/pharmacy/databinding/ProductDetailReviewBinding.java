/*
 * Typed handle for the product_detail_review layout. It exposes eleven views of a review screen as
 * final fields (buttons, text inputs, a rating bar, a RecyclerView, progress indicators and
 * layouts), set once in the constructor and never reassigned. The layout binds no model, so there
 * is no setter, and callers work with the views directly after inflate.
 */
package com.caltatia.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

public abstract class ProductDetailReviewBinding extends ViewDataBinding {
    public final Button addCommentButton;
    public final TextInputEditText commentInput;
    public final ProgressBar loading;
    public final FrameLayout loadingLayout;
    public final LinearLayout newCommentLayout;
    public final TextView noReviewText;
    public final RatingBar rating;
    public final RecyclerView reviewContainer;
    public final TextInputEditText reviewer;
    public final Button submitButton;
    public final ProgressBar submitProgress;

    /**
     * The subclass must pass the views in exactly this parameter order. Several share a type (two
     * Buttons, two TextInputEditTexts, two ProgressBars), so a swap would still compile but would
     * wire the wrong view to a field.
     */
    protected ProductDetailReviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button addCommentButton, TextInputEditText commentInput, ProgressBar loading
        , FrameLayout loadingLayout, LinearLayout newCommentLayout, TextView noReviewText
        , RatingBar rating, RecyclerView reviewContainer, TextInputEditText reviewer
        , Button submitButton, ProgressBar submitProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addCommentButton = addCommentButton;
        this.commentInput = commentInput;
        this.loading = loading;
        this.loadingLayout = loadingLayout;
        this.newCommentLayout = newCommentLayout;
        this.noReviewText = noReviewText;
        this.rating = rating;
        this.reviewContainer = reviewContainer;
        this.reviewer = reviewer;
        this.submitButton = submitButton;
        this.submitProgress = submitProgress;
    }

    /**
     * Delegates with the default binding component; the result is whatever binding the library
     * maps to product_detail_review.
     */
    public static ProductDetailReviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ProductDetailReviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, com.appliphile.pharmacy.daneshdaroo.R.layout.product_detail_review, root, attachToRoot, bindingComponent);
    }

}
