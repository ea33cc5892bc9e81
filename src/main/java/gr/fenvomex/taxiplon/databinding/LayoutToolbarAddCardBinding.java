/*
 * Gives typed access to the add-card toolbar layout, whose AppBarLayout root holds a Toolbar and a
 * save button. inflate inflates the layout detached, attaches it only on request, and then hands
 * it to bind. bind resolves both children in a fixed order and throws if either is absent, so a
 * returned binding always has both references.
 */
package gr.fenvomex.taxiplon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import gr.fenvomex.taxiplon.R;

public final class LayoutToolbarAddCardBinding implements ViewBinding {
  /**
   * bind casts the incoming view to AppBarLayout, so getRoot's return type is only valid when the
   * layout's top element is an AppBarLayout.
   */
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppCompatButton saveCardTextView;

  @NonNull
  public final Toolbar toolbar;

  private LayoutToolbarAddCardBinding(@NonNull AppBarLayout rootView,
      @NonNull AppCompatButton saveCardTextView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.saveCardTextView = saveCardTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so that the layout root is returned. The parent,
    // when given, only shapes the layout params until addView runs.
    View root = inflater.inflate(R.layout.layout_toolbar_add_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarAddCardBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // The button is looked up first, so if both views are missing, the exception names
      // saveCardTextView rather than toolbar.
      id = R.id.saveCardTextView;
      AppCompatButton saveCardTextView = ViewBindings.findChildViewById(rootView, id);
      if (saveCardTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when neither lookup returned null.
      return new LayoutToolbarAddCardBinding((AppBarLayout) rootView, saveCardTextView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
