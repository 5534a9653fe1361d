/*
 * Holds one category parsed from JSON, shares the ItemSummary view with Brand, and orders
 * categories by their sort field; a parentId of zero marks a top-level category.
 */
package com.caltatia.pharmacy.data.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class Category implements Comparable<Category>, ItemSummary {

    @SerializedName("id")
    private Integer id;

    @SerializedName("title")
    private String title;

    @SerializedName("slug")
    private String slug;

    @SerializedName("sort")
    private Integer sort;

    @SerializedName("parent_id")
    private Integer parentId;

    @SerializedName("src")
    private String src;

    @SerializedName("create_at")
    private String createAt;

    public Category(Integer id, String title, String slug, Integer sort, Integer parentId, String src, String createAt) {
        this.id = id;
        this.title = title;
        this.slug = slug;
        this.sort = sort;
        this.parentId = parentId;
        this.src = src;
        this.createAt = createAt;
    }

    /**
     * Leaves slug, sort, src and createAt null, so a category built here compares as equal to any
     * other in compareTo.
     */
    public Category(Integer id, String title, Integer parentId) {
        this.id = id;
        this.title = title;
        this.parentId = parentId;
    }

    public String getCreateAt() {
        return createAt;
    }

    @Override
    public Integer getId() {
        return id;
    }

    public Integer getParentId() {
        return parentId;
    }

    public String getSlug() {
        return slug;
    }

    public Integer getSort() {
        return sort;
    }

    @Override
    public String getSrc() {
        return src;
    }

    @Override
    public String getTitle() {
        return title;
    }

    public boolean isMainCat() {
        // A null parentId counts as not top-level; the null check comes first because unboxing
        // null would throw.
        return parentId != null && parentId == 0;
    }


    @Override
    public int compareTo(Category another) {
        // A null sort on this side returns 0, so such categories keep their relative place in a
        // stable sort; e.g. sort 2 against 5 gives a negative result.
        if (sort == null) {
            return 0;
        }
        return sort.compareTo(another.sort);
    }

}
