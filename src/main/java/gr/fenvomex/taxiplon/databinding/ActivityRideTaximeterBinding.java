/*
 * Wraps the taximeter ride layout in a typed object whose fields point at its text, image, card,
 * button and sliding-panel views and at two included sub-layouts. inflate builds the view from
 * activity_ride_taximeter and delegates to bind. bind looks up eight required ids in order and
 * builds nested bindings for the two included layouts. It constructs the object only if all eight
 * are present, and otherwise throws a NullPointerException carrying the resource name of the first
 * absent id.
 */
package gr.fenvomex.taxiplon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import gr.fenvomex.taxiplon.R;
import gr.fenvomex.taxiplon.ui.button.RoundedButton;
import gr.fenvomex.taxiplon.ui.driver.choose.DriverCardView;

public final class ActivityRideTaximeterBinding implements ViewBinding {
  /**
   * Private root, reached through getRoot; RelativeLayout is the type bind casts the inflated view
   * to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView activeRideTaximenterTextView;

  @NonNull
  public final AppCompatImageView activeRideTaximeterDoneImageView;

  /**
   * Typed as the project's own DriverCardView, so the view under this id must be that class for
   * the lookup to succeed.
   */
  @NonNull
  public final DriverCardView activeRideTaximeterDriverCard;

  @NonNull
  public final CardView activeRideTaximeterDriverCardView;

  @NonNull
  public final RoundedButton activeRideTaximeterSubmitButton;

  @NonNull
  public final LayoutAddressDurationCostBinding addressDurationCostContainer;

  /**
   * Nested binding for the included loading layout, created in bind from the view found under
   * progressBarView.
   */
  @NonNull
  public final LayoutLoadingBinding progressBarView;

  @NonNull
  public final SlidingUpPanelLayout slidingUpPanelLayout;

  private ActivityRideTaximeterBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView activeRideTaximenterTextView,
      @NonNull AppCompatImageView activeRideTaximeterDoneImageView,
      @NonNull DriverCardView activeRideTaximeterDriverCard,
      @NonNull CardView activeRideTaximeterDriverCardView,
      @NonNull RoundedButton activeRideTaximeterSubmitButton,
      @NonNull LayoutAddressDurationCostBinding addressDurationCostContainer,
      @NonNull LayoutLoadingBinding progressBarView,
      @NonNull SlidingUpPanelLayout slidingUpPanelLayout) {
    this.rootView = rootView;
    this.activeRideTaximenterTextView = activeRideTaximenterTextView;
    this.activeRideTaximeterDoneImageView = activeRideTaximeterDoneImageView;
    this.activeRideTaximeterDriverCard = activeRideTaximeterDriverCard;
    this.activeRideTaximeterDriverCardView = activeRideTaximeterDriverCardView;
    this.activeRideTaximeterSubmitButton = activeRideTaximeterSubmitButton;
    this.addressDurationCostContainer = addressDurationCostContainer;
    this.progressBarView = progressBarView;
    this.slidingUpPanelLayout = slidingUpPanelLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRideTaximeterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRideTaximeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation, so that root is the layout's own top view
    // rather than the parent. The parent argument only supplies layout params.
    View root = inflater.inflate(R.layout.activity_ride_taximeter, parent, false);
    // The parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRideTaximeterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step records its id before searching, so breaking out of this block leaves id set to
    // the first view not found.
    missingId: {
      id = R.id.activeRideTaximenterTextView;
      AppCompatTextView activeRideTaximenterTextView = ViewBindings.findChildViewById(rootView, id);
      if (activeRideTaximenterTextView == null) {
        break missingId;
      }

      id = R.id.activeRideTaximeterDoneImageView;
      AppCompatImageView activeRideTaximeterDoneImageView = ViewBindings.findChildViewById(rootView, id);
      if (activeRideTaximeterDoneImageView == null) {
        break missingId;
      }

      id = R.id.activeRideTaximeterDriverCard;
      // No type check is made on the result, so any other view class under this id throws
      // ClassCastException here instead of reaching the constructor.
      DriverCardView activeRideTaximeterDriverCard = ViewBindings.findChildViewById(rootView, id);
      if (activeRideTaximeterDriverCard == null) {
        break missingId;
      }

      id = R.id.activeRideTaximeterDriverCardView;
      CardView activeRideTaximeterDriverCardView = ViewBindings.findChildViewById(rootView, id);
      if (activeRideTaximeterDriverCardView == null) {
        break missingId;
      }

      id = R.id.activeRideTaximeterSubmitButton;
      RoundedButton activeRideTaximeterSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (activeRideTaximeterSubmitButton == null) {
        break missingId;
      }

      id = R.id.addressDurationCostContainer;
      View addressDurationCostContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressDurationCostContainer == null) {
        break missingId;
      }
      // The raw container view is handed straight to the nested binding's bind, so the field holds
      // that binding, not the container view.
      LayoutAddressDurationCostBinding binding_addressDurationCostContainer = LayoutAddressDurationCostBinding.bind(addressDurationCostContainer);

      id = R.id.progressBarView;
      View progressBarView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarView == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_progressBarView = LayoutLoadingBinding.bind(progressBarView);

      id = R.id.slidingUpPanelLayout;
      SlidingUpPanelLayout slidingUpPanelLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingUpPanelLayout == null) {
        break missingId;
      }

      // All eight views exist at this point; a root that is not a RelativeLayout still fails at
      // this cast.
      return new ActivityRideTaximeterBinding((RelativeLayout) rootView,
          activeRideTaximenterTextView, activeRideTaximeterDoneImageView,
          activeRideTaximeterDriverCard, activeRideTaximeterDriverCardView,
          activeRideTaximeterSubmitButton, binding_addressDurationCostContainer,
          binding_progressBarView, slidingUpPanelLayout);
    }
    // For example, if slidingUpPanelLayout is absent, both nested bindings are already built, and
    // id holds R.id.slidingUpPanelLayout, which getResourceName turns into its full
    // "package:id/slidingUpPanelLayout" name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
