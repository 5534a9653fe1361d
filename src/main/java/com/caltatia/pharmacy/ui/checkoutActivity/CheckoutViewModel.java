/*
 * Holds the checkout screen's state: the cart, totals, shipping cost, chosen address and order
 * options, exposed as LiveData, observable fields and single-shot events. Work goes through the
 * repositories with callbacks that move a loading status to PROCESSING and then to COMPLETED or
 * ERROR. A typical run calls setCartItems and setOrderOptions, then checkAvailability, which
 * either sets the cart total or fixes the cart and reports issues, then fetchShippingCost and
 * placeOrder. Totals live in Integer fields and are turned into text by recalculateTotals after
 * each change.
 */
package com.caltatia.pharmacy.ui.checkoutActivity;

import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.caltatia.pharmacy.data.DataRepository;
import com.caltatia.pharmacy.data.LoadingStatus;
import com.caltatia.pharmacy.data.ResultCallback;
import com.caltatia.pharmacy.data.database.shoppingcart.CartItem;
import com.caltatia.pharmacy.data.model.config.AppConfig;
import com.caltatia.pharmacy.data.model.order.Address;
import com.caltatia.pharmacy.data.model.order.AvaCheckData;
import com.caltatia.pharmacy.data.model.order.AvaCheckResult;
import com.caltatia.pharmacy.data.model.order.AvaCheckResultItem;
import com.caltatia.pharmacy.data.model.order.Order;
import com.caltatia.pharmacy.data.model.order.OrderResult;
import com.caltatia.pharmacy.data.model.order.ShippingCostData;
import com.caltatia.pharmacy.data.model.order.SimpleCartItem;
import com.caltatia.pharmacy.data.model.user.User;
import com.caltatia.pharmacy.data.repository.UserRepository;
import com.caltatia.pharmacy.ui.IntegerEvent;
import com.caltatia.pharmacy.ui.SingleLiveEvent;
import com.caltatia.pharmacy.ui.StringEvent;
import com.caltatia.pharmacy.utilities.NumberFormatter;

import java.util.ArrayList;
import java.util.List;

public class CheckoutViewModel extends ViewModel {

    private DataRepository repository;
    private UserRepository accountRepository;
    private MutableLiveData<CheckoutStep> step;
    private LiveData<List<CartItem>> cartItemsLive;


    public ObservableField<String> shippingCostText = new ObservableField<>();
    public ObservableField<String> discountText = new ObservableField<>();
    public ObservableField<Integer> payableText = new ObservableField<>();
    public ObservableField<String> grandTotalText = new ObservableField<>();
    public ObservableField<String> couponText = new ObservableField<>();
    /**
     * Set by setCartItems or applyCartTotal. The payment screen reads it after a check to decide
     * whether the coupon was accepted.
     */
    private Integer payableTotal = 0;
    /**
     * Snapshot given by setCartItems, kept apart from cartItemsLive. Shipping weight, the
     * availability request and the order are all built from this list.
     */
    private List<CartItem> cartItems = new ArrayList<>();
    /**
     * Set only for the online payment gateway; the payment screen opens a payment page with it.
     */
    private SingleLiveEvent<String> gatewayCode = new SingleLiveEvent<>();
    private SingleLiveEvent<String> orderMessage = new SingleLiveEvent<>();
    /**
     * Last line removed through removeCartItem, kept so restoreCartItem can add it back.
     */
    private CartItem removedCartItem;
    private final IntegerEvent messageEvent = new IntegerEvent();
    private final StringEvent errorEvent = new StringEvent();
    /**
     * Code sent with the last availability check, reused when the order is built.
     */
    private String discountCode;

    public LiveData<LoadingStatus> getAddressListStatus() {
        return addressListStatus;
    }

    private MutableLiveData<LoadingStatus> addressListStatus;
    private MutableLiveData<LoadingStatus> addressStatus;
    private MutableLiveData<LoadingStatus> availabilityStatus;
    private MutableLiveData<LoadingStatus> orderStatus;
    private MutableLiveData<LoadingStatus> shippingStatus;
    private Integer cartTotal = 0;
    /**
     * Stays null until applyDiscount sets it.
     */
    private Integer discount;

    public LiveData<AppConfig> getAppConfigLive() {
        return appConfig;
    }

    private MutableLiveData<AppConfig> appConfig;
    private SingleLiveEvent<List<CartItemValidity>> cartIssues = new SingleLiveEvent<>();
    /**
     * Set by setOrderOptions and sent with the order.
     */
    private Integer deliveryId;
    /**
     * A value of 1 means cash on delivery is available.
     */
    private Integer codStatus;
    /**
     * Kept after placeOrder so handleOrderResult can read its gateway.
     */
    private Order order;
    private int grandTotal = 0;

