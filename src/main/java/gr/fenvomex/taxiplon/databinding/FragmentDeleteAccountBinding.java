/*
 * Gives typed access to the fragment_delete_account layout: a ConstraintLayout root with negative
 * and positive RoundedTextView buttons and two TextViews. Both inflate overloads end in bind,
 * which checks the four children in order and either returns the binding or throws an error naming
 * the first id it could not find.
 */
package gr.fenvomex.taxiplon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.taxiplon.R;
import gr.fenvomex.taxiplon.ui.textview.RoundedTextView;

public final class FragmentDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedTextView cancelNegativeButton;

  @NonNull
  public final RoundedTextView cancelPositiveButton;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  /**
   * Private, so every instance comes from bind after all four lookups have succeeded.
   */
  private FragmentDeleteAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedTextView cancelNegativeButton,
      @NonNull RoundedTextView cancelPositiveButton, @NonNull TextView textView,
      @NonNull TextView textView1) {
    this.rootView = rootView;
    this.cancelNegativeButton = cancelNegativeButton;
    this.cancelPositiveButton = cancelPositiveButton;
    this.textView = textView;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params until it is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here; the next lines attach the view, and they need a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeleteAccountBinding bind(@NonNull View rootView) {
    int id;
    // The first missing view ends the lookups; if textView and textView1 are both absent, the
    // message names textView.
    missingId: {
      id = R.id.cancelNegativeButton;
      RoundedTextView cancelNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelNegativeButton == null) {
        break missingId;
      }

      id = R.id.cancelPositiveButton;
      RoundedTextView cancelPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelPositiveButton == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; otherwise ClassCastException is thrown instead
      // of the missing-view error.
      return new FragmentDeleteAccountBinding((ConstraintLayout) rootView, cancelNegativeButton,
          cancelPositiveButton, textView, textView1);
    }
    // getResourceName turns the failing int id into package:id/entry text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
