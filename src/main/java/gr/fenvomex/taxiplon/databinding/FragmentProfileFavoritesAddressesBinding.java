/*
 * Gives typed access to the fragment_profile_favorites_addresses layout. That layout has a title
 * text, a RecyclerView, a RelativeLayout, and two includes exposed as LayoutLoadingBinding and
 * LayoutEmptyBinding. inflate builds the tree and passes the root to bind. bind resolves each
 * child by id, wraps the two includes through their own bind methods, and only then builds the
 * instance. The root must be a FrameLayout for the cast in bind to succeed.
 */
package gr.fenvomex.taxiplon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.taxiplon.R;

public final class FragmentProfileFavoritesAddressesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView fragmentTitleTextView;

  /**
   * Nested binding built from the child with id loadingView. It is built as soon as that view is
   * found, before searchFavoritesEmptyView is looked up.
   */
  @NonNull
  public final LayoutLoadingBinding loadingView;

  @NonNull
  public final LayoutEmptyBinding searchFavoritesEmptyView;

  @NonNull
  public final RecyclerView searchFavoritesRecyclerView;

  @NonNull
  public final RelativeLayout titleRelativeLayout;

  /**
   * Stores views that bind has already checked. Because the constructor is private, callers cannot
   * create a binding with null fields.
   */
  private FragmentProfileFavoritesAddressesBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView fragmentTitleTextView, @NonNull LayoutLoadingBinding loadingView,
      @NonNull LayoutEmptyBinding searchFavoritesEmptyView,
      @NonNull RecyclerView searchFavoritesRecyclerView,
      @NonNull RelativeLayout titleRelativeLayout) {
    this.rootView = rootView;
    this.fragmentTitleTextView = fragmentTitleTextView;
    this.loadingView = loadingView;
    this.searchFavoritesEmptyView = searchFavoritesEmptyView;
    this.searchFavoritesRecyclerView = searchFavoritesRecyclerView;
    this.titleRelativeLayout = titleRelativeLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileFavoritesAddressesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params here. Attaching is done by addView after inflation, which
   * needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static FragmentProfileFavoritesAddressesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_favorites_addresses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order title, loading include, empty include, RecyclerView, title container.
   * Only the first failure is named, so reordering changes which id is reported when several are
   * missing.
   */
  @NonNull
  public static FragmentProfileFavoritesAddressesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fragmentTitleTextView;
      AppCompatTextView fragmentTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTitleTextView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_loadingView = LayoutLoadingBinding.bind(loadingView);

      id = R.id.searchFavoritesEmptyView;
      View searchFavoritesEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (searchFavoritesEmptyView == null) {
        break missingId;
      }
      LayoutEmptyBinding binding_searchFavoritesEmptyView = LayoutEmptyBinding.bind(searchFavoritesEmptyView);

      id = R.id.searchFavoritesRecyclerView;
      RecyclerView searchFavoritesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchFavoritesRecyclerView == null) {
        break missingId;
      }

      id = R.id.titleRelativeLayout;
      RelativeLayout titleRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleRelativeLayout == null) {
        break missingId;
      }

      return new FragmentProfileFavoritesAddressesBinding((FrameLayout) rootView,
          fragmentTitleTextView, binding_loadingView, binding_searchFavoritesEmptyView,
          searchFavoritesRecyclerView, titleRelativeLayout);
    }
    // The resource name, not the raw integer id, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
