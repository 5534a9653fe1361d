/*
 * Holds a list of per-item check results together with a total. Unlike the sibling models, its
 * fields have no @SerializedName keys, and there are only a constructor and getters.
 */
package com.caltatia.pharmacy.data.model.order;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class AvaCheckResult {
    private List<AvaCheckResultItem> resultItems;
    private Integer total;

    public AvaCheckResult(List<AvaCheckResultItem> resultItems, Integer total) {
        this.resultItems = resultItems;
        this.total = total;
    }

    public List<AvaCheckResultItem> getResultItems() {
        return resultItems;
    }

    public Integer getTotal() {
        return total;
    }
}
