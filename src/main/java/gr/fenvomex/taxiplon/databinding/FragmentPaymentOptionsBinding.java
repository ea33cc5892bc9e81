/*
 * Gives typed access to the views of the fragment_payment_options layout. Both inflate methods
 * build the view tree and pass its root to bind. bind finds each required child by id in a fixed
 * order, wraps the included progressBarView child in a LayoutLoadingBinding, and hands everything
 * to the private constructor. bind can also be called directly on a tree that already exists. All
 * fields are final, so a binding stays tied to the tree it was built from.
 */
package gr.fenvomex.taxiplon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.taxiplon.R;
import gr.fenvomex.taxiplon.ui.textview.RoundedTextView;

public final class FragmentPaymentOptionsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the given view to ConstraintLayout, so a
   * layout with another root type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView choosePaymentMethodTitleTextView;

  @NonNull
  public final AppCompatTextView fragmentPaymentOptionsAddCardMethod;

  @NonNull
  public final RoundedTextView fragmentPaymentOptionsCashMethod;

  @NonNull
  public final RoundedTextView fragmentPaymentOptionsSelectCardMethod;

  @NonNull
  public final AppCompatImageView paymentMethodCloseImageView;

  @NonNull
  public final AppCompatImageView paymentMethodDoneImageView;

  @NonNull
  public final AppCompatTextView paymentMethodEdit;

  @NonNull
  public final FrameLayout paymentMethodsContainer;

  /**
   * A nested binding rather than a View: the child found under progressBarView is passed to
   * LayoutLoadingBinding.bind, and the included views are reached through this object.
   */
  @NonNull
  public final LayoutLoadingBinding progressBarView;

  /**
   * Private, so instances are made only by bind, and only after every view has been found
   * non-null.
   */
  private FragmentPaymentOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView choosePaymentMethodTitleTextView,
      @NonNull AppCompatTextView fragmentPaymentOptionsAddCardMethod,
      @NonNull RoundedTextView fragmentPaymentOptionsCashMethod,
      @NonNull RoundedTextView fragmentPaymentOptionsSelectCardMethod,
      @NonNull AppCompatImageView paymentMethodCloseImageView,
      @NonNull AppCompatImageView paymentMethodDoneImageView,
      @NonNull AppCompatTextView paymentMethodEdit, @NonNull FrameLayout paymentMethodsContainer,
      @NonNull LayoutLoadingBinding progressBarView) {
    this.rootView = rootView;
    this.choosePaymentMethodTitleTextView = choosePaymentMethodTitleTextView;
    this.fragmentPaymentOptionsAddCardMethod = fragmentPaymentOptionsAddCardMethod;
    this.fragmentPaymentOptionsCashMethod = fragmentPaymentOptionsCashMethod;
    this.fragmentPaymentOptionsSelectCardMethod = fragmentPaymentOptionsSelectCardMethod;
    this.paymentMethodCloseImageView = paymentMethodCloseImageView;
    this.paymentMethodDoneImageView = paymentMethodDoneImageView;
    this.paymentMethodEdit = paymentMethodEdit;
    this.paymentMethodsContainer = paymentMethodsContainer;
    this.progressBarView = progressBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root gets no layout params from a container; the
   * three-argument form supplies one.
   */
  @NonNull
  public static FragmentPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets LayoutInflater derive layout params for the root
   * without adding it, and the view is then added by hand only when asked. A true flag with a null
   * parent reaches addView on null and throws NullPointerException.
   */
  @NonNull
  public static FragmentPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_payment_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in declaration order. ViewBindings.findChildViewById returns null when no view
   * has the id, and the first null skips the return. If both the title and the close image are
   * absent, the message names only the title's id.
   */
  @NonNull
  public static FragmentPaymentOptionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.choosePaymentMethodTitleTextView;
      AppCompatTextView choosePaymentMethodTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (choosePaymentMethodTitleTextView == null) {
        break missingId;
      }

      id = R.id.fragmentPaymentOptionsAddCardMethod;
      AppCompatTextView fragmentPaymentOptionsAddCardMethod = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPaymentOptionsAddCardMethod == null) {
        break missingId;
      }

      id = R.id.fragmentPaymentOptionsCashMethod;
      RoundedTextView fragmentPaymentOptionsCashMethod = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPaymentOptionsCashMethod == null) {
        break missingId;
      }

      id = R.id.fragmentPaymentOptionsSelectCardMethod;
      RoundedTextView fragmentPaymentOptionsSelectCardMethod = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPaymentOptionsSelectCardMethod == null) {
        break missingId;
      }

      id = R.id.paymentMethodCloseImageView;
      AppCompatImageView paymentMethodCloseImageView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodCloseImageView == null) {
        break missingId;
      }

      id = R.id.paymentMethodDoneImageView;
      AppCompatImageView paymentMethodDoneImageView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodDoneImageView == null) {
        break missingId;
      }

      id = R.id.paymentMethodEdit;
      AppCompatTextView paymentMethodEdit = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodEdit == null) {
        break missingId;
      }

      id = R.id.paymentMethodsContainer;
      FrameLayout paymentMethodsContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsContainer == null) {
        break missingId;
      }

      // The include is checked as a plain View before wrapping, so a missing include is reported
      // under this id rather than failing inside the nested bind.
      id = R.id.progressBarView;
      View progressBarView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarView == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_progressBarView = LayoutLoadingBinding.bind(progressBarView);

      return new FragmentPaymentOptionsBinding((ConstraintLayout) rootView,
          choosePaymentMethodTitleTextView, fragmentPaymentOptionsAddCardMethod,
          fragmentPaymentOptionsCashMethod, fragmentPaymentOptionsSelectCardMethod,
          paymentMethodCloseImageView, paymentMethodDoneImageView, paymentMethodEdit,
          paymentMethodsContainer, binding_progressBarView);
    }
    // Reached only by break, with id left at the id that failed. getResourceName turns it into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
