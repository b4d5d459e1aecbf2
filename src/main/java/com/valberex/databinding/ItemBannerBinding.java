/*
 * Gives typed access to the six named child views of layout R.layout.i0, whose root is a
 * LinearLayoutCompat. inflate creates the view tree and passes its root to bind. bind finds each
 * child by id and throws a NullPointerException naming the first one absent; otherwise it returns
 * a binding whose fields all point into that tree.
 */
package com.valberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valberex.R;

public final class ItemBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView itemBanner;

  @NonNull
  public final TextView itemHot;

  @NonNull
  public final LinearLayout itemInfoLayout;

  @NonNull
  public final TextView itemIntro;

  /**
   * itemTags and itemInfoLayout are typed LinearLayout, which LinearLayoutCompat does not extend.
   * Those two ids must therefore name LinearLayout views or their subclasses.
   */
  @NonNull
  public final LinearLayout itemTags;

  @NonNull
  public final TextView itemTitle;

  private ItemBannerBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView itemBanner,
      @NonNull TextView itemHot, @NonNull LinearLayout itemInfoLayout,
      @NonNull TextView itemIntro, @NonNull LinearLayout itemTags, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemBanner = itemBanner;
    this.itemHot = itemHot;
    this.itemInfoLayout = itemInfoLayout;
    this.itemIntro = itemIntro;
    this.itemTags = itemTags;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the result is this layout's root. A true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.i0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Left by break only on a failed lookup, and id still names that lookup at that point. For
    // example, if R.id.e3 is missing after three successful lookups, it is what the message
    // reports.
    missingId: {
      id = R.id.Z2;
      ImageView itemBanner = ViewBindings.findChildViewById(rootView, id);
      if (itemBanner == null) {
        break missingId;
      }

      id = R.id.b3;
      TextView itemHot = ViewBindings.findChildViewById(rootView, id);
      if (itemHot == null) {
        break missingId;
      }

      id = R.id.d3;
      LinearLayout itemInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemInfoLayout == null) {
        break missingId;
      }

      id = R.id.e3;
      TextView itemIntro = ViewBindings.findChildViewById(rootView, id);
      if (itemIntro == null) {
        break missingId;
      }

      id = R.id.k3;
      LinearLayout itemTags = ViewBindings.findChildViewById(rootView, id);
      if (itemTags == null) {
        break missingId;
      }

      id = R.id.l3;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // Arguments are matched by position. itemHot, itemIntro and itemTitle are all TextView, so
      // swapping two of them would still compile.
      return new ItemBannerBinding((LinearLayoutCompat) rootView, itemBanner, itemHot,
          itemInfoLayout, itemIntro, itemTags, itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
