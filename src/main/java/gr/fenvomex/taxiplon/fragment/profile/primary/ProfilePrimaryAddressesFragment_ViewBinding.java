/*
 * ButterKnife's bind calls the constructor with the fragment's root view. It finds both ids there
 * and assigns the fragment's package-private fields. unbind clears those fields and is allowed
 * once.
 */
package gr.fenvomex.taxiplon.fragment.profile.primary;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.fenvomex.taxiplon.R;

/**
 * Binds the address list and the loading view of the fragment.
 */
public class ProfilePrimaryAddressesFragment_ViewBinding implements Unbinder {
  private ProfilePrimaryAddressesFragment target;

  public ProfilePrimaryAddressesFragment_ViewBinding(ProfilePrimaryAddressesFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field, when the id is
    // missing from the layout or the view is not a RecyclerView.
    target.searchPrimariesRecyclerView = Utils.findRequiredViewAsType(source, R.id.searchPrimariesRecyclerView, "field 'searchPrimariesRecyclerView'", RecyclerView.class);
    target.loadingView = Utils.findRequiredView(source, R.id.loadingView, "field 'loadingView'");
  }

  @Override
  public void unbind() {
    ProfilePrimaryAddressesFragment target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchPrimariesRecyclerView = null;
    target.loadingView = null;
  }
}
