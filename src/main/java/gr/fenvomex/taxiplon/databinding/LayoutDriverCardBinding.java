/*
 * Binds the driver card layout, the largest of these bindings, with seventeen public fields
 * covering the driver photo, feature icons, text views, a refresh control and a nested rating bar
 * binding. inflate builds the tree from R.layout.layout_driver_card and delegates to bind, which
 * performs sixteen id lookups in the order the fields are declared and takes the seventeenth
 * field, layoutDriverCardParentContainer, from the root itself. The rating bar is looked up as a
 * plain View and passed to LayoutRatingBarBinding.bind before the remaining lookups continue. The
 * binding is constructed only after every lookup returns a view; the first null ends the run with
 * a NullPointerException naming that id.
 */
package gr.fenvomex.taxiplon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.taxiplon.R;

public final class LayoutDriverCardBinding implements ViewBinding {
  /**
   * Root of the card; bind stores the same object in layoutDriverCardParentContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView driverCarProfileImageView;

  @NonNull
  public final LinearLayout driverCardBasicInfoContainer;

  @NonNull
  public final LinearLayout driverCardFeatsContainer;

  @NonNull
  public final ConstraintLayout driverCardInfoContainer;

  /**
   * Nested binding for the included rating bar sub-layout, giving access to that layout's views
   * instead of exposing its root View.
   */
  @NonNull
  public final LayoutRatingBarBinding driverCardRatingBar;

  @NonNull
  public final ConstraintLayout driverImageLayout;

  @NonNull
  public final AppCompatImageView hasPhoneChargerImageView;

  @NonNull
  public final AppCompatImageView hasPowerSupplyImageView;

  @NonNull
  public final AppCompatImageView hasWifiImageView;

  @NonNull
  public final AppCompatImageView knowsEnglishImageView;

  /**
   * Same ConstraintLayout as rootView and getRoot(); no id lookup is made for it.
   */
  @NonNull
  public final ConstraintLayout layoutDriverCardParentContainer;

  @NonNull
  public final AppCompatTextView licensePlateTextView;

  /**
   * refreshButton and refreshButtonIcon are separate lookups, so the layout must provide both ids
   * or bind fails.
   */
  @NonNull
  public final CardView refreshButton;

  @NonNull
  public final ImageView refreshButtonIcon;

  @NonNull
  public final AppCompatTextView taxiCarTextView;

  @NonNull
  public final AppCompatTextView taxiDriverNameTextView;

  @NonNull
  public final AppCompatTextView taxiDriverTitleTextView;

