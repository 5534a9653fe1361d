package com.caltatia.pharmacy.data.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The comments of a product detail, sent as {"data": [...]}.
 */
@Keep
public class Comments {
    /**
     * Maps the "data" array; the list stays null, not empty, when the key is absent.
     */
    @SerializedName("data")
    private List<Comment> commentList;

    public List<Comment> getCommentList() {
        return commentList;
    }
}
