/*
 * Holds one brand as parsed by Gson from JSON, each field bound to the key in its SerializedName,
 * and exposes id, title and image source through ItemSummary so a brand can be handled alongside
 * categories.
 */
package com.caltatia.pharmacy.data.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * Keep stops code shrinking from stripping or renaming the class, which Gson's reflection-based
 * field mapping relies on.
 */
@Keep
public class Brand implements ItemSummary {

    @SerializedName("id")
    private Integer id;

    @SerializedName("title")
    private String title;

    @SerializedName("slug")
    private String slug;

    @SerializedName("src")
    private String src;

    @SerializedName("create_at")
    private String createAt;

    public Brand(Integer id, String title, String slug, String src, String createAt) {
        this.id = id;
        this.title = title;
        this.slug = slug;
        this.src = src;
        this.createAt = createAt;
    }

    public String getCreateAt() {
        return createAt;
    }

    @Override
    public Integer getId() {
        return id;
    }

    public String getSlug() {
        return slug;
    }

    @Override
    public String getSrc() {
        return src;
    }

    @Override
    public String getTitle() {
        return title;
    }
}
