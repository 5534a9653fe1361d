/*
 * Holds one product detail screen's state: the loaded product, the status of a comment being
 * posted, and one-shot messages. loadProduct fetches the product through DataRepository. The
 * bookmark id is then derived from the product by switchMap, so it emits nothing until a product
 * has been posted. Comments, bookmarks and cart changes go straight to the repository.
 * submitComment and setBookmarked read the product's id, so they need a loaded product. Cart
 * counts and the user pass through from the two repositories.
 */
package com.caltatia.pharmacy.ui.detailActivity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.caltatia.pharmacy.data.DataRepository;
import com.caltatia.pharmacy.data.LoadCallback;
import com.caltatia.pharmacy.data.LoadingStatus;
import com.caltatia.pharmacy.data.ResultCallback;
import com.caltatia.pharmacy.data.database.shoppingcart.CartItem;
import com.caltatia.pharmacy.data.database.shoppingcart.CartItemSummary;
import com.caltatia.pharmacy.data.model.Comment;
import com.caltatia.pharmacy.data.model.Product;
import com.caltatia.pharmacy.data.model.ProductDetail;
import com.caltatia.pharmacy.data.model.user.User;
import com.caltatia.pharmacy.data.repository.UserRepository;
import com.caltatia.pharmacy.ui.SingleLiveEvent;

import java.util.List;

public class ProductDetailViewModel extends ViewModel {

    private final MutableLiveData<ProductDetail> product = new MutableLiveData<>();

    private final MutableLiveData<LoadingStatus> commentStatus = new MutableLiveData<>();

    /**
     * Server messages (comment result, load error), each shown once.
     */
    private final SingleLiveEvent<String> message = new SingleLiveEvent<>();

    private final LiveData<Integer> bookmarkId;

    private final DataRepository repository;

    private final UserRepository userRepository;

    public ProductDetailViewModel(DataRepository repository, UserRepository userRepository) {
        this.repository = repository;
        this.userRepository = userRepository;
        // Each posted product swaps the bookmark source for the repository's live bookmark id of
        // that product's id.
        bookmarkId = Transformations.switchMap(product, detail -> repository.getLiveBookmarkId(detail.getId()));
    }

    void loadProduct(String code) {
        // Returns at once when a product is already held, so a recreated screen keeps its product
        // instead of fetching again. A failed load leaves the value null, so a later call tries
        // again.
        if (product.getValue() != null) return;
        repository.getProduct(code, new LoadCallback<ProductDetail>() {
            @Override
            public void onSuccess(ProductDetail data) {
                // postValue rather than setValue lets the callback run on any thread.
                product.postValue(data);
            }

            @Override
            public void onError(int errorCode) {
                // The error code goes into the message text, for example "\"GetProduct\" error:
                // 404".
                message.postValue("\"GetProduct\" error: " + errorCode);
            }
        });
    }

    void submitComment(String content) {
        Comment comment = new Comment(content);
        // Needs a loaded product: with none, getValue() is null and this line throws a
        // NullPointerException.
        comment.setProductId(product.getValue().getId());
        // PROCESSING is set with setValue before the request starts, so this must run on the main
        // thread. Observers see it before either callback can post COMPLETED or ERROR.
        commentStatus.setValue(LoadingStatus.PROCESSING);
        repository.submitComment(comment, new ResultCallback<String>() {
            @Override
            public void onSuccess(String data) {
                message.postValue(data);
                commentStatus.postValue(LoadingStatus.COMPLETED);
            }

            @Override
            public void onFailure(String failure) {
                // The failure text is shown as the message, and ERROR follows so the screen can
                // leave its processing state.
                message.postValue(failure);
                commentStatus.postValue(LoadingStatus.ERROR);
            }
        });
    }

    void setBookmarked(boolean bookmarked) {
        // Like submitComment, this needs the product to be loaded first, since it reads the
        // product's id.
        repository.updateSavedProduct(product.getValue().getId(), bookmarked);
    }

    void addToCart(Product item) {
        repository.addToCart(new CartItem(item, null, 1));
    }

    void decreaseItem(int productId, int quantity) {
        repository.decreaseItem(productId, quantity);
    }

    LiveData<ProductDetail> getProduct() {
        return product;
    }

    LiveData<LoadingStatus> getCommentStatus() {
        return commentStatus;
    }

    LiveData<String> getMessage() {
        return message;
    }

    LiveData<Integer> getBookmarkId() {
        return bookmarkId;
    }

    LiveData<List<CartItemSummary>> getCartCounts() {
        return repository.getCartCounts();
    }

    LiveData<User> getUser() {
        return userRepository.getUser();
    }
}