    public LiveData<String> getShippingCost() {
        return shippingCost;
    }

    private MutableLiveData<String> shippingCost = new MutableLiveData<>();
    /**
     * Holds the configured default city as a string; isCityServiced matches ids against it.
     */
    private List<String> cityList = new ArrayList<>();

    /**
     * Pairs each cart line with every result item of the same product id and asks the line to
     * check itself; a null answer means no issue. Lines with no matching result add nothing, and a
     * product listed twice in the results gives two issues.
     */
    private List<CartItemValidity> validateCartItems(List<AvaCheckResultItem> resultItems) {
        List<CartItemValidity> cartIssues = new ArrayList<>();
        // check cart items
        for (CartItem cartItem : cartItems) {
            for (AvaCheckResultItem resultItem : resultItems) {
                if(cartItem.getProductId().equals(resultItem.getId())) {
                    CartItemValidity issue = cartItem.checkValidity(resultItem);
                    if(issue != null) cartIssues.add(issue);
                }
            }
        }
        return cartIssues;
    }

    /**
     * Reduces the cart snapshot to product id and quantity pairs, the form used by both the
     * availability request and the order.
     */
    private List<SimpleCartItem> toSimpleCartItems() {
        List<SimpleCartItem> simpleCartItems = new ArrayList<>();
        for (CartItem cartItem : cartItems) {
            simpleCartItems.add(new SimpleCartItem(cartItem.getProductId(), cartItem.getQuantity()));
        }
        return simpleCartItems;
    }

    private void handleOrderResult(OrderResult orderResult ) {
        // The online gateway hands back a code for the payment page; any other gateway hands back
        // a message to show.
        if(order.getPaymentGateway().equals("onlinepayment")) {
            gatewayCode.setValue(orderResult.getCode());
        } else {
            orderMessage.setValue(orderResult.getMsg());
        }
    }
    private void applyCartFixes(List<CartItemValidity> cartIssues) {
        // apply cart fixes
        for (CartItemValidity cartIssue : cartIssues) {
            // Each issue becomes one repository change keyed by the line's item id. A
            // PRICE_CHANGED issue with no new price is handled like out of stock.
            switch (cartIssue.getStatus()) {

                case OUT_OF_STOCK:
                    repository.removeCartItem(cartIssue.getItemId());
                    break;
                case NOT_ENOUGH_QTY:
                    repository.updateCartItemMaxQuantity(cartIssue.getQuantityLimit(), cartIssue.getItemId());
                    break;
                case PRICE_CHANGED:
                    if(cartIssue.getNewPrice() != null) {
                        repository.updateCartItemPrice(cartIssue.getNewPrice(), cartIssue.getItemId());
                    } else {
                        repository.removeCartItem(cartIssue.getItemId());
                    }
                    break;
            }
        }
    }

    /**
     * Grand total is cart total plus shipping when the shipping value is all digits, otherwise
     * plus 0; e.g. 120000 and "15000" give 135000.
     */
    private void recalculateTotals() {
        payableText.set(payableTotal);
        grandTotal = cartTotal + (shippingCost.getValue() != null && TextUtils.isDigitsOnly(shippingCost.getValue())?Integer.parseInt(shippingCost.getValue()):0);
        grandTotalText.set(NumberFormatter.formatInt(grandTotal));
    }

    public LiveData<List<Address>> getAddresses() {
        return accountRepository.getAddresses();
    }

    private void onConfigLoaded(AppConfig config) {
        // A null config is ignored. Each loaded config adds its default city again, so the list
        // can hold duplicates.
        if (config == null) return;
        cityList.add(String.valueOf(config.getDefaultCity()));
        appConfig.setValue(config);
    }

    public CheckoutViewModel(DataRepository repository, UserRepository accountRepository) {
        // Every status starts IDLE and the step starts at CART. The config request starts here, so
        // appConfig fills in once its callback returns.
        addressListStatus = new MutableLiveData<>(LoadingStatus.IDLE);
        addressStatus = new MutableLiveData<>(LoadingStatus.IDLE);
        availabilityStatus = new MutableLiveData<>(LoadingStatus.IDLE);
        orderStatus = new MutableLiveData<>(LoadingStatus.IDLE);
        shippingStatus = new MutableLiveData<>(LoadingStatus.IDLE);
        appConfig = new MutableLiveData<>();
        this.repository = repository;
        this.accountRepository = accountRepository;
        step = new MutableLiveData<>();
        cartItemsLive = repository.getCartItems();
        step.setValue(CheckoutStep.CART);
        loadAppConfig();

    }

