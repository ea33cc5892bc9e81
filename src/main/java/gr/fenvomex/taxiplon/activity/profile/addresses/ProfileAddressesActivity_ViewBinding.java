/*
 * Binds the activity's tab views, toolbar and tab list to the layout with ButterKnife helpers, and
 * wires each tab view to its click handler. The constructor looks up each tab view, stores it on
 * the target and in a private field, and attaches a debouncing listener that forwards the click to
 * the matching handler. unbind clears the target's fields and detaches the listeners; calling it a
 * second time throws IllegalStateException.
 */
package gr.fenvomex.taxiplon.activity.profile.addresses;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import gr.fenvomex.taxiplon.R;

public class ProfileAddressesActivity_ViewBinding implements Unbinder {
  private ProfileAddressesActivity target;

  /**
   * Private copies of the tab views, kept so that unbind can still detach the listeners after the
   * target's fields are cleared.
   */
  private View favoritesAddressView;

  private View recentAddressView;

  private View homesAddressView;

  public ProfileAddressesActivity_ViewBinding(ProfileAddressesActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set;
    // findRequiredView throws if a view id is missing.
    this(target, target.getWindow().getDecorView());
  }

  public ProfileAddressesActivity_ViewBinding(final ProfileAddressesActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.searchAddressFavoritesImageView, "field 'favoritesAddressTabView' and method 'onFavoritesAddressesClicked'");
    target.favoritesAddressTabView = view;
    favoritesAddressView = view;
    // The debouncing listener drops a click that comes in too soon after another, so a fast double
    // tap does not replace the fragment twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFavoritesAddressesClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.searchAddressRecentImageView, "field 'recentAddressTabView' and method 'onRecentAddressClicked'");
    target.recentAddressTabView = view;
    recentAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRecentAddressClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.searchAddressHomesImageView, "field 'homesAddressTabView' and method 'onHomeAddressesClicked'");
    target.homesAddressTabView = view;
    homesAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHomeAddressesClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Looks up the same three ids again; since each is required, the list always has three views,
    // in the order recent, homes, favourites.
    target.tabsViewList = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.searchAddressRecentImageView, "field 'tabsViewList'"), 
        Utils.findRequiredView(source, R.id.searchAddressHomesImageView, "field 'tabsViewList'"), 
        Utils.findRequiredView(source, R.id.searchAddressFavoritesImageView, "field 'tabsViewList'"));
  }

  @Override
  public void unbind() {
    ProfileAddressesActivity target = this.target;
    // The target field is cleared first, so a second unbind fails here instead of dereferencing
    // views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.favoritesAddressTabView = null;
    target.recentAddressTabView = null;
    target.homesAddressTabView = null;
    target.toolbar = null;
    target.tabsViewList = null;

    favoritesAddressView.setOnClickListener(null);
    favoritesAddressView = null;
    recentAddressView.setOnClickListener(null);
    recentAddressView = null;
    homesAddressView.setOnClickListener(null);
    homesAddressView = null;
  }
}
