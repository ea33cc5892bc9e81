/*
 * ButterKnife's bind passes the fragment's root view. The constructor finds the list, the empty
 * view and the loading view there and writes them into the fragment's package-private fields.
 * unbind nulls all three and may be called only once.
 */
package gr.fenvomex.taxiplon.fragment.profile.recently;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.fenvomex.taxiplon.R;

/**
 * Binds the recent addresses list, its empty view and the loading view of the fragment.
 */
public class ProfileRecentlyAddressesFragment_ViewBinding implements Unbinder {
  private ProfileRecentlyAddressesFragment target;

  public ProfileRecentlyAddressesFragment_ViewBinding(ProfileRecentlyAddressesFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field, when the id is
    // missing or the view is not a RecyclerView.
    target.searchRecentRecyclerView = Utils.findRequiredViewAsType(source, R.id.searchRecentRecyclerView, "field 'searchRecentRecyclerView'", RecyclerView.class);
    // Plain View lookups: these fail only when the id is missing from the layout, whatever the
    // view's type.
    target.searchRecentEmptyView = Utils.findRequiredView(source, R.id.searchRecentEmptyView, "field 'searchRecentEmptyView'");
    target.fragmentLoadingView = Utils.findRequiredView(source, R.id.fragmentLoadingView, "field 'fragmentLoadingView'");
  }

  @Override
  public void unbind() {
    ProfileRecentlyAddressesFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchRecentRecyclerView = null;
    target.searchRecentEmptyView = null;
    target.fragmentLoadingView = null;
  }
}
