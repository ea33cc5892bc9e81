/*
 * Gives typed access to the fragment_welcome layout's children under a RelativeLayout root: a
 * nested ConstraintLayout, four Guideline views, four image views and a text view. Both inflate
 * overloads inflate the layout and pass its root to bind. bind resolves all ten children by id in
 * a fixed order and constructs the binding only when every one exists, so no public field is null.
 * The first absent child ends bind with a NullPointerException naming its id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.taxiplon.R;

public final class FragmentWelcomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout introConstraintLayout;

  @NonNull
  public final AppCompatImageView introImageView;

  @NonNull
  public final AppCompatTextView introTextView;

  /**
   * The four guideline fields are found like any other child, so bind fails if one is absent even
   * though a Guideline draws nothing.
   */
  @NonNull
  public final Guideline marketingLeftGuideline1;

  @NonNull
  public final Guideline marketingLeftGuideline2;

  @NonNull
  public final Guideline marketingRightGuideline1;

  @NonNull
  public final Guideline marketingRightGuideline2;

  @NonNull
  public final AppCompatImageView welcomeYellowShape1;

  @NonNull
  public final AppCompatImageView welcomeYellowShape2;

  @NonNull
  public final AppCompatImageView welcomeYellowShape3;

  private FragmentWelcomeBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout introConstraintLayout, @NonNull AppCompatImageView introImageView,
      @NonNull AppCompatTextView introTextView, @NonNull Guideline marketingLeftGuideline1,
      @NonNull Guideline marketingLeftGuideline2, @NonNull Guideline marketingRightGuideline1,
      @NonNull Guideline marketingRightGuideline2,
      @NonNull AppCompatImageView welcomeYellowShape1,
      @NonNull AppCompatImageView welcomeYellowShape2,
      @NonNull AppCompatImageView welcomeYellowShape3) {
    this.rootView = rootView;
    this.introConstraintLayout = introConstraintLayout;
    this.introImageView = introImageView;
    this.introTextView = introTextView;
    this.marketingLeftGuideline1 = marketingLeftGuideline1;
    this.marketingLeftGuideline2 = marketingLeftGuideline2;
    this.marketingRightGuideline1 = marketingRightGuideline1;
    this.marketingRightGuideline2 = marketingRightGuideline2;
    this.welcomeYellowShape1 = welcomeYellowShape1;
    this.welcomeYellowShape2 = welcomeYellowShape2;
    this.welcomeYellowShape3 = welcomeYellowShape3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the inflater return the layout root instead of parent,
    // which bind needs. Attaching afterwards with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Ten lookups share one exit: any null result breaks here with id set to the id just tried,
    // and the lines after the block report it.
    missingId: {
      id = R.id.introConstraintLayout;
      ConstraintLayout introConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (introConstraintLayout == null) {
        break missingId;
      }

      id = R.id.introImageView;
      AppCompatImageView introImageView = ViewBindings.findChildViewById(rootView, id);
      if (introImageView == null) {
        break missingId;
      }

      id = R.id.introTextView;
      AppCompatTextView introTextView = ViewBindings.findChildViewById(rootView, id);
      if (introTextView == null) {
        break missingId;
      }

      // These four ids are spelled with underscores, as in R.id.marketing_left_guideline1, while
      // the matching fields are camel case, so searching by field name will not find the
      // constants.
      id = R.id.marketing_left_guideline1;
      Guideline marketingLeftGuideline1 = ViewBindings.findChildViewById(rootView, id);
      if (marketingLeftGuideline1 == null) {
        break missingId;
      }

      id = R.id.marketing_left_guideline2;
      Guideline marketingLeftGuideline2 = ViewBindings.findChildViewById(rootView, id);
      if (marketingLeftGuideline2 == null) {
        break missingId;
      }

      id = R.id.marketing_right_guideline1;
      Guideline marketingRightGuideline1 = ViewBindings.findChildViewById(rootView, id);
      if (marketingRightGuideline1 == null) {
        break missingId;
      }

      id = R.id.marketing_right_guideline2;
      Guideline marketingRightGuideline2 = ViewBindings.findChildViewById(rootView, id);
      if (marketingRightGuideline2 == null) {
        break missingId;
      }

      id = R.id.welcomeYellowShape1;
      AppCompatImageView welcomeYellowShape1 = ViewBindings.findChildViewById(rootView, id);
      if (welcomeYellowShape1 == null) {
        break missingId;
      }

      id = R.id.welcomeYellowShape2;
      AppCompatImageView welcomeYellowShape2 = ViewBindings.findChildViewById(rootView, id);
      if (welcomeYellowShape2 == null) {
        break missingId;
      }

      id = R.id.welcomeYellowShape3;
      AppCompatImageView welcomeYellowShape3 = ViewBindings.findChildViewById(rootView, id);
      if (welcomeYellowShape3 == null) {
        break missingId;
      }

      // Only reached when all ten views were found; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new FragmentWelcomeBinding((RelativeLayout) rootView, introConstraintLayout,
          introImageView, introTextView, marketingLeftGuideline1, marketingLeftGuideline2,
          marketingRightGuideline1, marketingRightGuideline2, welcomeYellowShape1,
          welcomeYellowShape2, welcomeYellowShape3);
    }
    // Reports just the first missing view. If introImageView is absent, id is R.id.introImageView
    // and the name has the form package:id/introImageView; the remaining eight lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