  /**
   * Arguments are positional and several share a type, so swapping two AppCompatImageView or
   * AppCompatTextView parameters would still compile and assign the wrong fields; bind passes them
   * in declaration order.
   */
  private LayoutDriverCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView driverCarProfileImageView,
      @NonNull LinearLayout driverCardBasicInfoContainer,
      @NonNull LinearLayout driverCardFeatsContainer,
      @NonNull ConstraintLayout driverCardInfoContainer,
      @NonNull LayoutRatingBarBinding driverCardRatingBar,
      @NonNull ConstraintLayout driverImageLayout,
      @NonNull AppCompatImageView hasPhoneChargerImageView,
      @NonNull AppCompatImageView hasPowerSupplyImageView,
      @NonNull AppCompatImageView hasWifiImageView,
      @NonNull AppCompatImageView knowsEnglishImageView,
      @NonNull ConstraintLayout layoutDriverCardParentContainer,
      @NonNull AppCompatTextView licensePlateTextView, @NonNull CardView refreshButton,
      @NonNull ImageView refreshButtonIcon, @NonNull AppCompatTextView taxiCarTextView,
      @NonNull AppCompatTextView taxiDriverNameTextView,
      @NonNull AppCompatTextView taxiDriverTitleTextView) {
    this.rootView = rootView;
    this.driverCarProfileImageView = driverCarProfileImageView;
    this.driverCardBasicInfoContainer = driverCardBasicInfoContainer;
    this.driverCardFeatsContainer = driverCardFeatsContainer;
    this.driverCardInfoContainer = driverCardInfoContainer;
    this.driverCardRatingBar = driverCardRatingBar;
    this.driverImageLayout = driverImageLayout;
    this.hasPhoneChargerImageView = hasPhoneChargerImageView;
    this.hasPowerSupplyImageView = hasPowerSupplyImageView;
    this.hasWifiImageView = hasWifiImageView;
    this.knowsEnglishImageView = knowsEnglishImageView;
    this.layoutDriverCardParentContainer = layoutDriverCardParentContainer;
    this.licensePlateTextView = licensePlateTextView;
    this.refreshButton = refreshButton;
    this.refreshButtonIcon = refreshButtonIcon;
    this.taxiCarTextView = taxiCarTextView;
    this.taxiDriverNameTextView = taxiDriverNameTextView;
    this.taxiDriverTitleTextView = taxiDriverTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDriverCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the card detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDriverCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and the root is added by hand, so the inflated root, not parent,
    // reaches bind; attachToParent true needs a non-null parent or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_driver_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDriverCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each of the sixteen lookups; the failure path reads it to name the
      // view that was not found.
      id = R.id.driverCarProfileImageView;
      AppCompatImageView driverCarProfileImageView = ViewBindings.findChildViewById(rootView, id);
      if (driverCarProfileImageView == null) {
        break missingId;
      }

      id = R.id.driverCardBasicInfoContainer;
      LinearLayout driverCardBasicInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (driverCardBasicInfoContainer == null) {
        break missingId;
      }

      id = R.id.driverCardFeatsContainer;
      LinearLayout driverCardFeatsContainer = ViewBindings.findChildViewById(rootView, id);
      if (driverCardFeatsContainer == null) {
        break missingId;
      }

      id = R.id.driverCardInfoContainer;
      ConstraintLayout driverCardInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (driverCardInfoContainer == null) {
        break missingId;
      }

      id = R.id.driverCardRatingBar;
      // Held as View because it serves only as the root passed to LayoutRatingBarBinding.bind.
      View driverCardRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (driverCardRatingBar == null) {
        break missingId;
      }
      // The nested bind runs before driverImageLayout and the later lookups; an exception thrown
      // inside it leaves this method directly instead of reaching the message below.
      LayoutRatingBarBinding binding_driverCardRatingBar = LayoutRatingBarBinding.bind(driverCardRatingBar);

      id = R.id.driverImageLayout;
      ConstraintLayout driverImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (driverImageLayout == null) {
        break missingId;
      }

      id = R.id.hasPhoneChargerImageView;
      AppCompatImageView hasPhoneChargerImageView = ViewBindings.findChildViewById(rootView, id);
      if (hasPhoneChargerImageView == null) {
        break missingId;
      }

      id = R.id.hasPowerSupplyImageView;
      AppCompatImageView hasPowerSupplyImageView = ViewBindings.findChildViewById(rootView, id);
      if (hasPowerSupplyImageView == null) {
        break missingId;
      }

      id = R.id.hasWifiImageView;
      AppCompatImageView hasWifiImageView = ViewBindings.findChildViewById(rootView, id);
      if (hasWifiImageView == null) {
        break missingId;
      }

      id = R.id.knowsEnglishImageView;
      AppCompatImageView knowsEnglishImageView = ViewBindings.findChildViewById(rootView, id);
      if (knowsEnglishImageView == null) {
        break missingId;
      }

      // No id is set because no lookup happens here: the root itself is the container, and a root
      // that is not a ConstraintLayout throws ClassCastException at this cast, after the first ten
      // lookups.
      ConstraintLayout layoutDriverCardParentContainer = (ConstraintLayout) rootView;

      id = R.id.licensePlateTextView;
      AppCompatTextView licensePlateTextView = ViewBindings.findChildViewById(rootView, id);
      if (licensePlateTextView == null) {
        break missingId;
      }

      id = R.id.refreshButton;
      CardView refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.refreshButtonIcon;
      ImageView refreshButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (refreshButtonIcon == null) {
        break missingId;
      }

      id = R.id.taxiCarTextView;
      AppCompatTextView taxiCarTextView = ViewBindings.findChildViewById(rootView, id);
      if (taxiCarTextView == null) {
        break missingId;
      }

      id = R.id.taxiDriverNameTextView;
      AppCompatTextView taxiDriverNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (taxiDriverNameTextView == null) {
        break missingId;
      }

      id = R.id.taxiDriverTitleTextView;
      AppCompatTextView taxiDriverTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (taxiDriverTitleTextView == null) {
        break missingId;
      }

      // All eighteen arguments, root included, follow the constructor's parameter order; casting
      // the root again cannot fail here because the same cast already succeeded above.
      return new LayoutDriverCardBinding((ConstraintLayout) rootView, driverCarProfileImageView,
          driverCardBasicInfoContainer, driverCardFeatsContainer, driverCardInfoContainer,
          binding_driverCardRatingBar, driverImageLayout, hasPhoneChargerImageView,
          hasPowerSupplyImageView, hasWifiImageView, knowsEnglishImageView,
          layoutDriverCardParentContainer, licensePlateTextView, refreshButton, refreshButtonIcon,
          taxiCarTextView, taxiDriverNameTextView, taxiDriverTitleTextView);
    }
    // Example message: "Missing required view with ID: gr.fenvomex.taxiplon:id/refreshButtonIcon".
    // Only the first missing id is reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
