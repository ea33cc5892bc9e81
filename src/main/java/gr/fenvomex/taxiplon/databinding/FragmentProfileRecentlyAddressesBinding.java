/*
 * Binds the fragment_profile_recently_addresses layout: a title text, a RecyclerView, and two
 * includes stored as LayoutLoadingBinding and LayoutEmptyBinding. bind resolves the loading
 * include first, then the title, the empty include and the RecyclerView, and passes them to the
 * private constructor. inflate only creates the tree from that layout and calls bind. The root
 * must be a FrameLayout for the cast in bind to succeed.
 */
package gr.fenvomex.taxiplon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.taxiplon.R;

public final class FragmentProfileRecentlyAddressesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Comes first in both the constructor and bind, so a missing loading include is reported before
   * any other missing view.
   */
  @NonNull
  public final LayoutLoadingBinding fragmentLoadingView;

  @NonNull
  public final AppCompatTextView fragmentTitleTextView;

  @NonNull
  public final LayoutEmptyBinding searchRecentEmptyView;

  @NonNull
  public final RecyclerView searchRecentRecyclerView;

  private FragmentProfileRecentlyAddressesBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutLoadingBinding fragmentLoadingView,
      @NonNull AppCompatTextView fragmentTitleTextView,
      @NonNull LayoutEmptyBinding searchRecentEmptyView,
      @NonNull RecyclerView searchRecentRecyclerView) {
    this.rootView = rootView;
    this.fragmentLoadingView = fragmentLoadingView;
    this.fragmentTitleTextView = fragmentTitleTextView;
    this.searchRecentEmptyView = searchRecentEmptyView;
    this.searchRecentRecyclerView = searchRecentRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileRecentlyAddressesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is handed to LayoutInflater only for layout params. When attachToParent is true, the
   * root is added to parent before bind runs, so a bind failure leaves it attached.
   */
  @NonNull
  public static FragmentProfileRecentlyAddressesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_recently_addresses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id before searching, so the error path always has the id of the step that
   * failed. There are four lookups, two of them followed by a nested bind.
   */
  @NonNull
  public static FragmentProfileRecentlyAddressesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fragmentLoadingView;
      View fragmentLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLoadingView == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_fragmentLoadingView = LayoutLoadingBinding.bind(fragmentLoadingView);

      id = R.id.fragmentTitleTextView;
      AppCompatTextView fragmentTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTitleTextView == null) {
        break missingId;
      }

      id = R.id.searchRecentEmptyView;
      View searchRecentEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (searchRecentEmptyView == null) {
        break missingId;
      }
      LayoutEmptyBinding binding_searchRecentEmptyView = LayoutEmptyBinding.bind(searchRecentEmptyView);

      id = R.id.searchRecentRecyclerView;
      RecyclerView searchRecentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchRecentRecyclerView == null) {
        break missingId;
      }

      // Argument order must match the constructor: loading binding, title, empty binding,
      // RecyclerView.
      return new FragmentProfileRecentlyAddressesBinding((FrameLayout) rootView,
          binding_fragmentLoadingView, fragmentTitleTextView, binding_searchRecentEmptyView,
          searchRecentRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
