/*
 * Shows a list of config items as swipeable pages: each page is an inflated rounded-corner image
 * view whose picture Picasso loads from the item's image URL, with one drawable shown both while
 * loading and on error. Tapping a page passes that item's link to the listener. Each page's root
 * view is itself the key object returned to the pager, so the view-to-object check is plain
 * identity and removal casts the object back to a View.
 */
package com.caltatia.pharmacy.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager.widget.PagerAdapter;

import com.appliphile.pharmacy.daneshdaroo.R;
import com.caltatia.pharmacy.data.model.config.Item;
import com.caltatia.pharmacy.databinding.ItemRoundCornerImageBinding;
import com.caltatia.pharmacy.ui.address.LinkListener;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

public class ImagePagerAdapter extends PagerAdapter {


  private List<Item> items;
  private LinkListener listener;

  public ImagePagerAdapter(ViewPager viewPager, List<Item> items, LinkListener listener) {
    this.items = items;
    this.listener = listener;
  }

  private void onItemClick(Item item, View view) {
    listener.onLinkSelected(item.getLink());
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    container.removeView((View)object);
  }

  @Override
  public int getCount() {
    // A null list counts as zero pages, so the pager shows nothing and never asks for an item.
    return items == null ? 0 : items.size();
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {

    ItemRoundCornerImageBinding binding = ItemRoundCornerImageBinding.inflate(
        LayoutInflater.from(container.getContext()), container, false);



    // The item is captured here so that the click lambda below reports the link of the page it was
    // built for.
    Item item = items.get(position);
    RequestCreator requestCreator = Picasso.get().load(item.getImageUrl());
    requestCreator.error(R.drawable.ic_image_black_24dp);
    requestCreator.placeholder(R.drawable.ic_image_black_24dp);

    requestCreator.into(binding.image);

    container.addView(binding.getRoot());
    binding.getRoot().setOnClickListener(view -> onItemClick(item, view));
    return binding.getRoot();
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    return view == object;
  }
}
