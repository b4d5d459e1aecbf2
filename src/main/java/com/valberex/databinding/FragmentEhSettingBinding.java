/*
 * Gives callers typed access to the views of one inflated layout: a root ConstraintLayout and 33
 * descendant views found by resource id. Both inflate overloads lead into bind. bind looks each
 * view up in a fixed order and calls the private constructor only after every lookup has
 * succeeded, so a built instance never holds a null view. If a lookup fails, bind stops at that
 * view and throws a NullPointerException that names its resource id. The object holds no other
 * state, and its final references tie it to the one tree it was built from.
 */
package com.valberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valberex.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Instances come only from bind, because the constructor is private. Callers read the public
 * fields directly instead of calling findViewById themselves.
 */
public final class FragmentEhSettingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout rather
   * than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is non-null because bind throws before construction if its view is
   * absent. The layout must supply the declared widget type at that id, or the typed assignment in
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout advPanel;

  @NonNull
  public final ConstraintLayout btnCache;

  @NonNull
  public final TextView btnHelp;

  @NonNull
  public final TextView btnImageSearch;

  @NonNull
  public final TextView btnTagSearch;

  @NonNull
  public final CheckBox cbBadTag;

  @NonNull
  public final CheckBox cbExLanguage;

  @NonNull
  public final CheckBox cbExTag;

  @NonNull
  public final CheckBox cbExUploader;

  @NonNull
  public final CheckBox cbLowPowerTag;

  @NonNull
  public final CheckBox cbMinRating;

  @NonNull
  public final CheckBox cbOnlyDeleted;

  @NonNull
  public final CheckBox cbOnlyTorrent;

  @NonNull
  public final CheckBox cbPageRange;

  @NonNull
  public final CheckBox cbSearchDesc;

  @NonNull
  public final CheckBox cbSearchGallery;

  @NonNull
  public final CheckBox cbSearchGalleryTag;

  @NonNull
  public final CheckBox cbSearchTorrent;

  @NonNull
  public final EditText etPageFrom;

  @NonNull
  public final EditText etPageTo;

  @NonNull
  public final FloatingActionButton fabSearch;

  @NonNull
  public final LinearLayoutCompat itemType;

  @NonNull
  public final RadioGroup normalSearchGroup;

  @NonNull
  public final RadioButton radioGeneral;

  @NonNull
  public final RadioButton radioSubscribe;

  @NonNull
  public final RadioButton radioTag;

  @NonNull
  public final RadioButton radioUploader;

  @NonNull
  public final NestedScrollView scrollBody;

  @NonNull
  public final RadioGroup searchModeGroup;

  @NonNull
  public final SwitchCompat switchAdv;

  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final TextView tvMinRating;

  @NonNull
  public final TextView tvVersion;

  /**
   * Only assigns fields. The argument order must match the call in bind exactly, because many
   * parameters share a type, such as the thirteen CheckBoxes. A swapped pair would still compile
   * and would silently bind the wrong widget.
   */
  private FragmentEhSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout advPanel, @NonNull ConstraintLayout btnCache, @NonNull TextView btnHelp,
      @NonNull TextView btnImageSearch, @NonNull TextView btnTagSearch, @NonNull CheckBox cbBadTag,
      @NonNull CheckBox cbExLanguage, @NonNull CheckBox cbExTag, @NonNull CheckBox cbExUploader,
      @NonNull CheckBox cbLowPowerTag, @NonNull CheckBox cbMinRating,
      @NonNull CheckBox cbOnlyDeleted, @NonNull CheckBox cbOnlyTorrent,
      @NonNull CheckBox cbPageRange, @NonNull CheckBox cbSearchDesc,
      @NonNull CheckBox cbSearchGallery, @NonNull CheckBox cbSearchGalleryTag,
      @NonNull CheckBox cbSearchTorrent, @NonNull EditText etPageFrom, @NonNull EditText etPageTo,
      @NonNull FloatingActionButton fabSearch, @NonNull LinearLayoutCompat itemType,
      @NonNull RadioGroup normalSearchGroup, @NonNull RadioButton radioGeneral,
      @NonNull RadioButton radioSubscribe, @NonNull RadioButton radioTag,
      @NonNull RadioButton radioUploader, @NonNull NestedScrollView scrollBody,
      @NonNull RadioGroup searchModeGroup, @NonNull SwitchCompat switchAdv,
      @NonNull TextView tvCacheSize, @NonNull TextView tvMinRating, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.advPanel = advPanel;
    this.btnCache = btnCache;
    this.btnHelp = btnHelp;
    this.btnImageSearch = btnImageSearch;
    this.btnTagSearch = btnTagSearch;
    this.cbBadTag = cbBadTag;
    this.cbExLanguage = cbExLanguage;
    this.cbExTag = cbExTag;
    this.cbExUploader = cbExUploader;
    this.cbLowPowerTag = cbLowPowerTag;
    this.cbMinRating = cbMinRating;
    this.cbOnlyDeleted = cbOnlyDeleted;
    this.cbOnlyTorrent = cbOnlyTorrent;
    this.cbPageRange = cbPageRange;
    this.cbSearchDesc = cbSearchDesc;
    this.cbSearchGallery = cbSearchGallery;
    this.cbSearchGalleryTag = cbSearchGalleryTag;
    this.cbSearchTorrent = cbSearchTorrent;
    this.etPageFrom = etPageFrom;
    this.etPageTo = etPageTo;
    this.fabSearch = fabSearch;
    this.itemType = itemType;
    this.normalSearchGroup = normalSearchGroup;
    this.radioGeneral = radioGeneral;
    this.radioSubscribe = radioSubscribe;
    this.radioTag = radioTag;
    this.radioUploader = radioUploader;
    this.scrollBody = scrollBody;
    this.searchModeGroup = searchModeGroup;
    this.switchAdv = switchAdv;
    this.tvCacheSize = tvCacheSize;
    this.tvMinRating = tvMinRating;
    this.tvVersion = tvVersion;
  }

  /**
   * Satisfies ViewBinding by returning the same view that was passed to bind, so callers can
   * attach or return the whole tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the layout is inflated detached, so the root's layout attributes have
   * no parent to be resolved against.
   */
  @NonNull
  public static FragmentEhSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because it is dereferenced
   * to add the view.
   */
  @NonNull
  public static FragmentEhSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent without adding it. The returned View is therefore the layout's own root rather
    // than parent, which bind needs because it casts that view to ConstraintLayout.
    View root = inflater.inflate(R.layout.G, parent, false);
    if (attachToParent) {
      // Added only after inflation, so the root joins parent with the params generated above.
      parent.addView(root);
    }
    // Lookup and validation are shared with callers that inflate the view themselves and call bind
    // directly.
    return bind(root);
  }

  /**
   * Searches rootView for each required id in field order and returns a binding only when all 33
   * are found; otherwise it throws. rootView must itself be a ConstraintLayout, or the final cast
   * fails.
   */
  @NonNull
  public static FragmentEhSettingBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. It is written before each lookup, so after a break it still
    // names the view that was missing.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and landing on the
    // throw below; only a run that passes every check reaches the constructor.
    missingId: {
      // Lookups run top to bottom, so when several views are absent, only the first one in this
      // order is reported.
      id = R.id.h;
      // findChildViewById searches inside rootView and returns null when no view there has this
      // id.
      LinearLayout advPanel = ViewBindings.findChildViewById(rootView, id);
      if (advPanel == null) {
        break missingId;
      }

      id = R.id.M;
      ConstraintLayout btnCache = ViewBindings.findChildViewById(rootView, id);
      if (btnCache == null) {
        break missingId;
      }

      id = R.id.U;
      TextView btnHelp = ViewBindings.findChildViewById(rootView, id);
      // For example, if advPanel and btnCache are found but nothing has id R.id.U, id equals
      // R.id.U at the break, and the exception names that resource.
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.X;
      TextView btnImageSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnImageSearch == null) {
        break missingId;
      }

      id = R.id.p0;
      TextView btnTagSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnTagSearch == null) {
        break missingId;
      }

      id = R.id.L0;
      CheckBox cbBadTag = ViewBindings.findChildViewById(rootView, id);
      if (cbBadTag == null) {
        break missingId;
      }

      id = R.id.M0;
      CheckBox cbExLanguage = ViewBindings.findChildViewById(rootView, id);
      if (cbExLanguage == null) {
        break missingId;
      }

      id = R.id.N0;
      CheckBox cbExTag = ViewBindings.findChildViewById(rootView, id);
      if (cbExTag == null) {
        break missingId;
      }

      id = R.id.O0;
      CheckBox cbExUploader = ViewBindings.findChildViewById(rootView, id);
      if (cbExUploader == null) {
        break missingId;
      }

      id = R.id.P0;
      CheckBox cbLowPowerTag = ViewBindings.findChildViewById(rootView, id);
      if (cbLowPowerTag == null) {
        break missingId;
      }

      id = R.id.Q0;
      CheckBox cbMinRating = ViewBindings.findChildViewById(rootView, id);
      if (cbMinRating == null) {
        break missingId;
      }

      id = R.id.R0;
      CheckBox cbOnlyDeleted = ViewBindings.findChildViewById(rootView, id);
      if (cbOnlyDeleted == null) {
        break missingId;
      }

      id = R.id.S0;
      CheckBox cbOnlyTorrent = ViewBindings.findChildViewById(rootView, id);
      if (cbOnlyTorrent == null) {
        break missingId;
      }

      id = R.id.T0;
      CheckBox cbPageRange = ViewBindings.findChildViewById(rootView, id);
      if (cbPageRange == null) {
        break missingId;
      }

      id = R.id.U0;
      CheckBox cbSearchDesc = ViewBindings.findChildViewById(rootView, id);
      if (cbSearchDesc == null) {
        break missingId;
      }

      id = R.id.V0;
      CheckBox cbSearchGallery = ViewBindings.findChildViewById(rootView, id);
      if (cbSearchGallery == null) {
        break missingId;
      }

      id = R.id.W0;
      CheckBox cbSearchGalleryTag = ViewBindings.findChildViewById(rootView, id);
      if (cbSearchGalleryTag == null) {
        break missingId;
      }

      id = R.id.X0;
      CheckBox cbSearchTorrent = ViewBindings.findChildViewById(rootView, id);
      if (cbSearchTorrent == null) {
        break missingId;
      }

      id = R.id.B1;
      EditText etPageFrom = ViewBindings.findChildViewById(rootView, id);
      if (etPageFrom == null) {
        break missingId;
      }

      id = R.id.C1;
      EditText etPageTo = ViewBindings.findChildViewById(rootView, id);
      if (etPageTo == null) {
        break missingId;
      }

      id = R.id.J1;
      FloatingActionButton fabSearch = ViewBindings.findChildViewById(rootView, id);
      if (fabSearch == null) {
        break missingId;
      }

      id = R.id.W2;
      LinearLayoutCompat itemType = ViewBindings.findChildViewById(rootView, id);
      if (itemType == null) {
        break missingId;
      }

      id = R.id.c4;
      RadioGroup normalSearchGroup = ViewBindings.findChildViewById(rootView, id);
      if (normalSearchGroup == null) {
        break missingId;
      }

      id = R.id.r4;
      RadioButton radioGeneral = ViewBindings.findChildViewById(rootView, id);
      if (radioGeneral == null) {
        break missingId;
      }

      id = R.id.s4;
      RadioButton radioSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (radioSubscribe == null) {
        break missingId;
      }

      id = R.id.t4;
      RadioButton radioTag = ViewBindings.findChildViewById(rootView, id);
      if (radioTag == null) {
        break missingId;
      }

      id = R.id.u4;
      RadioButton radioUploader = ViewBindings.findChildViewById(rootView, id);
      if (radioUploader == null) {
        break missingId;
      }

      id = R.id.F4;
      NestedScrollView scrollBody = ViewBindings.findChildViewById(rootView, id);
      if (scrollBody == null) {
        break missingId;
      }

      id = R.id.K4;
      RadioGroup searchModeGroup = ViewBindings.findChildViewById(rootView, id);
      if (searchModeGroup == null) {
        break missingId;
      }

      id = R.id.E5;
      SwitchCompat switchAdv = ViewBindings.findChildViewById(rootView, id);
      if (switchAdv == null) {
        break missingId;
      }

      id = R.id.K6;
      TextView tvCacheSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCacheSize == null) {
        break missingId;
      }

      id = R.id.M6;
      TextView tvMinRating = ViewBindings.findChildViewById(rootView, id);
      if (tvMinRating == null) {
        break missingId;
      }

      id = R.id.T6;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // rootView is cast only here, after all children are found, so a root of another type fails
      // only once every lookup has passed.
      return new FragmentEhSettingBinding((ConstraintLayout) rootView, advPanel, btnCache, btnHelp,
          btnImageSearch, btnTagSearch, cbBadTag, cbExLanguage, cbExTag, cbExUploader, cbLowPowerTag,
          cbMinRating, cbOnlyDeleted, cbOnlyTorrent, cbPageRange, cbSearchDesc, cbSearchGallery,
          cbSearchGalleryTag, cbSearchTorrent, etPageFrom, etPageTo, fabSearch, itemType,
          normalSearchGroup, radioGeneral, radioSubscribe, radioTag, radioUploader, scrollBody,
          searchModeGroup, switchAdv, tvCacheSize, tvMinRating, tvVersion);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, which keeps the non-null
    // contract declared on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
