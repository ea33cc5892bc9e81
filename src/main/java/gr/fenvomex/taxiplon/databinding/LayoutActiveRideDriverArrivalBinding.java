/*
 * Holds typed references to the thirteen named child views of a layout whose root is a
 * ConstraintLayout. Either inflate overload builds the view tree from
 * R.layout.layout_active_ride_driver_arrival and passes it to bind. A caller that already has an
 * inflated view can call bind directly. bind looks up every child by id, then either builds the
 * instance or throws. The final fields are set once in the private constructor, so an instance
 * stays tied to one view tree.
 */
package gr.fenvomex.taxiplon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.taxiplon.R;

/**
 * The constructor is private, so instances come only from bind, and each public field is non-null
 * once an instance exists.
 */
public final class LayoutActiveRideDriverArrivalBinding implements ViewBinding {
  /**
   * This is the view passed to bind. It is kept only so getRoot can return it and is not among the
   * public fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout activeRideContactDriverContainer;

  @NonNull
  public final AppCompatTextView activeRideDriverCardViewKilometersAway;

  @NonNull
  public final AppCompatTextView activeRideDriverCardViewMinutesTextView;

  @NonNull
  public final AppCompatImageView driverArrivalContactArrowImageView;

  @NonNull
  public final AppCompatImageView driverArrivalContactImageView;

  @NonNull
  public final AppCompatTextView driverArrivalContactText;

  @NonNull
  public final AppCompatTextView driverArrivalDurationKmText;

  @NonNull
  public final AppCompatTextView driverArrivalDurationText;

  @NonNull
  public final AppCompatTextView driverArrivalTimeText;

  /**
   * The guidelines and the two plain View lines are looked up like any other child, so removing
   * one from the layout makes bind throw even though it shows no content.
   */
  @NonNull
  public final Guideline guidelineHorizontal;

  @NonNull
  public final Guideline guidelineVertical;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final View verticalLine;

