/*
 * Shows comments, one binding per row. submitList diffs the new list against the current one with
 * CommentDiffCallback, keeps the new list and dispatches only the changed rows. The list is kept
 * in the order the caller gives it.
 */
package com.caltatia.pharmacy.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.caltatia.pharmacy.databinding.CommentItemBinding;
import com.caltatia.pharmacy.data.model.Comment;

import java.util.ArrayList;
import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.CommentViewHolder> {


    /**
     * Starts empty rather than null, so the first diff has a real old list to compare with.
     */
    private List<Comment> comments = new ArrayList<>();


    @Override
    public void onBindViewHolder(@NonNull CommentViewHolder holder, int position) {
        Comment comment = comments.get(position);
        holder.bindComment(comment);
    }

    @NonNull
    @Override
    public CommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        CommentItemBinding viewBinding = CommentItemBinding.inflate(inflater, parent, false);
        return new CommentViewHolder(viewBinding);
    }

    @Override
    public int getItemCount() {
        return comments == null ? 0 : comments.size();
    }

    /**
     * The caller's list is kept by reference. Passing the same instance again after changing it
     * makes both sides of the diff equal, so no rows update.
     */
    public void submitList(List<Comment> comments) {
        DiffUtil.DiffResult diffResult =
                DiffUtil.calculateDiff(new CommentAdapter.CommentDiffCallback(this.comments, comments));

        this.comments = comments;
        diffResult.dispatchUpdatesTo(this);
    }


    public class CommentViewHolder extends RecyclerView.ViewHolder {
        private final CommentItemBinding binding;

        CommentViewHolder(CommentItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


        public void bindComment(Comment comment) {
            this.binding.setComment(comment);
        }
    }


    /**
     * Rows are matched by comment id; a matched row is redrawn only if its content text changed.
     */
    public static class CommentDiffCallback extends DiffUtil.Callback {

        private final List<Comment> oldList;
        private final List<Comment> newList;

        CommentDiffCallback(List<Comment> oldComments, List<Comment> newComments) {
            this.oldList = oldComments;
            this.newList = newComments;
        }

        @Override
        public int getNewListSize() {
            return newList.size();
        }

        @Override
        public int getOldListSize() {
            return oldList.size();
        }


        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            Comment newComment = newList.get(newItemPosition);
            Comment oldComment = oldList.get(oldItemPosition);

            // The id check repeats what areItemsTheSame has already confirmed. getContent() must
            // not be null on the old comment.
            return oldComment.getId().equals(newComment.getId()) && oldComment.getContent().equals(newComment.getContent());
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            Comment newComment = newList.get(newItemPosition);
            Comment oldComment = oldList.get(oldItemPosition);

            // getId() must not be null on the old comment, since equals is called on it.
            return oldComment.getId().equals(newComment.getId());
        }


        @Nullable
        @Override
        public Object getChangePayload(int oldItemPosition, int newItemPosition) {
            // Implement method if you're going to use ItemAnimator
            return super.getChangePayload(oldItemPosition, newItemPosition);
        }
    }
}
