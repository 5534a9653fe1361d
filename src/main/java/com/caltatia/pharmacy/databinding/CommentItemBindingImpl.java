/*
 * Binds a Comment onto a card: content, creation time, reply and update time go into four text
 * views, the reply layout is hidden when there is no reply, and the rating bar is reset to zero.
 * setComment sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings snapshots and clears
 * these flags under the lock before it touches any view.
 */
package com.caltatia.pharmacy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.caltatia.pharmacy.data.model.Comment;

public class CommentItemBindingImpl extends CommentItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final CardView mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final LinearLayout mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private long mDirtyFlags = -1L;

    static
    {
        sIncludes = null;
        // No view is looked up by id alone, so all seven slots are filled from the layout's own
        // binding markers.
        sViewsWithIds = null;
    }

    public CommentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CommentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RatingBar) bindings[6]
        );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.ratingBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh and replaces the -1 set at construction;
                // executeBindings acts only on bits 0x1 and 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    public void setComment(Comment comment) {
        this.mComment = comment;
        synchronized(this) {
            // Bit 0x1 marks only the comment as changed, so the next pass updates the texts and
            // reply visibility but skips the rating reset, because 0x1 & 0x2 is 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setComment that arrives during binding
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String commentReply = null;
        java.lang.String commentUpdateAt = null;
        java.lang.String commentCreateAt = null;
        com.caltatia.pharmacy.data.model.Comment comment = mComment;
        int replyVisibility = 0;
        java.lang.String commentContent = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null comment leaves all four strings null, so the texts are cleared and,
                // because the reply is null, mboundView3 becomes GONE.
                if (comment != null) {
                    // read comment.updateAt
                    commentUpdateAt = comment.getUpdateAt();
                    // read comment.content
                    commentContent = comment.getContent();
                    // read comment.createAt
                    commentCreateAt = comment.getCreateAt();
                    // read comment.reply
                    commentReply = comment.getReply();
                }


                // read comment.reply == null
                boolean commentReplyIsNull = commentReply == null;
            if ((dirtyFlags & 0x3L) != 0) {
                // Records which branch was taken (0x8 for no reply, 0x4 otherwise) in the local
                // copy only; mDirtyFlags is unaffected.
                dirtyFlags |= commentReplyIsNull ? 0x8L : 0x4L;
            }
                // read comment.reply == null ? View.GONE : View.VISIBLE
                replyVisibility = commentReplyIsNull ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, commentContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, commentCreateAt);
            this.mboundView3.setVisibility(replyVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, commentReply);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, commentUpdateAt);
        }
        // Only a full invalidate resets the rating: after invalidateAll the flags are 0x2, and 0x2
        // & 0x2 is nonzero, so the bar is set to 0.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ratingBar.setRating(0.0F);
        }
    }
}
