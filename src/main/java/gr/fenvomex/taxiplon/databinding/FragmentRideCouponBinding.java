/*
 * Gives typed access to the fragment_ride_coupon layout's children: an edit text, three text
 * views, a nested ConstraintLayout and four image views. Both inflate overloads end in bind, which
 * resolves all nine by id in a fixed order and constructs the binding only when none is null, so
 * each public field holds a found view. A missing child aborts bind with a NullPointerException
 * naming its id.
 */
package gr.fenvomex.taxiplon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.taxiplon.R;

public final class FragmentRideCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText couponCodeEditText;

  @NonNull
  public final AppCompatTextView couponCodeExplainText;

  @NonNull
  public final AppCompatTextView couponCodeMessageText;

  @NonNull
  public final ConstraintLayout couponContainer;

  @NonNull
  public final AppCompatImageView couponLoader;

  @NonNull
  public final AppCompatImageView rideCouponClearImageView;

  @NonNull
  public final AppCompatImageView rideCouponCloseImageView;

  @NonNull
  public final AppCompatImageView rideCouponDoneImageView;

  @NonNull
  public final AppCompatTextView rideCouponTitleTextView;

  private FragmentRideCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText couponCodeEditText,
      @NonNull AppCompatTextView couponCodeExplainText,
      @NonNull AppCompatTextView couponCodeMessageText,
      @NonNull ConstraintLayout couponContainer, @NonNull AppCompatImageView couponLoader,
      @NonNull AppCompatImageView rideCouponClearImageView,
      @NonNull AppCompatImageView rideCouponCloseImageView,
      @NonNull AppCompatImageView rideCouponDoneImageView,
      @NonNull AppCompatTextView rideCouponTitleTextView) {
    this.rootView = rootView;
    this.couponCodeEditText = couponCodeEditText;
    this.couponCodeExplainText = couponCodeExplainText;
    this.couponCodeMessageText = couponCodeMessageText;
    this.couponContainer = couponContainer;
    this.couponLoader = couponLoader;
    this.rideCouponClearImageView = rideCouponClearImageView;
    this.rideCouponCloseImageView = rideCouponCloseImageView;
    this.rideCouponDoneImageView = rideCouponDoneImageView;
    this.rideCouponTitleTextView = rideCouponTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRideCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRideCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout's own root rather than parent and bind
    // gets the right view. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_ride_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRideCouponBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup jumps past the return to the code after this block, with id naming the view
    // that was missing; lookups after that one are skipped.
    missingId: {
      id = R.id.couponCodeEditText;
      AppCompatEditText couponCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (couponCodeEditText == null) {
        break missingId;
      }

      id = R.id.couponCodeExplainText;
      AppCompatTextView couponCodeExplainText = ViewBindings.findChildViewById(rootView, id);
      if (couponCodeExplainText == null) {
        break missingId;
      }

      id = R.id.couponCodeMessageText;
      AppCompatTextView couponCodeMessageText = ViewBindings.findChildViewById(rootView, id);
      if (couponCodeMessageText == null) {
        break missingId;
      }

      id = R.id.couponContainer;
      ConstraintLayout couponContainer = ViewBindings.findChildViewById(rootView, id);
      if (couponContainer == null) {
        break missingId;
      }

      id = R.id.couponLoader;
      AppCompatImageView couponLoader = ViewBindings.findChildViewById(rootView, id);
      if (couponLoader == null) {
        break missingId;
      }

      id = R.id.rideCouponClearImageView;
      AppCompatImageView rideCouponClearImageView = ViewBindings.findChildViewById(rootView, id);
      if (rideCouponClearImageView == null) {
        break missingId;
      }

      id = R.id.rideCouponCloseImageView;
      AppCompatImageView rideCouponCloseImageView = ViewBindings.findChildViewById(rootView, id);
      if (rideCouponCloseImageView == null) {
        break missingId;
      }

      id = R.id.rideCouponDoneImageView;
      AppCompatImageView rideCouponDoneImageView = ViewBindings.findChildViewById(rootView, id);
      if (rideCouponDoneImageView == null) {
        break missingId;
      }

      id = R.id.rideCouponTitleTextView;
      AppCompatTextView rideCouponTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (rideCouponTitleTextView == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; the root must itself be a
      // ConstraintLayout or the cast throws.
      return new FragmentRideCouponBinding((ConstraintLayout) rootView, couponCodeEditText,
          couponCodeExplainText, couponCodeMessageText, couponContainer, couponLoader,
          rideCouponClearImageView, rideCouponCloseImageView, rideCouponDoneImageView,
          rideCouponTitleTextView);
    }
    // Turns the recorded id into its resource name for the message. For example, a layout lacking
    // couponLoader but having the four views looked up before it yields a name of the form
    // package:id/couponLoader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
