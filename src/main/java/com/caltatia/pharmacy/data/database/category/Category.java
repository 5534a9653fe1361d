/*
 * Describes a product category as Gson parses it, including its parent id, image and menu
 * position. compareTo orders categories by that menu position.
 */
package com.caltatia.pharmacy.data.database.category;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Category implements Comparable<Category> {

    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("slug")
    private String slug;
    @Expose
    @SerializedName("parent")
    private Integer parent;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("id")
    private Integer categoryId;
    @Expose
    @SerializedName("image")
    private CategoryImage image;

    @Expose
    @SerializedName("display")
    private String display;


    @SerializedName("menu_order")
    private Integer menuOrder;

    @SerializedName("count")
    private Integer count;

    /**
     * Sorts ascending by menuOrder: 2 against 5 yields a negative number, so the first category
     * comes earlier. Both sides need a non-null menuOrder or the comparison throws.
     */
    @Override
    public int compareTo(Category o) {
        return this.menuOrder.compareTo(o.menuOrder);
    }

    public Integer getCount() {
        return count;
    }

    public String getDescription() {
        return description;
    }

    public String getDisplay() {
        return display;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public CategoryImage getImage() {
        return image;
    }

    public Integer getMenuOrder() {
        return menuOrder;
    }

    public String getName() {
        return name;
    }

    public Integer getParent() {
        return parent;
    }

    public String getSlug() {
        return slug;
    }
}
