/*
 * Extends Product with the fields of a full product page: description, image list, body, brand id
 * and a comments wrapper. Its constructor takes salesLimit and weight near the end of its list and
 * passes them to Product in that class's order.
 */
package com.caltatia.pharmacy.data.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@Keep
public class ProductDetail extends Product {
    @SerializedName("descr")
    private String description;

    @SerializedName("images")
    private List<String> images;

    @SerializedName("body")
    private String body;

    @SerializedName("comments")
    private Comments comments;

    @SerializedName("brand_id")
    private Integer brandId;

    public ProductDetail(Integer id, String slug, String code, Integer status, String title, String subtitle, Integer price, Integer salesPrice, Integer avaCheck, Integer ava, String thumbnails, Float rate, String createAt, String description, List<String> images, String body, Integer brandId, Integer salesLimit, Integer weight, Comments comments) {
        super(id, slug, code, status, title, subtitle, price, salesPrice, avaCheck, ava, salesLimit, weight, thumbnails, rate, createAt);
        this.description = description;
        this.images = images;
        this.body = body;
        this.brandId = brandId;
        this.comments = comments;
    }

    public String getBody() {
        return body;
    }

    public Integer getBrandId() {
        return brandId;
    }

    @Override
    public String getDescription() {
        return description;
    }

    public List<String> getImages() {
        return images;
    }

    public List<Comment> getVisibleComments() {
        // A fresh list is built on each call, so callers may change it without touching the parsed
        // data; it is empty when the wrapper or its list is null.
        List<Comment> comments = new ArrayList<>();
        if (this.comments != null && this.comments.getCommentList() != null) {
            for (Comment comment : this.comments.getCommentList()) {
                // Only comments whose isVisible is true are kept; e.g. statuses 1, 2 and 3 keep
                // two of them.
                if (comment.isVisible()) {
                    comments.add(comment);
                }
            }
        }
        return comments;
    }
}
