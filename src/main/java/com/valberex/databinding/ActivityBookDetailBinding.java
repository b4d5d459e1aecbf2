/*
 * Binds activity_book_detail, giving typed final access to twenty-three child views under a root
 * ConstraintLayout, among them an AdBanner, an ExpressAdView, a group of book text and image
 * views, two RecyclerViews, a FlexboxLayout, a LoadingView, a BookRecommendView and a plain View
 * named statusBar. Data flows one way: inflate builds the tree, bind searches for each id in field
 * order, and the private constructor only stores what bind found. Because a missing id throws
 * before construction, every public field of a returned binding is non-null, and the fields are
 * final, so a binding keeps pointing at the views it was built from.
 */
package com.valberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valberex.R;
import com.valberex.ads.widget.AdBanner;
import com.valberex.ads.widget.ExpressAdView;
import com.valberex.ui.widget.BookRecommendView;
import com.valberex.ui.widget.LoadingView;
import com.valberex.ui.widget.StyleImageView;
import com.google.android.flexbox.FlexboxLayout;

public final class ActivityBookDetailBinding implements ViewBinding {
  /**
   * Kept private; getRoot is the only accessor and returns this same instance on every call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdBanner adBanner;

  @NonNull
  public final ExpressAdView adExpress;

  @NonNull
  public final ImageView blurView;

  @NonNull
  public final TextView bookCollect;

  @NonNull
  public final ImageView bookCover;

  @NonNull
  public final TextView bookDescribe;

  @NonNull
  public final TextView bookLastChapter;

  @NonNull
  public final TextView bookLike;

  @NonNull
  public final TextView bookLook;

  @NonNull
  public final TextView bookTitle;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final StyleImageView btnBx;

  @NonNull
  public final RelativeLayout btnChat;

  @NonNull
  public final TextView chapterAll;

  /**
   * chapterList and chatList are separate RecyclerViews, so each needs its own layout manager and
   * adapter before it shows any items.
   */
  @NonNull
  public final RecyclerView chapterList;

  @NonNull
  public final TextView chapterTitle;

  @NonNull
  public final TextView chatAll;

  @NonNull
  public final RecyclerView chatList;

  @NonNull
  public final TextView chatTitle;

  @NonNull
  public final FlexboxLayout flexbox;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final BookRecommendView recommend;

  /**
   * Typed as plain View, so only View methods are available on statusBar without a cast.
   */
  @NonNull
  public final View statusBar;

