/*
 * Exposes the three required views of the activity_faq layout through final fields: a WebView, an
 * included transparent toolbar and a title text. inflate builds the tree and calls bind, which
 * finds each id under the root and binds the include through LayoutToolbarTransparentBinding. bind
 * throws a NullPointerException naming the first id that is absent.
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

public final class ActivityFaqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView faqWebView;

  /**
   * Field name is the camel-case form of the snake-case id toolbar_include used in bind.
   */
  @NonNull
  public final LayoutToolbarTransparentBinding toolbarInclude;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  private ActivityFaqBinding(@NonNull ConstraintLayout rootView, @NonNull WebView faqWebView,
      @NonNull LayoutToolbarTransparentBinding toolbarInclude,
      @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.faqWebView = faqWebView;
    this.toolbarInclude = toolbarInclude;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root comes back for bind; attaching happens below and
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaqBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.faqWebView;
      WebView faqWebView = ViewBindings.findChildViewById(rootView, id);
      if (faqWebView == null) {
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

      // The root cast to ConstraintLayout throws ClassCastException for any other root type.
      return new ActivityFaqBinding((ConstraintLayout) rootView, faqWebView,
          binding_toolbarInclude, toolbarTitle);
    }
    // Reached only by a break, with id set to the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
