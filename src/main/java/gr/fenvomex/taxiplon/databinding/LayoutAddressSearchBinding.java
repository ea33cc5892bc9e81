/*
 * Binds a ConstraintLayout-rooted layout with twelve required children. They include a SearchView,
 * several tab text views, three images and two nested ConstraintLayout containers. Both inflate
 * overloads create the tree from R.layout.layout_address_search and pass it to bind. bind resolves
 * each child in a fixed order, stopping at the first absent one. The final fields are set once, so
 * callers reach views through them without further lookups.
 */
package gr.fenvomex.taxiplon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.taxiplon.R;

/**
 * Tabs and their containers are separate flat fields. Nothing here records which container holds
 * which tab.
 */
public final class LayoutAddressSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView addressSearchDivider;

  @NonNull
  public final AppCompatImageView addressSearchImage;

  @NonNull
  public final AppCompatImageView addressSearchMapImage;

  @NonNull
  public final AppCompatTextView addressSearchPinTab;

  @NonNull
  public final ConstraintLayout addressSearchTabContainer;

  @NonNull
  public final AppCompatTextView addressSearchTextView;

  /**
   * This field is the AppCompat SearchView type. A framework android.widget.SearchView under the
   * same id would throw ClassCastException during lookup in bind.
   */
  @NonNull
  public final SearchView addressSearchView;

  @NonNull
  public final ConstraintLayout addressSearchViewContainer;

  @NonNull
  public final Guideline guidelineHorizontal;

  @NonNull
  public final AppCompatTextView searchAddressFavoriteTab;

  @NonNull
  public final AppCompatTextView searchAddressPoiTab;

  @NonNull
  public final AppCompatTextView searchAddressRecentTab;

  private LayoutAddressSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView addressSearchDivider,
      @NonNull AppCompatImageView addressSearchImage,
      @NonNull AppCompatImageView addressSearchMapImage,
      @NonNull AppCompatTextView addressSearchPinTab,
      @NonNull ConstraintLayout addressSearchTabContainer,
      @NonNull AppCompatTextView addressSearchTextView, @NonNull SearchView addressSearchView,
      @NonNull ConstraintLayout addressSearchViewContainer,
      @NonNull Guideline guidelineHorizontal, @NonNull AppCompatTextView searchAddressFavoriteTab,
      @NonNull AppCompatTextView searchAddressPoiTab,
      @NonNull AppCompatTextView searchAddressRecentTab) {
    this.rootView = rootView;
    this.addressSearchDivider = addressSearchDivider;
    this.addressSearchImage = addressSearchImage;
    this.addressSearchMapImage = addressSearchMapImage;
    this.addressSearchPinTab = addressSearchPinTab;
    this.addressSearchTabContainer = addressSearchTabContainer;
    this.addressSearchTextView = addressSearchTextView;
    this.addressSearchView = addressSearchView;
    this.addressSearchViewContainer = addressSearchViewContainer;
    this.guidelineHorizontal = guidelineHorizontal;
    this.searchAddressFavoriteTab = searchAddressFavoriteTab;
    this.searchAddressPoiTab = searchAddressPoiTab;
    this.searchAddressRecentTab = searchAddressRecentTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddressSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true and parent is null, addView throws NullPointerException before any
   * child is looked up.
   */
  @NonNull
  public static LayoutAddressSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_address_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of lookups sets the reported id. For example, if addressSearchView and
   * searchAddressRecentTab are both absent, the seventh lookup breaks first. The message then
   * names addressSearchView, and the recent tab is never checked.
   */
  @NonNull
  public static LayoutAddressSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.addressSearchDivider;
      AppCompatImageView addressSearchDivider = ViewBindings.findChildViewById(rootView, id);
      if (addressSearchDivider == null) {
        break missingId;
      }

      id = R.id.addressSearchImage;
      AppCompatImageView addressSearchImage = ViewBindings.findChildViewById(rootView, id);
      if (addressSearchImage == null) {
        break missingId;
      }

      id = R.id.addressSearchMapImage;
      AppCompatImageView addressSearchMapImage = ViewBindings.findChildViewById(rootView, id);
      if (addressSearchMapImage == null) {
        break missingId;
      }

      id = R.id.addressSearchPinTab;
      AppCompatTextView addressSearchPinTab = ViewBindings.findChildViewById(rootView, id);
      if (addressSearchPinTab == null) {
        break missingId;
      }

      // Containers are found like leaf views. findChildViewById searches the whole subtree below
      // rootView, so a tab nested inside addressSearchTabContainer is still found from the root.
      id = R.id.addressSearchTabContainer;
      ConstraintLayout addressSearchTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressSearchTabContainer == null) {
        break missingId;
      }

      id = R.id.addressSearchTextView;
      AppCompatTextView addressSearchTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressSearchTextView == null) {
        break missingId;
      }

      id = R.id.addressSearchView;
      SearchView addressSearchView = ViewBindings.findChildViewById(rootView, id);
      if (addressSearchView == null) {
        break missingId;
      }

      id = R.id.addressSearchViewContainer;
      ConstraintLayout addressSearchViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressSearchViewContainer == null) {
        break missingId;
      }

      // The id looked up is the snake-case guideline_horizontal, while the field is
      // guidelineHorizontal. Renaming the id in the layout requires changing this line.
      id = R.id.guideline_horizontal;
      Guideline guidelineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal == null) {
        break missingId;
      }

      id = R.id.searchAddressFavoriteTab;
      AppCompatTextView searchAddressFavoriteTab = ViewBindings.findChildViewById(rootView, id);
      if (searchAddressFavoriteTab == null) {
        break missingId;
      }

      id = R.id.searchAddressPoiTab;
      AppCompatTextView searchAddressPoiTab = ViewBindings.findChildViewById(rootView, id);
      if (searchAddressPoiTab == null) {
        break missingId;
      }

      id = R.id.searchAddressRecentTab;
      AppCompatTextView searchAddressRecentTab = ViewBindings.findChildViewById(rootView, id);
      if (searchAddressRecentTab == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The ConstraintLayout cast on the root is
      // the last check, and a wrong root type throws ClassCastException here.
      return new LayoutAddressSearchBinding((ConstraintLayout) rootView, addressSearchDivider,
          addressSearchImage, addressSearchMapImage, addressSearchPinTab, addressSearchTabContainer,
          addressSearchTextView, addressSearchView, addressSearchViewContainer, guidelineHorizontal,
          searchAddressFavoriteTab, searchAddressPoiTab, searchAddressRecentTab);
    }
    // id still holds the failed lookup's value, which getResourceName turns into a
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