  /**
   * Only stores references, one parameter per field in declaration order; adding a view means
   * changing the field list, this parameter list and the call at the end of bind together.
   */
  private ActivityBookDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdBanner adBanner, @NonNull ExpressAdView adExpress, @NonNull ImageView blurView,
      @NonNull TextView bookCollect, @NonNull ImageView bookCover,
      @NonNull TextView bookDescribe, @NonNull TextView bookLastChapter,
      @NonNull TextView bookLike, @NonNull TextView bookLook, @NonNull TextView bookTitle,
      @NonNull ImageView btnBack, @NonNull StyleImageView btnBx, @NonNull RelativeLayout btnChat,
      @NonNull TextView chapterAll, @NonNull RecyclerView chapterList,
      @NonNull TextView chapterTitle, @NonNull TextView chatAll, @NonNull RecyclerView chatList,
      @NonNull TextView chatTitle, @NonNull FlexboxLayout flexbox, @NonNull LoadingView loading,
      @NonNull BookRecommendView recommend, @NonNull View statusBar) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.adExpress = adExpress;
    this.blurView = blurView;
    this.bookCollect = bookCollect;
    this.bookCover = bookCover;
    this.bookDescribe = bookDescribe;
    this.bookLastChapter = bookLastChapter;
    this.bookLike = bookLike;
    this.bookLook = bookLook;
    this.bookTitle = bookTitle;
    this.btnBack = btnBack;
    this.btnBx = btnBx;
    this.btnChat = btnChat;
    this.chapterAll = chapterAll;
    this.chapterList = chapterList;
    this.chapterTitle = chapterTitle;
    this.chatAll = chatAll;
    this.chatList = chatList;
    this.chatTitle = chatTitle;
    this.flexbox = flexbox;
    this.loading = loading;
    this.recommend = recommend;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the root's layout params, but attaching is done separately below, so passing a
    // null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_book_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow the field order, and the first absent id ends the chain, so views after a
      // failure are never searched.
      id = R.id.ad_banner;
      AdBanner adBanner = ViewBindings.findChildViewById(rootView, id);
      if (adBanner == null) {
        break missingId;
      }

      id = R.id.ad_express;
      ExpressAdView adExpress = ViewBindings.findChildViewById(rootView, id);
      if (adExpress == null) {
        break missingId;
      }

      id = R.id.blur_view;
      ImageView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.book_collect;
      TextView bookCollect = ViewBindings.findChildViewById(rootView, id);
      if (bookCollect == null) {
        break missingId;
      }

      id = R.id.book_cover;
      ImageView bookCover = ViewBindings.findChildViewById(rootView, id);
      if (bookCover == null) {
        break missingId;
      }

      id = R.id.book_describe;
      TextView bookDescribe = ViewBindings.findChildViewById(rootView, id);
      if (bookDescribe == null) {
        break missingId;
      }

      id = R.id.book_last_chapter;
      TextView bookLastChapter = ViewBindings.findChildViewById(rootView, id);
      if (bookLastChapter == null) {
        break missingId;
      }

      id = R.id.book_like;
      TextView bookLike = ViewBindings.findChildViewById(rootView, id);
      if (bookLike == null) {
        break missingId;
      }

      id = R.id.book_look;
      TextView bookLook = ViewBindings.findChildViewById(rootView, id);
      if (bookLook == null) {
        break missingId;
      }

      id = R.id.book_title;
      TextView bookTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookTitle == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_bx;
      StyleImageView btnBx = ViewBindings.findChildViewById(rootView, id);
      if (btnBx == null) {
        break missingId;
      }

      id = R.id.btn_chat;
      RelativeLayout btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.chapter_all;
      TextView chapterAll = ViewBindings.findChildViewById(rootView, id);
      if (chapterAll == null) {
        break missingId;
      }

      id = R.id.chapter_list;
      RecyclerView chapterList = ViewBindings.findChildViewById(rootView, id);
      if (chapterList == null) {
        break missingId;
      }

      id = R.id.chapter_title;
      TextView chapterTitle = ViewBindings.findChildViewById(rootView, id);
      if (chapterTitle == null) {
        break missingId;
      }

      id = R.id.chat_all;
      TextView chatAll = ViewBindings.findChildViewById(rootView, id);
      if (chatAll == null) {
        break missingId;
      }

      id = R.id.chat_list;
      RecyclerView chatList = ViewBindings.findChildViewById(rootView, id);
      if (chatList == null) {
        break missingId;
      }

      id = R.id.chat_title;
      TextView chatTitle = ViewBindings.findChildViewById(rootView, id);
      if (chatTitle == null) {
        break missingId;
      }

      // findChildViewById is generic and its result is cast at this assignment, so an id that
      // exists but belongs to a different view class throws ClassCastException here rather than
      // the missing-view error.
      id = R.id.flexbox;
      FlexboxLayout flexbox = ViewBindings.findChildViewById(rootView, id);
      if (flexbox == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.recommend;
      BookRecommendView recommend = ViewBindings.findChildViewById(rootView, id);
      if (recommend == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned non-null; the cast of the root to
      // ConstraintLayout can still throw ClassCastException.
      return new ActivityBookDetailBinding((ConstraintLayout) rootView, adBanner, adExpress,
          blurView, bookCollect, bookCover, bookDescribe, bookLastChapter, bookLike, bookLook,
          bookTitle, btnBack, btnBx, btnChat, chapterAll, chapterList, chapterTitle, chatAll,
          chatList, chatTitle, flexbox, loading, recommend, statusBar);
    }
    // Example: if chat_list is absent but every earlier id is found, id holds R.id.chat_list and
    // the message ends with its resource name, in the form package:id/chat_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
