/*
 * Binds the fragment_profile_primary_addresses layout: a title text, a RecyclerView, a
 * RelativeLayout and two included layouts. Its root is cast to FrameLayout, and children are found
 * by id under it. The loadingView and searchPrimariesEmptyView includes are wrapped in
 * LayoutLoadingBinding and LayoutEmptyBinding. The constructor receives all of them only once all
 * five lookups succeed. inflate builds the tree first and then delegates to bind.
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

public final class FragmentProfilePrimaryAddressesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView fragmentTitleTextView;

  @NonNull
  public final LayoutLoadingBinding loadingView;

  /**
   * Typed as LayoutEmptyBinding, not View, because bind wraps the found include before storing it.
   */
  @NonNull
  public final LayoutEmptyBinding searchPrimariesEmptyView;

  @NonNull
  public final RecyclerView searchPrimariesRecyclerView;

  @NonNull
  public final RelativeLayout titleRelativeLayout;

  private FragmentProfilePrimaryAddressesBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView fragmentTitleTextView, @NonNull LayoutLoadingBinding loadingView,
      @NonNull LayoutEmptyBinding searchPrimariesEmptyView,
      @NonNull RecyclerView searchPrimariesRecyclerView,
      @NonNull RelativeLayout titleRelativeLayout) {
    this.rootView = rootView;
    this.fragmentTitleTextView = fragmentTitleTextView;
    this.loadingView = loadingView;
    this.searchPrimariesEmptyView = searchPrimariesEmptyView;
    this.searchPrimariesRecyclerView = searchPrimariesRecyclerView;
    this.titleRelativeLayout = titleRelativeLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with parent null and attachToParent false, so no container is touched and the caller
   * must add getRoot() itself.
   */
  @NonNull
  public static FragmentProfilePrimaryAddressesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfilePrimaryAddressesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_primary_addresses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A failed lookup exits the labeled block with id set to that lookup's resource id. For example,
   * if only searchPrimariesRecyclerView is absent, the loading and empty includes have already
   * been wrapped when the method throws naming searchPrimariesRecyclerView.
   */
  @NonNull
  public static FragmentProfilePrimaryAddressesBinding bind(@NonNull View rootView) {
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

      // Checked for null before LayoutEmptyBinding.bind runs, so a missing include is reported
      // under its own id.
      id = R.id.searchPrimariesEmptyView;
      View searchPrimariesEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (searchPrimariesEmptyView == null) {
        break missingId;
      }
      LayoutEmptyBinding binding_searchPrimariesEmptyView = LayoutEmptyBinding.bind(searchPrimariesEmptyView);

      id = R.id.searchPrimariesRecyclerView;
      RecyclerView searchPrimariesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchPrimariesRecyclerView == null) {
        break missingId;
      }

      id = R.id.titleRelativeLayout;
      RelativeLayout titleRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleRelativeLayout == null) {
        break missingId;
      }

      return new FragmentProfilePrimaryAddressesBinding((FrameLayout) rootView,
          fragmentTitleTextView, binding_loadingView, binding_searchPrimariesEmptyView,
          searchPrimariesRecyclerView, titleRelativeLayout);
    }
    // Converts the failing id to its resource name before throwing NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
