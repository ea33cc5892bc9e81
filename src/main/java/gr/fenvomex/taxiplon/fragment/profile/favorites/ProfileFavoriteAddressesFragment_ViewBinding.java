/*
 * Built by ButterKnife's bind with the fragment's root view. It looks up both ids in that view and
 * writes them into the fragment's package-private fields. unbind nulls those fields again and may
 * run only once.
 */
package gr.fenvomex.taxiplon.fragment.profile.favorites;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.fenvomex.taxiplon.R;

/**
 * Binds the address list and the loading view of the fragment.
 */
public class ProfileFavoriteAddressesFragment_ViewBinding implements Unbinder {
  private ProfileFavoriteAddressesFragment target;

  public ProfileFavoriteAddressesFragment_ViewBinding(ProfileFavoriteAddressesFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field, when the id is
    // missing from the layout or the view is not a RecyclerView.
    target.searchFavoritesRecyclerView = Utils.findRequiredViewAsType(source, R.id.searchFavoritesRecyclerView, "field 'searchFavoritesRecyclerView'", RecyclerView.class);
    target.loadingView = Utils.findRequiredView(source, R.id.loadingView, "field 'loadingView'");
  }

  @Override
  public void unbind() {
    ProfileFavoriteAddressesFragment target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchFavoritesRecyclerView = null;
    target.loadingView = null;
  }
}
