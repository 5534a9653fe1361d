/*
 * Full detail of one order as Gson reads it: the same totals and status codes as the order
 * summary, plus weight, the buyer's name and address parts, and the ordered items. The items
 * arrive wrapped in an object under the key items, whose data key holds the list. The nested Data
 * class mirrors that wrapper, so reaching the list takes getData().getOrderItems(). getFullName
 * and getFullAddress join the text parts for display.
 */
package com.caltatia.pharmacy.data.model.order;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class GetOrderDetail {
    @SerializedName("code")
    private String code;

    @SerializedName("total")
    private Integer total;

    @SerializedName("btotal")
    private Integer btotal;

    @SerializedName("status")
    private Integer status;

    @SerializedName("paymentstatus")
    private Integer paymentstatus;

    @SerializedName("weight")
    private Integer weight;

    @SerializedName("shipping")
    private Integer shipping;

    @SerializedName("user_fname")
    private String userFname;

    @SerializedName("user_lname")
    private String userLname;

    @SerializedName("user_state")
    private String userState;

    @SerializedName("user_city")
    private String userCity;

    @SerializedName("user_address")
    private String userAddress;

    @SerializedName("create_at")
    private String createAt;

    /**
     * The Java name is data but the key is items; it is null when the JSON has no items object, so
     * getData().getOrderItems() would throw.
     */
    @SerializedName("items")
    private Data data;

    public GetOrderDetail(String code, Integer total, Integer btotal, Integer status, Integer paymentstatus, Integer weight, Integer shipping, String userFname, String userLname, String userState, String userCity, String userAddress, String createAt, Data data) {
        this.code = code;
        this.total = total;
        this.btotal = btotal;
        this.status = status;
        this.paymentstatus = paymentstatus;
        this.weight = weight;
        this.shipping = shipping;
        this.userFname = userFname;
        this.userLname = userLname;
        this.userState = userState;
        this.userCity = userCity;
        this.userAddress = userAddress;
        this.createAt = createAt;
        this.data = data;
    }

    public Integer getBtotal() {
        return btotal;
    }

    public String getCode() {
        return code;
    }

    public String getCreateAt() {
        return createAt;
    }

    public Data getData() {
        return data;
    }

    public String getFullAddress() {
        // Joins state, city and street address with " | ". String concatenation turns a null part
        // into the text null: state X, city null and address Y give "X | null | Y".
        return userState + " | " + userCity + " | " + userAddress;
    }

    public String getFullName() {
        // Puts a single space between the names; first name A with a null last name gives "A
        // null".
        return userFname + " " + userLname;
    }

    public Integer getPaymentstatus() {
        return paymentstatus;
    }

    public Integer getShipping() {
        return shipping;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getTotal() {
        return total;
    }

    public String getUserAddress() {
        return userAddress;
    }

    public String getUserCity() {
        return userCity;
    }

    public String getUserFname() {
        return userFname;
    }

    public String getUserLname() {
        return userLname;
    }

    public String getUserState() {
        return userState;
    }

    public Integer getWeight() {
        return weight;
    }

    @Keep
    public static class Data {
        @SerializedName("data")
        private List<OrderItem> orderItems;

        public Data(List<OrderItem> orderItems) {
            this.orderItems = orderItems;
        }

        public List<OrderItem> getOrderItems() {
            return orderItems;
        }
    }
}
