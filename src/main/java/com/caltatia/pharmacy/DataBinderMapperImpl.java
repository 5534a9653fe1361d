/*
 * Maps an Android layout resource id to the data binding object for a view inflated from that
 * layout. getDataBinder first turns the resource id into a dense local id, 1 to 51, through the
 * static layoutIds table. It then checks that the root view carries a tag and passes the local id
 * to one of two helper switches, picked by the id's block of 50. Each helper case compares the
 * view tag with one exact expected string, then either constructs the binding class paired with
 * that id or throws IllegalArgumentException. Unknown resource ids give null rather than an
 * exception, and collectDependencies adds the mapper from the androidx base adapters library
 * alongside this one.
 */
package com.caltatia.pharmacy;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.appliphile.pharmacy.daneshdaroo.R;
import com.caltatia.pharmacy.databinding.AddressItemBinding;
import com.caltatia.pharmacy.databinding.AppBarBindingImpl;
import com.caltatia.pharmacy.databinding.BannerHolderBindingImpl;
import com.caltatia.pharmacy.databinding.BannerItemBindingImpl;
import com.caltatia.pharmacy.databinding.BrandItemBinding;
import com.caltatia.pharmacy.databinding.CartFragmentBindingImpl;
import com.caltatia.pharmacy.databinding.CartItemBindingImpl;
import com.caltatia.pharmacy.databinding.CategoryCardBinding;
import com.caltatia.pharmacy.databinding.CategoryFragmentBindingImpl;
import com.caltatia.pharmacy.databinding.CategoryItemBindingImpl;
import com.caltatia.pharmacy.databinding.CategoryItemSqBindingImpl;
import com.caltatia.pharmacy.databinding.CategoryProductShowMoreBindingImpl;
import com.caltatia.pharmacy.databinding.CheckoutAddressBindingImpl;
import com.caltatia.pharmacy.databinding.CheckoutPaymentBindingImpl;
import com.caltatia.pharmacy.databinding.CommentItemBindingImpl;
import com.caltatia.pharmacy.databinding.ConnectionErrorBinding;
import com.caltatia.pharmacy.databinding.ContactDetailsBinding;
import com.caltatia.pharmacy.databinding.CoordinatorToolbarBindingImpl;
import com.caltatia.pharmacy.databinding.FragmentLoginRegisterBindingImpl;
import com.caltatia.pharmacy.databinding.FragmentLoginTokenBindingImpl;
import com.caltatia.pharmacy.databinding.FragmentOrdersBindingImpl;
import com.caltatia.pharmacy.databinding.FragmentProfileBindingImpl;
import com.caltatia.pharmacy.databinding.HomeFragmentBindingImpl;
import com.caltatia.pharmacy.databinding.InvalidCartItemBindingImpl;
import com.caltatia.pharmacy.databinding.InvalidCartItemsBindingImpl;
import com.caltatia.pharmacy.databinding.ItemOrderBindingImpl;
import com.caltatia.pharmacy.databinding.ItemTextBindingImpl;
import com.caltatia.pharmacy.databinding.ListFragmentBindingImpl;
import com.caltatia.pharmacy.databinding.LoadingBindingImpl;
import com.caltatia.pharmacy.databinding.LoginMobileBindingImpl;
import com.caltatia.pharmacy.databinding.MainActivityBindingImpl;
import com.caltatia.pharmacy.databinding.MainCategoryItemBindingImpl;
import com.caltatia.pharmacy.databinding.OrderDetailBinding;
import com.caltatia.pharmacy.databinding.OrderItemBinding;
import com.caltatia.pharmacy.databinding.ProductBindingImpl;
import com.caltatia.pharmacy.databinding.ProductDetailBindingImpl;
import com.caltatia.pharmacy.databinding.ProductDetailReviewBindingImpl;
import com.caltatia.pharmacy.databinding.ProductItemBindingImpl;
import com.caltatia.pharmacy.databinding.ProductItemMediumBindingImpl;
import com.caltatia.pharmacy.databinding.ProductItemSmallBindingImpl;
import com.caltatia.pharmacy.databinding.ProductLargeItemBindingImpl;
import com.caltatia.pharmacy.databinding.RecyclerFrameBinding;
import com.caltatia.pharmacy.databinding.RecyclerSectionBindingImpl;
import com.caltatia.pharmacy.databinding.ReferralBinding;
import com.caltatia.pharmacy.databinding.UpdateDialogBinding;
import com.caltatia.pharmacy.databinding.VariationBindingImpl;
import com.caltatia.pharmacy.databinding.VariationsContainerBindingImpl;
import com.caltatia.pharmacy.databinding.VariationsContainerLightBindingImpl;
import com.caltatia.pharmacy.databinding.VideoPlayerBindingImpl;
import com.caltatia.pharmacy.databinding.WalletFragmentBindingImpl;
import com.caltatia.pharmacy.databinding.WalletLogItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * All lookup state is the static table below, so instances hold no fields of their own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a resource id to a local id. SparseIntArray.get returns 0 for an absent key, so local ids
   * start at 1 and 0 means the layout is not registered. The capacity 51 equals the number of
   * entries put below.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(51);

  static {
    // Local ids run from 1 to 51 with no gaps, in the order listed. Each number must match a case
    // in createLayoutBinding or createWalletItemBinding, so a new layout needs both an entry here
    // and a case there.
    layoutIds.put(R.layout.activity_detail, 1);
    layoutIds.put(R.layout.activity_main, 2);
    layoutIds.put(R.layout.activity_referral, 3);
    layoutIds.put(R.layout.activity_splash, 4);
    layoutIds.put(R.layout.attribure_item, 5);
    layoutIds.put(R.layout.bottom_sheet_video_player, 6);
    layoutIds.put(R.layout.category_item, 7);
    layoutIds.put(R.layout.category_item_simple, 8);
    layoutIds.put(R.layout.category_item_sq, 9);
    layoutIds.put(R.layout.category_product_show_more, 10);
    layoutIds.put(R.layout.category_product_title, 11);
    layoutIds.put(R.layout.checkout_address_frag, 12);
    layoutIds.put(R.layout.checkout_cart_frag, 13);
    layoutIds.put(R.layout.checkout_payment_frag, 14);
    layoutIds.put(R.layout.content_product_list, 15);
    layoutIds.put(R.layout.dialog_invalid_cart_items, 16);
    layoutIds.put(R.layout.fragment_category, 17);
    layoutIds.put(R.layout.fragment_contact, 18);
    layoutIds.put(R.layout.fragment_home, 19);
    layoutIds.put(R.layout.fragment_login_mobile, 20);
    layoutIds.put(R.layout.fragment_login_register, 21);
    layoutIds.put(R.layout.fragment_login_token, 22);
    layoutIds.put(R.layout.fragment_order_detail, 23);
    layoutIds.put(R.layout.fragment_orders, 24);
    layoutIds.put(R.layout.item_address, 25);
    layoutIds.put(R.layout.item_banner, 26);
    layoutIds.put(R.layout.item_banner_holder, 27);
    layoutIds.put(R.layout.item_brand, 28);
    layoutIds.put(R.layout.item_comment, 29);
    layoutIds.put(R.layout.item_detail_order, 30);
    layoutIds.put(R.layout.item_invalid_cart, 31);
    layoutIds.put(R.layout.item_main_category, 32);
    layoutIds.put(R.layout.item_order, 33);
    layoutIds.put(R.layout.loading_item, 34);
    layoutIds.put(R.layout.orders_activity, 35);
    layoutIds.put(R.layout.parallax_bg_recyclerview, 36);
    layoutIds.put(R.layout.product_cart_item, 37);
    layoutIds.put(R.layout.product_detail_attributes, 38);
    layoutIds.put(R.layout.product_detail_main, 39);
    layoutIds.put(R.layout.product_detail_review, 40);
    layoutIds.put(R.layout.product_item, 41);
    layoutIds.put(R.layout.product_item_large, 42);
    layoutIds.put(R.layout.product_item_medium, 43);
    layoutIds.put(R.layout.product_item_small, 44);
    layoutIds.put(R.layout.profile_fragment, 45);
    layoutIds.put(R.layout.system_update_dialog, 46);
    layoutIds.put(R.layout.variations_container, 47);
    layoutIds.put(R.layout.variations_container_light, 48);
    layoutIds.put(R.layout.variations_fragment, 49);
    layoutIds.put(R.layout.wallet_fragment, 50);
    // Id 51 is the only one above 50, so it is the only layout that getDataBinder routes to
    // createWalletItemBinding.
    layoutIds.put(R.layout.wallet_item, 51);
  }

  /**
   * Handles local ids 1 to 50. The tag test calls equals on the expected literal, so a tag that is
   * not a String fails the comparison and throws IllegalArgumentException. The class built is
   * fixed by the local id, not by the layout name, and an id outside 1 to 50 falls out of the
   * switch.
   */
  private final ViewDataBinding createLayoutBinding(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    switch (layoutId) {
      case  1:  {
        // The expected tag is matched as one exact string. The exception text includes the
        // received tag, so the mismatch is visible in the message.
        if (!"layout/activity_detail_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_detail is invalid. Received: " + tag);
        }
        // Here activity_detail builds AppBarBindingImpl. Several cases pair a layout with a class
        // whose name differs from the layout's, for example activity_splash with
        // ConnectionErrorBinding (4) and attribure_item with ProductBindingImpl (5).
        return new AppBarBindingImpl(component, view);
      }
      case  2:  {
        if (!"layout/activity_main_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        return new MainActivityBindingImpl(component, view);
      }
      case  3:  {
        if (!"layout/activity_referral_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_referral is invalid. Received: " + tag);
        }
        // ReferralBinding is constructed directly, as are ContactDetailsBinding (18),
        // OrderDetailBinding (23), AddressItemBinding (25) and others. Every case passes the same
        // (component, view) arguments, whatever the class name.
        return new ReferralBinding(component, view);
      }
      case  4:  {
        if (!"layout/activity_splash_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        return new ConnectionErrorBinding(component, view);
      }
      case  5:  {
        if (!"layout/attribure_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for attribure_item is invalid. Received: " + tag);
        }
        return new ProductBindingImpl(component, view);
      }
      case  6:  {
        if (!"layout/bottom_sheet_video_player_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for bottom_sheet_video_player is invalid. Received: " + tag);
        }
        return new VideoPlayerBindingImpl(component, view);
      }
      case  7:  {
        if (!"layout/category_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for category_item is invalid. Received: " + tag);
        }
        return new CategoryCardBinding(component, view);
      }
      case  8:  {
        if (!"layout/category_item_simple_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for category_item_simple is invalid. Received: " + tag);
        }
        return new CategoryItemBindingImpl(component, view);
      }
      case  9:  {
        if (!"layout/category_item_sq_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for category_item_sq is invalid. Received: " + tag);
        }
        return new CategoryItemSqBindingImpl(component, view);
      }
      case  10:  {
        if (!"layout/category_product_show_more_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for category_product_show_more is invalid. Received: " + tag);
        }
        return new CategoryProductShowMoreBindingImpl(component, view);
      }
      case  11:  {
        if (!"layout/category_product_title_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for category_product_title is invalid. Received: " + tag);
        }
        return new ItemTextBindingImpl(component, view);
      }
      case  12:  {
        if (!"layout/checkout_address_frag_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for checkout_address_frag is invalid. Received: " + tag);
        }
        return new CheckoutAddressBindingImpl(component, view);
      }
      case  13:  {
        if (!"layout/checkout_cart_frag_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for checkout_cart_frag is invalid. Received: " + tag);
        }
        // checkout_cart_frag builds CartFragmentBindingImpl, while product_cart_item (37) builds
        // CartItemBindingImpl. Keep the two apart when editing cart layouts.
        return new CartFragmentBindingImpl(component, view);
      }
      case  14:  {
        if (!"layout/checkout_payment_frag_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for checkout_payment_frag is invalid. Received: " + tag);
        }
        return new CheckoutPaymentBindingImpl(component, view);
      }
      case  15:  {
        if (!"layout/content_product_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for content_product_list is invalid. Received: " + tag);
        }
        return new ListFragmentBindingImpl(component, view);
      }
      case  16:  {
        if (!"layout/dialog_invalid_cart_items_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_invalid_cart_items is invalid. Received: " + tag);
        }
        return new InvalidCartItemsBindingImpl(component, view);
      }
      case  17:  {
        if (!"layout/fragment_category_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
        }
        return new CategoryFragmentBindingImpl(component, view);
      }
      case  18:  {
        if (!"layout/fragment_contact_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_contact is invalid. Received: " + tag);
        }
        return new ContactDetailsBinding(component, view);
      }
      case  19:  {
        if (!"layout/fragment_home_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        return new HomeFragmentBindingImpl(component, view);
      }
      case  20:  {
        if (!"layout/fragment_login_mobile_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_login_mobile is invalid. Received: " + tag);
        }
        return new LoginMobileBindingImpl(component, view);
      }
      case  21:  {
        if (!"layout/fragment_login_register_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_login_register is invalid. Received: " + tag);
        }
        return new FragmentLoginRegisterBindingImpl(component, view);
      }
      case  22:  {
        if (!"layout/fragment_login_token_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_login_token is invalid. Received: " + tag);
        }
        return new FragmentLoginTokenBindingImpl(component, view);
      }
      case  23:  {
        if (!"layout/fragment_order_detail_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_order_detail is invalid. Received: " + tag);
        }
        return new OrderDetailBinding(component, view);
      }
      case  24:  {
        if (!"layout/fragment_orders_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_orders is invalid. Received: " + tag);
        }
        return new FragmentOrdersBindingImpl(component, view);
      }
      case  25:  {
        if (!"layout/item_address_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_address is invalid. Received: " + tag);
        }
        return new AddressItemBinding(component, view);
      }
      case  26:  {
        if (!"layout/item_banner_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
        }
        return new BannerItemBindingImpl(component, view);
      }
      case  27:  {
        if (!"layout/item_banner_holder_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_banner_holder is invalid. Received: " + tag);
        }
        return new BannerHolderBindingImpl(component, view);
      }
      case  28:  {
        if (!"layout/item_brand_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_brand is invalid. Received: " + tag);
        }
        return new BrandItemBinding(component, view);
      }
      case  29:  {
        if (!"layout/item_comment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
        }
        return new CommentItemBindingImpl(component, view);
      }
      case  30:  {
        if (!"layout/item_detail_order_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_detail_order is invalid. Received: " + tag);
        }
        return new OrderItemBinding(component, view);
      }
      case  31:  {
        if (!"layout/item_invalid_cart_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_invalid_cart is invalid. Received: " + tag);
        }
        return new InvalidCartItemBindingImpl(component, view);
      }
      case  32:  {
        if (!"layout/item_main_category_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_main_category is invalid. Received: " + tag);
        }
        return new MainCategoryItemBindingImpl(component, view);
      }
      case  33:  {
        if (!"layout/item_order_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
        }
        return new ItemOrderBindingImpl(component, view);
      }
      case  34:  {
        if (!"layout/loading_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for loading_item is invalid. Received: " + tag);
        }
        return new LoadingBindingImpl(component, view);
      }
      case  35:  {
        if (!"layout/orders_activity_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for orders_activity is invalid. Received: " + tag);
        }
        // orders_activity builds CoordinatorToolbarBindingImpl, not a class named after orders.
        return new CoordinatorToolbarBindingImpl(component, view);
      }
      case  36:  {
        if (!"layout/parallax_bg_recyclerview_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for parallax_bg_recyclerview is invalid. Received: " + tag);
        }
        return new RecyclerSectionBindingImpl(component, view);
      }
      case  37:  {
        if (!"layout/product_cart_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for product_cart_item is invalid. Received: " + tag);
        }
        return new CartItemBindingImpl(component, view);
      }
      case  38:  {
        if (!"layout/product_detail_attributes_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for product_detail_attributes is invalid. Received: " + tag);
        }
        // product_detail_attributes builds RecyclerFrameBinding, not a class named after
        // attributes.
        return new RecyclerFrameBinding(component, view);
      }
      case  39:  {
        if (!"layout/product_detail_main_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for product_detail_main is invalid. Received: " + tag);
        }
        return new ProductDetailBindingImpl(component, view);
      }
      case  40:  {
        if (!"layout/product_detail_review_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for product_detail_review is invalid. Received: " + tag);
        }
        return new ProductDetailReviewBindingImpl(component, view);
      }
      case  41:  {
        if (!"layout/product_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for product_item is invalid. Received: " + tag);
        }
        return new ProductItemBindingImpl(component, view);
      }
      // The pairing is again by id: product_item_large builds ProductLargeItemBindingImpl, and
      // product_item_medium (43) builds ProductItemMediumBindingImpl. Keep each class with its id
      // when reordering.
      case  42:  {
        if (!"layout/product_item_large_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for product_item_large is invalid. Received: " + tag);
        }
        return new ProductLargeItemBindingImpl(component, view);
      }
      case  43:  {
        if (!"layout/product_item_medium_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for product_item_medium is invalid. Received: " + tag);
        }
        return new ProductItemMediumBindingImpl(component, view);
      }
      case  44:  {
        if (!"layout/product_item_small_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for product_item_small is invalid. Received: " + tag);
        }
        return new ProductItemSmallBindingImpl(component, view);
      }
      case  45:  {
        if (!"layout/profile_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for profile_fragment is invalid. Received: " + tag);
        }
        return new FragmentProfileBindingImpl(component, view);
      }
      case  46:  {
        if (!"layout/system_update_dialog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for system_update_dialog is invalid. Received: " + tag);
        }
        return new UpdateDialogBinding(component, view);
      }
      case  47:  {
        if (!"layout/variations_container_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for variations_container is invalid. Received: " + tag);
        }
        return new VariationsContainerBindingImpl(component, view);
      }
      case  48:  {
        if (!"layout/variations_container_light_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for variations_container_light is invalid. Received: " + tag);
        }
        return new VariationsContainerLightBindingImpl(component, view);
      }
      case  49:  {
        if (!"layout/variations_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for variations_fragment is invalid. Received: " + tag);
        }
        // variations_fragment builds VariationBindingImpl. The two variations_container layouts
        // (47, 48) each have their own class.
        return new VariationBindingImpl(component, view);
      }
      case  50:  {
        if (!"layout/wallet_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for wallet_fragment is invalid. Received: " + tag);
        }
        return new WalletFragmentBindingImpl(component, view);
      }
    }
    // Reached for any local id with no case above. That includes 51, which getDataBinder sends to
    // the other helper instead.
    return null;
  }

  /**
   * Covers the second block of ids, which holds only 51. The check is a positive match that
   * returns, with the throw after it; the outcome is the same as the negated form in
   * createLayoutBinding.
   */
  private final ViewDataBinding createWalletItemBinding(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    switch(layoutId) {
      case  51: {
        if ("layout/wallet_item_0".equals(tag)) {
          return new WalletLogItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_item is invalid. Received: " + tag);
      }
    }
    // Any other id in this block, such as 52 to 100, returns null; layoutIds maps no resource to
    // those values.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered resource id maps to 0 and goes straight to the final return null, without
    // reading the view tag.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for registered layouts, after the id lookup succeeds.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag raises a plain RuntimeException. This is distinct from the
        // IllegalArgumentException a helper throws for a tag that is present but wrong.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50 per helper method
      switch((localizedLayoutId - 1) / 50) {
        // For example, local id 1 gives (1 - 1) / 50 = 0, and local id 50 gives 49 / 50 = 0;
        // createLayoutBinding handles both.
        case  0: {
          return createLayoutBinding(component, view, localizedLayoutId, tag);
        }
        // Local id 51 gives (51 - 1) / 50 = 1 and goes to createWalletItemBinding. Ids from 101 up
        // would give 2 and fall through to null.
        case  1: {
          return createWalletItemBinding(component, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root overload. A null or empty array returns null before any table lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // An unregistered layout returns null, as in the single-view overload.
    if(layoutIds.get(layoutId) <= 0) {
      return null;
    }
    // Only the first view's tag is checked. A missing tag throws the same RuntimeException as the
    // single-view path.
    if(views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Every path that does not throw ends here with null. No code in this method constructs a
    // binding from several views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for every tag, including null; this method does no lookup from a tag back to a
    // layout.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every local id.
    return null;
  }
}
