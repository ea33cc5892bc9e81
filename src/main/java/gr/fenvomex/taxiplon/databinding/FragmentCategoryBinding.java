/*
 * Gives typed access to the fragment_category layout: a call-center card with a seek bar and text,
 * a category RecyclerView, a header frame, logout and decorative images, terms and version texts,
 * and a nested loading view. Both inflate overloads end in bind, which resolves all ten children
 * in a fixed order. If every child is found it returns the binding; otherwise it throws an error
 * naming the first id it could not find. The references are set once in the constructor and never
 * change.
 */
package gr.fenvomex.taxiplon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.taxiplon.R;

public final class FragmentCategoryBinding implements ViewBinding {
  /**
   * bind casts the view it is given to ConstraintLayout, so the top element of the layout must be
   * one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView callCenterButton;

  @NonNull
  public final SeekBar callCenterSeekBar;

  @NonNull
  public final AppCompatTextView callCenterTextView;

  @NonNull
  public final RecyclerView categoryRecyclerView;

  @NonNull
  public final FrameLayout headerFrameLayout;

  @NonNull
  public final AppCompatImageView logOutImageView;

  /**
   * A nested binding rather than a view, so the loading layout's children are reached through its
   * fields.
   */
  @NonNull
  public final LayoutLoadingBinding progressBar;

  @NonNull
  public final AppCompatImageView sideNavShapes;

  @NonNull
  public final AppCompatTextView termsOfUseText;

  @NonNull
  public final AppCompatTextView versionText;

  /**
   * Private, so instances exist only after bind has found every child.
   */
  private FragmentCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView callCenterButton, @NonNull SeekBar callCenterSeekBar,
      @NonNull AppCompatTextView callCenterTextView,
      @NonNull RecyclerView categoryRecyclerView, @NonNull FrameLayout headerFrameLayout,
      @NonNull AppCompatImageView logOutImageView, @NonNull LayoutLoadingBinding progressBar,
      @NonNull AppCompatImageView sideNavShapes, @NonNull AppCompatTextView termsOfUseText,
      @NonNull AppCompatTextView versionText) {
    this.rootView = rootView;
    this.callCenterButton = callCenterButton;
    this.callCenterSeekBar = callCenterSeekBar;
    this.callCenterTextView = callCenterTextView;
    this.categoryRecyclerView = categoryRecyclerView;
    this.headerFrameLayout = headerFrameLayout;
    this.logOutImageView = logOutImageView;
    this.progressBar = progressBar;
    this.sideNavShapes = sideNavShapes;
    this.termsOfUseText = termsOfUseText;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params, and the next lines handle attachment;
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id holding that view's id; if sideNavShapes is missing,
    // the loading binding has already been built, the two text views after it are never looked up,
    // and the error names sideNavShapes.
    missingId: {
      id = R.id.callCenterButton;
      CardView callCenterButton = ViewBindings.findChildViewById(rootView, id);
      if (callCenterButton == null) {
        break missingId;
      }

      id = R.id.callCenterSeekBar;
      SeekBar callCenterSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (callCenterSeekBar == null) {
        break missingId;
      }

      id = R.id.callCenterTextView;
      AppCompatTextView callCenterTextView = ViewBindings.findChildViewById(rootView, id);
      if (callCenterTextView == null) {
        break missingId;
      }

      id = R.id.categoryRecyclerView;
      RecyclerView categoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.headerFrameLayout;
      FrameLayout headerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerFrameLayout == null) {
        break missingId;
      }

      id = R.id.logOutImageView;
      AppCompatImageView logOutImageView = ViewBindings.findChildViewById(rootView, id);
      if (logOutImageView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // Fetched as a plain View and then wrapped by LayoutLoadingBinding.bind, because the field
      // stores that binding rather than the view.
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_progressBar = LayoutLoadingBinding.bind(progressBar);

      id = R.id.sideNavShapes;
      AppCompatImageView sideNavShapes = ViewBindings.findChildViewById(rootView, id);
      if (sideNavShapes == null) {
        break missingId;
      }

      id = R.id.termsOfUseText;
      AppCompatTextView termsOfUseText = ViewBindings.findChildViewById(rootView, id);
      if (termsOfUseText == null) {
        break missingId;
      }

      id = R.id.versionText;
      AppCompatTextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new FragmentCategoryBinding((ConstraintLayout) rootView, callCenterButton,
          callCenterSeekBar, callCenterTextView, categoryRecyclerView, headerFrameLayout,
          logOutImageView, binding_progressBar, sideNavShapes, termsOfUseText, versionText);
    }
    // Yields package:id/entry, for example "<package>:id/versionText" when the version text is the
    // first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
