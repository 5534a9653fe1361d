/*
 * Wraps the round-corner image item layout without the data-binding runtime. inflate builds the
 * view, and bind finds the required children by id and returns a holder for the card root and its
 * image. If any required child is missing, bind throws rather than returning a partial holder.
 */
package com.caltatia.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.appliphile.pharmacy.daneshdaroo.R;

public final class ItemRoundCornerImageBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView image;

  private ItemRoundCornerImageBinding(@NonNull CardView rootView, @NonNull ImageView image,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoundCornerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view afterwards, so the view is attached
    // only on request and bind always receives the item's own root.
    View root = inflater.inflate(R.layout.item_round_corner_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoundCornerImageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before checking the result, so breaking out leaves id naming the
    // first missing view.
    missingId: {
      id = R.id.imageView;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = com.google.firebase.crashlytics.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root view must be a CardView, or this cast fails.
      return new ItemRoundCornerImageBinding((CardView) rootView, image, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the missing id, for example one ending in
    // id/imageView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
