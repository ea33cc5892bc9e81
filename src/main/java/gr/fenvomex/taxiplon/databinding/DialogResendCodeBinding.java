/*
 * Binds the dialog_resend_code layout, whose LinearLayout root holds one required text view,
 * resendCodeTimeTextView. inflate builds the tree and calls bind. bind returns the wrapper when
 * the text view is found and otherwise throws a NullPointerException naming its ID.
 */
package gr.fenvomex.taxiplon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.taxiplon.R;

public final class DialogResendCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView resendCodeTimeTextView;

  private DialogResendCodeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView resendCodeTimeTextView) {
    this.rootView = rootView;
    this.resendCodeTimeTextView = resendCodeTimeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogResendCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogResendCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_resend_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogResendCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.resendCodeTimeTextView;
      // The search covers the root's descendants but not the root itself. A view of another class
      // under this ID fails the typed assignment with ClassCastException.
      AppCompatTextView resendCodeTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (resendCodeTimeTextView == null) {
        break missingId;
      }

      // Cast requires the root to be a LinearLayout; reaching here means the only lookup
      // succeeded.
      return new DialogResendCodeBinding((LinearLayout) rootView, resendCodeTimeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
