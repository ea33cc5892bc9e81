/*
 * Keeps typed references to the four required views of the activity_profile_my_cards layout: a
 * loading overlay, a WebView, a toolbar and a toolbar title. inflate builds the tree and passes
 * its root to bind. bind finds each child by id in order, wraps the loading and toolbar views in
 * their own binding types, and throws an error naming the first id it cannot find.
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

public final class ActivityProfileMyCardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutLoadingBinding loadingView;

  @NonNull
  public final WebView profileCardsWebView;

  @NonNull
  public final LayoutToolbarTransparentBinding toolbarLayout;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  private ActivityProfileMyCardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutLoadingBinding loadingView, @NonNull WebView profileCardsWebView,
      @NonNull LayoutToolbarTransparentBinding toolbarLayout,
      @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.profileCardsWebView = profileCardsWebView;
    this.toolbarLayout = toolbarLayout;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileMyCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileMyCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; when attachToParent is
    // true, a non-null parent is required for addView.
    View root = inflater.inflate(R.layout.activity_profile_my_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileMyCardsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The checked order is loadingView, profileCardsWebView, toolbarLayout, toolbarTitle; if both
    // of the last two are missing, the error names only toolbarLayout.
    missingId: {
      id = R.id.loadingView;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_loadingView = LayoutLoadingBinding.bind(loadingView);

      id = R.id.profileCardsWebView;
      WebView profileCardsWebView = ViewBindings.findChildViewById(rootView, id);
      if (profileCardsWebView == null) {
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

      return new ActivityProfileMyCardsBinding((ConstraintLayout) rootView, binding_loadingView,
          profileCardsWebView, binding_toolbarLayout, toolbarTitle);
    }
    // getResourceName gives the package-qualified name of the id left by the break, so the message
    // points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
