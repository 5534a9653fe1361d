/*
 * Typed handle for the item_comment layout, which shows one Comment. It exposes the rating bar as
 * a field and keeps the current comment in mComment, which the concrete subclass fills through
 * setComment before rebinding. inflate uses the default binding component unless the deprecated
 * overload supplies one.
 */
package com.caltatia.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.databinding.ViewDataBinding;

import com.caltatia.pharmacy.data.model.Comment;

public abstract class CommentItemBinding extends ViewDataBinding {
    public final RatingBar ratingBar;
    /**
     * Null until setComment is called; the subclass reads it when binding.
     */
    protected Comment mComment;

    protected CommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RatingBar ratingBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ratingBar = ratingBar;
    }

    public abstract void setComment(Comment comment);

    public static CommentItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommentItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, com.appliphile.pharmacy.daneshdaroo.R.layout.item_comment, root, attachToRoot, bindingComponent);
    }

}
