/*
 * Binds the views of the address-creation screen's layout into fields of
 * ProfileCreateAddressActivity and routes taps on tabs, map controls, the select button, the
 * location button and the back image to that activity's handler methods. The two-argument
 * constructor does all lookups, casts and listener wiring in one pass from a root view, and any
 * required view that is missing or of the wrong type stops binding there. Each clickable view is
 * also kept in a field here, so unbind can later remove its listener. unbind clears the activity's
 * view fields and those listeners, and may be called only once per binding.
 */
package gr.fenvomex.taxiplon.activity.profile.addresses.create;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import gr.fenvomex.taxiplon.R;

public class ProfileCreateAddressActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; set to null by unbind, which is how a second unbind call
   * is detected.
   */
  private ProfileCreateAddressActivity target;

  /**
   * Click views are stored apart from the activity's fields so unbind can still reach them to
   * detach listeners after it has nulled the activity's references.
   */
  private View searchAddressFavoriteTabClickView;
  private View searchAddressRecentTabClickView;
  private View searchAddressPoiTabClickView;
  private View addressSearchPinTabClickView;
  private View addressSearchMapImageClickView;
    private View selectAddressButtonClickView;
    private View currentLocationFabButtonClickView;
    private View searchAddressBackImageClickView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set, or the required lookups below fail.
   */
  public ProfileCreateAddressActivity_ViewBinding(ProfileCreateAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProfileCreateAddressActivity_ViewBinding(final ProfileCreateAddressActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType looks up the id under source and casts it to the given class;
    // the description string names the field in the error raised when the view is absent or of
    // another type.
    target.locationPinImageView = Utils.findRequiredViewAsType(source, R.id.locationPinImageView, "field 'locationPinImageView'", AppCompatImageView.class);
    target.addressSearchTabContainer = Utils.findRequiredViewAsType(source, R.id.addressSearchTabContainer, "field 'addressSearchTabContainer'", ConstraintLayout.class);
    target.addressSearchViewContainer = Utils.findRequiredViewAsType(source, R.id.addressSearchViewContainer, "field 'addressSearchViewContainer'", ConstraintLayout.class);
    target.searchAddressTitleText = Utils.findRequiredViewAsType(source, R.id.searchAddressTitleText, "field 'searchAddressTitleText'", AppCompatTextView.class);

    // Lookup and cast are split here so the raw View can be kept as a click view and given a
    // listener, while the cast result goes to the activity's field.
    View favoriteTab = Utils.findRequiredView(source, R.id.searchAddressFavoriteTab, "field 'searchAddressFavoriteTab' and method 'onSearchAddressFavoriteTabClicked'");
    target.searchAddressFavoriteTab = Utils.castView(favoriteTab, R.id.searchAddressFavoriteTab, "field 'searchAddressFavoriteTab'", AppCompatTextView.class);
    searchAddressFavoriteTabClickView = favoriteTab;
    // The debouncing listener filters rapid repeated clicks before forwarding to the activity, so
    // a double tap does not run the handler twice in a row.
    favoriteTab.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onSearchAddressFavoriteTabClicked();
      }
    });

      View recentTab = Utils.findRequiredView(source, R.id.searchAddressRecentTab, "field 'searchAddressRecentTab' and method 'onSearchAddressRecentTabClicked'");
    target.searchAddressRecentTab = Utils.castView(recentTab, R.id.searchAddressRecentTab, "field 'searchAddressRecentTab'", AppCompatTextView.class);
    searchAddressRecentTabClickView = recentTab;
    recentTab.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onSearchAddressRecentTabClicked();
      }
    });

      View poiTab = Utils.findRequiredView(source, R.id.searchAddressPoiTab, "field 'searchAddressPoiTab' and method 'onSearchAddressPoiTabClicked'");
    target.searchAddressPoiTab = Utils.castView(poiTab, R.id.searchAddressPoiTab, "field 'searchAddressPoiTab'", AppCompatTextView.class);
    searchAddressPoiTabClickView = poiTab;
    poiTab.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onSearchAddressPoiTabClicked();
      }
    });

      target.searchAddressDivider = Utils.findRequiredViewAsType(source, R.id.addressSearchDivider, "field 'searchAddressDivider'", AppCompatImageView.class);

      // The pin tab and the map image below both forward to onMapImageClicked, so changing that
      // handler changes what both controls do.
      View pinTab = Utils.findRequiredView(source, R.id.addressSearchPinTab, "field 'addressSearchPinTab' and method 'onMapImageClicked'");
      target.addressSearchPinTab = Utils.castView(pinTab, R.id.addressSearchPinTab, "field 'addressSearchPinTab'", AppCompatTextView.class);
      addressSearchPinTabClickView = pinTab;
      pinTab.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
              target.onMapImageClicked();
          }
      });

      View searchAddressMapImage = Utils.findRequiredView(source, R.id.addressSearchMapImage, "field 'searchAddressMapImage' and method 'onMapImageClicked'");
    target.searchAddressMapImage = Utils.castView(searchAddressMapImage, R.id.addressSearchMapImage, "field 'searchAddressMapImage'", AppCompatImageView.class);
    addressSearchMapImageClickView = searchAddressMapImage;
    searchAddressMapImage.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onMapImageClicked();
      }
    });
    // The search view and its text view get no listener here; any query handling has to be wired
    // by the activity itself.
    target.addressSearchView = Utils.findRequiredViewAsType(source, R.id.addressSearchView, "field 'addressSearchView'", SearchView.class);
    target.addressSearchTextView = Utils.findRequiredViewAsType(source, R.id.addressSearchTextView, "field 'addressSearchTextView'", AppCompatTextView.class);

      View selectButton = Utils.findRequiredView(source, R.id.selectAddressButton, "field 'selectAddressButton' and method 'setOnSelectAddressButtonClicked'");
      target.selectAddressButton = Utils.castView(selectButton, R.id.selectAddressButton, "field 'selectAddressButton'", AppCompatButton.class);
      selectAddressButtonClickView = selectButton;
      selectButton.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
              target.setOnSelectAddressButtonClicked();
          }
      });

    // The three recycler views are only looked up; their adapters and item clicks are not set by
    // this binding.
    target.searchAddressesRecyclerView = Utils.findRequiredViewAsType(source, R.id.searchAddressesRecyclerView, "field 'searchAddressesRecyclerView'", RecyclerView.class);
      target.searchTabFavoritesRecyclerView = Utils.findRequiredViewAsType(source, R.id.searchTabFavoritesRecyclerView, "field 'searchTabFavoritesRecyclerView'", RecyclerView.class);
      target.searchTabRecentRecyclerView = Utils.findRequiredViewAsType(source, R.id.searchTabRecentRecyclerView, "field 'searchTabRecentRecyclerView'", RecyclerView.class);
      // Bound as plain View with no cast, so the layout may use any view type under these ids.
      target.searchAddressTransparentView = Utils.findRequiredView(source, R.id.searchAddressTransparentView, "field 'searchAddressTransparentView'");
    target.loadingView = Utils.findRequiredView(source, R.id.loadingView, "field 'loadingView'");

      View locationButton = Utils.findRequiredView(source, R.id.currentLocationFabButton, "field 'currentLocationFabButton' and method 'onCurrentLocationButtonClicked'");
      target.currentLocationFabButton = Utils.castView(locationButton, R.id.currentLocationFabButton, "field 'currentLocationFabButton'", FloatingActionButton.class);
      currentLocationFabButtonClickView = locationButton;
      locationButton.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
              target.onCurrentLocationButtonClicked();
          }
      });

      // Last view bound; if any earlier required lookup threw, this listener and the later
      // click-view fields are never set.
      View searchAddressBackImage = Utils.findRequiredView(source, R.id.searchAddressBackImage, "field 'searchAddressBackImage' and method 'onBackButtonClicked'");
    target.searchAddressBackImage = Utils.castView(searchAddressBackImage, R.id.searchAddressBackImage, "field 'searchAddressBackImage'", AppCompatImageView.class);
    searchAddressBackImageClickView = searchAddressBackImage;
    searchAddressBackImage.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onBackButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy is taken and the field nulled before anything else, so a repeat call finds
    // null and throws instead of clearing twice.
    ProfileCreateAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references into the view tree once the layout is no
    // longer in use.
    target.locationPinImageView = null;
    target.addressSearchTabContainer = null;
    target.addressSearchViewContainer = null;
    target.searchAddressTitleText = null;
    target.searchAddressFavoriteTab = null;
      target.searchAddressRecentTab = null;
    target.searchAddressPoiTab = null;
    target.searchAddressDivider = null;
    target.addressSearchPinTab = null;
    target.searchAddressMapImage = null;
    target.addressSearchView = null;
    target.addressSearchTextView = null;
      target.selectAddressButton = null;

      target.searchAddressesRecyclerView = null;
      target.searchTabFavoritesRecyclerView = null;
      target.searchTabRecentRecyclerView = null;
      target.searchAddressTransparentView = null;
    target.loadingView = null;
    target.currentLocationFabButton = null;
    target.searchAddressBackImage = null;

    // Every anonymous listener captures target, so removing the listeners breaks the link from the
    // views back to the activity; the fields are then nulled so this binding keeps no views
    // either.
    searchAddressFavoriteTabClickView.setOnClickListener(null);
      searchAddressFavoriteTabClickView = null;
      searchAddressRecentTabClickView.setOnClickListener(null);
      searchAddressRecentTabClickView = null;
    searchAddressPoiTabClickView.setOnClickListener(null);
    searchAddressPoiTabClickView = null;
    addressSearchPinTabClickView.setOnClickListener(null);
      addressSearchPinTabClickView = null;
    addressSearchMapImageClickView.setOnClickListener(null);
    addressSearchMapImageClickView = null;
      selectAddressButtonClickView.setOnClickListener(null);
      selectAddressButtonClickView = null;
      currentLocationFabButtonClickView.setOnClickListener(null);
      currentLocationFabButtonClickView = null;
      searchAddressBackImageClickView.setOnClickListener(null);
      searchAddressBackImageClickView = null;
  }
}
