/*
 * Holds typed references to the activity_ride_payment layout: a WebView, a toolbar title, and two
 * included layouts wrapped in their own bindings, under a ConstraintLayout root. inflate builds
 * the tree and calls bind. bind looks up the four ids in order and either returns a complete
 * instance or throws a NullPointerException naming the first missing id.
 */
package gr.fenvomex.taxiplon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.taxiplon.R;

public final class ActivityRidePaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included loading layout, built by LayoutLoadingBinding.bind from the
   * view under id loadingView.
   */
  @NonNull
  public final LayoutLoadingBinding loadingView;

  @NonNull
  public final WebView ridePaymentWebView;

  /**
   * Nested binding for the included transparent toolbar. toolbarTitle is a separate field looked
   * up from this binding's root.
   */
  @NonNull
  public final LayoutToolbarTransparentBinding toolbarLayout;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  private ActivityRidePaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutLoadingBinding loadingView, @NonNull WebView ridePaymentWebView,
      @NonNull LayoutToolbarTransparentBinding toolbarLayout,
      @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.ridePaymentWebView = ridePaymentWebView;
    this.toolbarLayout = toolbarLayout;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRidePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRidePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ride_payment, parent, false);
    if (attachToParent) {
      // Only attachToParent is checked, so passing true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRidePaymentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.loadingView;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // The nested bind checks the include's own children and may throw on its own, before the
      // remaining ids here are checked.
      LayoutLoadingBinding binding_loadingView = LayoutLoadingBinding.bind(loadingView);

      id = R.id.ridePaymentWebView;
      WebView ridePaymentWebView = ViewBindings.findChildViewById(rootView, id);
      if (ridePaymentWebView == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      LayoutToolbarTransparentBinding binding_toolbarLayout = LayoutToolbarTransparentBinding.bind(toolbarLayout);

      id = R.id.toolbarTitle;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new ActivityRidePaymentBinding((ConstraintLayout) rootView, binding_loadingView,
          ridePaymentWebView, binding_toolbarLayout, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