    /**
     * One less of the line; the last one removes the line.
     */
    void decreaseCartItem(int id) {
        for (CartItem item : cartItemsLive.getValue()) {
            // Matches on the line id but passes the product id and the lowered quantity; for
            // example, a quantity of 3 sends 2.
            if (item.getId() == id) repository.decreaseItem(item.getProductId(), item.getQuantity() - 1);
        }
    }

    /**
     * Selects the loaded address with this id.
     */
    public void selectAddressById(int id) {
        // Only addresses already loaded are searched, and each match is selected.
        for (Address address : getAddresses().getValue()) {
            if (address.getId() == id) selectAddress(address);
        }
    }

    MutableLiveData<CheckoutStep> getStep() {
        return step;
    }

    void removeCartItem(int id) {
        // Nothing happens before the cart has loaded.
        if(cartItemsLive.getValue() == null ) return;
        for(CartItem item:cartItemsLive.getValue()) {
            if(item.getId() == id) {
                removedCartItem = item;
                break;
            }
        }
        // The found line is kept before removal so restoreCartItem can put it back.
        if(removedCartItem != null) {
            repository.removeCartItem(removedCartItem.getId());
        }
    }

    LiveData<User> getUser() {
        return accountRepository.getUser();
    }

    public Integer getPayableTotal() {
        return payableTotal;
    }

    public LiveData<Address> getSelectedAddress() {
        return accountRepository.getSelectedAddress();
    }

    public SingleLiveEvent<String> getOrderMessage() {
        return orderMessage;
    }

    public LiveData<List<CartItemValidity>> getCartIssues() {
        return cartIssues;
    }

    SingleLiveEvent<String> getGatewayCode() {
        return gatewayCode;
    }

    public LiveData<LoadingStatus> getAddressStatus() {
        return addressStatus;
    }

    LiveData<List<CartItem>> getCartItems() {
        return cartItemsLive;
    }

    IntegerEvent getMessageEvent() {
        return messageEvent;
    }

    StringEvent getErrorEvent() {
        return errorEvent;
    }

    public boolean isCityServiced(String cityId) {
        return cityList.contains(cityId);
    }

    public LiveData<LoadingStatus> getShippingStatus() {
        return shippingStatus;
    }

    public boolean isCodAvailable() {
        // Reads the value given by setOrderOptions, so that must run first.
        return codStatus == 1;
    }

    void loadAppConfig() {
        // Success goes through onConfigLoaded; a failure message goes out on errorEvent.
        repository.getAppConfig(new ResultCallback<AppConfig>() {
            @Override
            public void onSuccess(AppConfig result) {
                onConfigLoaded(result);
            }

            @Override
            public void onFailure(String error) {
                errorEvent.setValue(error);
            }
        });
    }

    public void loadAddresses() {
        // Passes addressListStatus for the repository to update as the load proceeds.
        accountRepository.loadAddresses(addressListStatus);
    }

    public LiveData<LoadingStatus> getAvailabilityStatus() {
        return availabilityStatus;
    }

    public void resetAddressStatus() {
        addressStatus.setValue(LoadingStatus.IDLE);
    }

    public void resetGrandTotal() {
        // Only the number is reset; grandTotalText keeps its last text until recalculateTotals
        // runs.
        grandTotal = 0;
    }

    public boolean isMinimumOrderMet(String minimumOrderTotal) {
        // A null, blank or non-digit minimum counts as met; otherwise the cart total is compared.
        // For example, a minimum of "50000" with a total of 40000 gives false.
        return minimumOrderTotal == null || minimumOrderTotal.trim().isEmpty() || !TextUtils.isDigitsOnly(minimumOrderTotal) || cartTotal >= Double.parseDouble(minimumOrderTotal);
    }

    public void saveAddress(Address newAddress, Integer id) {
        // Both the success result and a failure message go out on errorEvent, so the screen shows
        // either one as a message; addressStatus ends COMPLETED or ERROR.
        addressStatus.setValue(LoadingStatus.PROCESSING);
        repository.saveAddress(newAddress, id ,new ResultCallback<String>() {
            @Override
            public void onSuccess(String result) {
                errorEvent.setValue(result);
                addressStatus.setValue(LoadingStatus.COMPLETED);
            }

            @Override
            public void onFailure(String error) {
                errorEvent.setValue(error);
                addressStatus.setValue(LoadingStatus.ERROR);
            }
        });
    }

    void setStep(CheckoutStep checkoutStep) {
        // postValue lets callers off the main thread change the step. Observers see it on a later
        // main-thread pass, and only the last of several quick posts.
        step.postValue(checkoutStep);
    }

    public void selectAddress(Address address) {
        accountRepository.selectAddress(address);
    }

