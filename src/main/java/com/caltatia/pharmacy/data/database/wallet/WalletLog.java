/*
 * Holds one wallet transaction entry mapped by Gson, with every field kept as the raw JSON string.
 * Beyond plain getters it adds display and ordering helpers. getByUser masks ten-character values,
 * getZeroOrder treats a null or "0" total as no order, and compareTo orders entries by createdAt
 * with the greatest string first.
 */
package com.caltatia.pharmacy.data.database.wallet;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class WalletLog implements Comparable<WalletLog>{
    @SerializedName("id")
    private String id;

    @SerializedName("price")
    private String price;

    @SerializedName("user_id")
    private String userId;

    @SerializedName("transaction_type")
    private String transactionType;

    @SerializedName("how")
    private String how;

    @SerializedName("by_who")
    private String byWho;

    @SerializedName("order_id")
    private String orderId;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("total_order")
    private String totalOrder;

    @SerializedName("by_user")
    private String byUser;

    public WalletLog(String id, String price, String userId, String transactionType, String how, String byWho, String orderId, String createdAt, String totalOrder, String byUser) {
        this.id = id;
        this.price = price;
        this.userId = userId;
        this.transactionType = transactionType;
        this.how = how;
        this.byWho = byWho;
        this.orderId = orderId;
        this.createdAt = createdAt;
        this.totalOrder=totalOrder;
        this.byUser=byUser;
    }

    /**
     * Null or blank yields "". A length-10 value keeps its last four and first three characters,
     * so "0123456789" becomes "6789***012". Any other length is returned untrimmed.
     */
    public String getByUser() {
        if(byUser==null || byUser.trim().isEmpty())
            return "";
        // a 10-character value is shown partly masked
        if(byUser.length() ==10)
            return byUser.substring(6)+"***"+byUser.substring(0, 3);
        else
        {
            return byUser;
        }
    }

    public String getByWho() {
        return byWho;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getHow() {
        return how;
    }

    public String getId() {
        return id;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPrice() {
        return price;
    }

    public String getTotalOrder() {
        return totalOrder;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public String getUserId() {
        return userId;
    }

    public boolean getZeroOrder(){
        // Only the exact string "0" counts, so "00" or "0.0" return false.
        return totalOrder==null || totalOrder.equals("0");
    }

    @Override
    public int hashCode() {
        // Parses id as a decimal int, so a null or non-numeric id throws NumberFormatException.
        return Integer.valueOf(id);
    }

    @Override
    public int compareTo(WalletLog other) {
        // The operands are reversed, so sorting yields descending createdAt order. The strings
        // compare lexically, and a null createdAt on either side throws.
        return other.createdAt.compareTo(createdAt);
    }
}
