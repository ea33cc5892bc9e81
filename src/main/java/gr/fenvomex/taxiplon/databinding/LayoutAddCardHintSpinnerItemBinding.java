/*
 * Wraps a layout whose root is itself a TextView with no child views, so bind has nothing to look
 * up. Both inflate overloads create it from R.layout.layout_add_card_hint_spinner_item and pass it
 * straight to bind.
 */
package gr.fenvomex.taxiplon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import gr.fenvomex.taxiplon.R;

public final class LayoutAddCardHintSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LayoutAddCardHintSpinnerItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddCardHintSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddCardHintSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_add_card_hint_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null argument throws NullPointerException with message "rootView" before the cast. A
   * non-null view that is not a TextView throws ClassCastException instead.
   */
  @NonNull
  public static LayoutAddCardHintSpinnerItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutAddCardHintSpinnerItemBinding((TextView) rootView);
  }
}