  /**
   * Only bind calls this, after every lookup has succeeded. The arguments are stored as given,
   * with no further checks.
   */
  private LayoutActiveRideDriverArrivalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activeRideContactDriverContainer,
      @NonNull AppCompatTextView activeRideDriverCardViewKilometersAway,
      @NonNull AppCompatTextView activeRideDriverCardViewMinutesTextView,
      @NonNull AppCompatImageView driverArrivalContactArrowImageView,
      @NonNull AppCompatImageView driverArrivalContactImageView,
      @NonNull AppCompatTextView driverArrivalContactText,
      @NonNull AppCompatTextView driverArrivalDurationKmText,
      @NonNull AppCompatTextView driverArrivalDurationText,
      @NonNull AppCompatTextView driverArrivalTimeText, @NonNull Guideline guidelineHorizontal,
      @NonNull Guideline guidelineVertical, @NonNull View horizontalLine,
      @NonNull View verticalLine) {
    this.rootView = rootView;
    this.activeRideContactDriverContainer = activeRideContactDriverContainer;
    this.activeRideDriverCardViewKilometersAway = activeRideDriverCardViewKilometersAway;
    this.activeRideDriverCardViewMinutesTextView = activeRideDriverCardViewMinutesTextView;
    this.driverArrivalContactArrowImageView = driverArrivalContactArrowImageView;
    this.driverArrivalContactImageView = driverArrivalContactImageView;
    this.driverArrivalContactText = driverArrivalContactText;
    this.driverArrivalDurationKmText = driverArrivalDurationKmText;
    this.driverArrivalDurationText = driverArrivalDurationText;
    this.driverArrivalTimeText = driverArrivalTimeText;
    this.guidelineHorizontal = guidelineHorizontal;
    this.guidelineVertical = guidelineVertical;
    this.horizontalLine = horizontalLine;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached. The caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static LayoutActiveRideDriverArrivalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because a null one throws NullPointerException at
   * addView. With attachToParent false, parent may be null.
   */
  @NonNull
  public static LayoutActiveRideDriverArrivalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's layout params
    // from parent without attaching it. Attaching is left to the addView below.
    View root = inflater.inflate(R.layout.layout_active_ride_driver_arrival, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Checks the children in a fixed order and stops at the first gap. For example, if
   * driverArrivalContactText is absent, the five lookups before it succeed, id keeps
   * R.id.driverArrivalContactText, and the message ends in id/driverArrivalContactText. The root
   * is cast only after all lookups succeed. A non-ConstraintLayout root with every child present
   * therefore throws ClassCastException, but the same root with a missing child throws
   * NullPointerException first.
   */
  @NonNull
  public static LayoutActiveRideDriverArrivalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // findChildViewById searches the subtree below rootView, not rootView itself, and returns
      // null if nothing has the id. If a view has the id but a different class, this assignment
      // throws ClassCastException instead of breaking out.
      id = R.id.activeRideContactDriverContainer;
      ConstraintLayout activeRideContactDriverContainer = ViewBindings.findChildViewById(rootView, id);
      if (activeRideContactDriverContainer == null) {
        break missingId;
      }

      id = R.id.activeRideDriverCardViewKilometersAway;
      AppCompatTextView activeRideDriverCardViewKilometersAway = ViewBindings.findChildViewById(rootView, id);
      if (activeRideDriverCardViewKilometersAway == null) {
        break missingId;
      }

      id = R.id.activeRideDriverCardViewMinutesTextView;
      AppCompatTextView activeRideDriverCardViewMinutesTextView = ViewBindings.findChildViewById(rootView, id);
      if (activeRideDriverCardViewMinutesTextView == null) {
        break missingId;
      }

      id = R.id.driverArrivalContactArrowImageView;
      AppCompatImageView driverArrivalContactArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (driverArrivalContactArrowImageView == null) {
        break missingId;
      }

      id = R.id.driverArrivalContactImageView;
      AppCompatImageView driverArrivalContactImageView = ViewBindings.findChildViewById(rootView, id);
      if (driverArrivalContactImageView == null) {
        break missingId;
      }

      id = R.id.driverArrivalContactText;
      AppCompatTextView driverArrivalContactText = ViewBindings.findChildViewById(rootView, id);
      if (driverArrivalContactText == null) {
        break missingId;
      }

      id = R.id.driverArrivalDurationKmText;
      AppCompatTextView driverArrivalDurationKmText = ViewBindings.findChildViewById(rootView, id);
      if (driverArrivalDurationKmText == null) {
        break missingId;
      }

      id = R.id.driverArrivalDurationText;
      AppCompatTextView driverArrivalDurationText = ViewBindings.findChildViewById(rootView, id);
      if (driverArrivalDurationText == null) {
        break missingId;
      }

      id = R.id.driverArrivalTimeText;
      AppCompatTextView driverArrivalTimeText = ViewBindings.findChildViewById(rootView, id);
      if (driverArrivalTimeText == null) {
        break missingId;
      }

      id = R.id.guidelineHorizontal;
      Guideline guidelineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal == null) {
        break missingId;
      }

      id = R.id.guidelineVertical;
      Guideline guidelineVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical == null) {
        break missingId;
      }

      id = R.id.horizontalLine;
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.verticalLine;
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null.
      return new LayoutActiveRideDriverArrivalBinding((ConstraintLayout) rootView,
          activeRideContactDriverContainer, activeRideDriverCardViewKilometersAway,
          activeRideDriverCardViewMinutesTextView, driverArrivalContactArrowImageView,
          driverArrivalContactImageView, driverArrivalContactText, driverArrivalDurationKmText,
          driverArrivalDurationText, driverArrivalTimeText, guidelineHorizontal, guidelineVertical,
          horizontalLine, verticalLine);
    }
    // id still holds the value from the lookup that broke out. getResourceName turns it into a
    // string of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers that handle this case must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