    public void saveUser(User user) {
        accountRepository.publishUser(user);
    }

    public void setCartItems(List<CartItem> cartItems, Integer payableTotal) {
        // The list is stored as given and read later by checkAvailability, fetchShippingCost and
        // placeOrder.
        this.cartItems = cartItems;
        this.payableTotal = payableTotal;
    }

    public void setOrderOptions(Integer deliveryId, Integer codStatus) {
        // deliveryId is sent with the order, and codStatus decides isCodAvailable.
        this.deliveryId = deliveryId;
        this.codStatus = codStatus;
    }

    void applyCartTotal(Integer cartTotal) {
        // Called with the server total after an issue-free check; it reads the discount last
        // stored by applyDiscount.
        this.cartTotal = cartTotal;
        payableTotal = discount - cartTotal;
        recalculateTotals();
    }

    void applyDiscount(Integer total, Integer discount) {
        // Stores the total and discount, shows the discount as formatted text, then refreshes the
        // totals.
        this.cartTotal = total;
        this.discount = discount;
        discountText.set(NumberFormatter.formatInt(discount));
        recalculateTotals();
    }

    public void postErrorMessage(String errorMessage) {
        errorEvent.setValue(errorMessage);
    }

    void restoreCartItem() {
      // Adds back the line kept by the last removeCartItem.
      repository.addToCart(removedCartItem);
    }

    void increaseItem(int id) {
        repository.addItem(id);
    }

    public void fetchShippingCost(String cityId, Integer deliveryId) {
        // Weight is summed over the cart snapshot and is 0 for an empty cart. The request carries
        // the given delivery id, not the stored one, along with the current cart total.
        Integer totalWeight = 0;
        for (CartItem cartItem:cartItems) {
            totalWeight += cartItem.getItemWeight();
        }
        shippingStatus.setValue(LoadingStatus.PROCESSING);
        ShippingCostData shippingCostData = new ShippingCostData(totalWeight, cityId, deliveryId, cartTotal);
        repository.getShippingCost(shippingCostData, new ResultCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // The cost arrives as text; recalculateTotals adds it to the grand total only when
                // it is all digits.
                shippingCost.setValue(result);
                shippingCostText.set(result);
                recalculateTotals();
                shippingStatus.setValue(LoadingStatus.COMPLETED);
            }

            @Override
            public void onFailure(String error) {
                errorEvent.setValue(error);
                shippingStatus.setValue(LoadingStatus.ERROR);
            }
        });
    }

    public void checkAvailability(String code) {
        // Kept for placeOrder, so the order carries the code of the last check.
        discountCode = code;
        availabilityStatus.setValue(LoadingStatus.PROCESSING);
        List<SimpleCartItem> simpleCartItems = toSimpleCartItems();
        AvaCheckData avaCheckData = new AvaCheckData(simpleCartItems, code);
        repository.checkAvaAndDiscount(avaCheckData,new ResultCallback<AvaCheckResult>() {

            @Override
            public void onSuccess(AvaCheckResult result) {
                List<CartItemValidity> cartItemIssues = validateCartItems(result.getResultItems());
                // With no issues, the server total becomes the cart total. With issues, the cart
                // is corrected first, the issues are published and the status ends ERROR, so no
                // order follows.
                if (cartItemIssues.isEmpty()) {
                    applyCartTotal(result.getTotal());
                    availabilityStatus.setValue(LoadingStatus.COMPLETED);
                } else {
                    applyCartFixes(cartItemIssues);
                    cartIssues.setValue(cartItemIssues);
                    availabilityStatus.setValue(LoadingStatus.ERROR);
                }
            }

            @Override
            public void onFailure(String error) {
                errorEvent.setValue(error);
                availabilityStatus.setValue(LoadingStatus.ERROR);
            }
        });
    }

    void placeOrder(String gateway) {
        // Needs the loaded cart and a selected address; the selected address's id goes into the
        // order.
        if(cartItemsLive.getValue() == null) return;
        orderStatus.setValue(LoadingStatus.PROCESSING);
        order = new Order(toSimpleCartItems(), getSelectedAddress().getValue().getId(), deliveryId, discountCode , gateway);
        repository.saveOrder(order,new ResultCallback<OrderResult>() {

            @Override
            public void onSuccess(OrderResult result) {
                // The cart is cleared before the result is handled, whichever gateway was used.
                repository.clearCart();
                orderStatus.setValue(LoadingStatus.COMPLETED);
                repository.clearCart();
                handleOrderResult(result);
            }

            @Override
            public void onFailure(String error) {
                orderStatus.setValue(LoadingStatus.ERROR);
                errorEvent.setValue(error);
            }
        });

    }

}
