/*
 * Holds one product attribute as Gson reads it from JSON, mapping keys such as order_by and
 * has_archives onto fields. AttributeDaoImpl reads its getters to store it in the Attribute table,
 * and Serializable lets an instance be passed whole.
 */
package com.caltatia.pharmacy.data.database.attribute;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Attribute implements Serializable {

    @SerializedName("id")
    private Integer attributeId;

    @SerializedName("name")
    private String name;

    @SerializedName("slug")
    private String slug;

    @SerializedName("type")
    private String type;

    @SerializedName("order_by")
    private String orderBy;

    @SerializedName("has_archives")
    private Boolean hasArchives;

    public Boolean getHasArchives() {
        return hasArchives;
    }

    public Integer getAttributeId() {
        return attributeId;
    }

    public String getName() {
        return name;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public String getSlug() {
        return slug;
    }

    public String getType() {
        return type;
    }

    /**
     * Returns only the name, which is null when the JSON had none.
     */
    @Override
    public String toString() {
        return this.name;
    }
}
