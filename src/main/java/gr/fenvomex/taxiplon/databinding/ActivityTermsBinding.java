/*
 * Gives typed access to the three required views of the activity_terms layout: a WebView, an
 * included transparent toolbar wrapped in its own binding, and a title text view. The inflate
 * overloads produce the view tree and pass it to bind. bind checks the children in order and
 * throws with the name of the first absent ID; getRoot returns the ConstraintLayout root.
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

public final class ActivityTermsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView contentWebView;

  /**
   * The binding of the included toolbar layout, built in bind from the include's root view rather
   * than stored as a raw View.
   */
  @NonNull
  public final LayoutToolbarTransparentBinding toolbarInclude;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  private ActivityTermsBinding(@NonNull ConstraintLayout rootView, @NonNull WebView contentWebView,
      @NonNull LayoutToolbarTransparentBinding toolbarInclude,
      @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.contentWebView = contentWebView;
    this.toolbarInclude = toolbarInclude;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root. Attaching happens
    // separately and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so breaking out leaves it at the missing view. For example, a
    // layout without toolbar_include yields that name even though contentWebView was found.
    missingId: {
      id = R.id.contentWebView;
      WebView contentWebView = ViewBindings.findChildViewById(rootView, id);
      if (contentWebView == null) {
        break missingId;
      }

      id = R.id.toolbar_include;
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      LayoutToolbarTransparentBinding binding_toolbarInclude = LayoutToolbarTransparentBinding.bind(toolbarInclude);

      id = R.id.toolbarTitle;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other class throws
      // ClassCastException here.
      return new ActivityTermsBinding((ConstraintLayout) rootView, contentWebView,
          binding_toolbarInclude, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
