/*
 * Holds a product comment parsed from JSON, with an optional reply and a numeric status that
 * decides whether it is shown.
 */
package com.caltatia.pharmacy.data.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class Comment {

    @SerializedName("id")
    private Integer id;

    @SerializedName("product_id")
    private Integer productId;

    @SerializedName("status")
    private Integer status;

    @SerializedName("content")
    private String content;

    @SerializedName("reply")
    private String reply;

    /**
     * This key is updated_at while the creation key is create_at; the two differ in form and each
     * must match the JSON exactly.
     */
    @SerializedName("updated_at")
    private String updateAt;

    @SerializedName("create_at")
    private String createAt;

    /**
     * Sets only the text; id, status and the rest stay null, so isVisible returns false for such a
     * comment.
     */
    public Comment(String content) {
        this.content = content;
    }

    public Comment(Integer id, Integer productId, Integer status, String content, String reply, String updateAt, String createAt) {
        this.id = id;
        this.productId = productId;
        this.status = status;
        this.content = content;
        this.reply = reply;
        this.updateAt = updateAt;
        this.createAt = createAt;
    }

    public String getContent() {
        return content;
    }

    public String getCreateAt() {
        return createAt;
    }

    public Integer getId() {
        return id;
    }

    public Integer getProductId() {
        return productId;
    }

    public String getReply() {
        return reply;
    }

    public Integer getStatus() {
        return status;
    }

    public String getUpdateAt() {
        return updateAt;
    }

    public boolean isVisible() {
        // Only status 2 or 3 counts as visible; null or any other value hides the comment, e.g.
        // status 1 gives false.
        return status != null && (status == 2 || status == 3);
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }
}
