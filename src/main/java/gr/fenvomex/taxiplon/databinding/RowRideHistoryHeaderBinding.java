/*
 * Wraps the row_ride_history_header layout and exposes its root LinearLayout and month text view
 * as typed fields. Both inflate overloads end in bind, which looks the text view up by id and
 * fails fast if the layout lacks it.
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

public final class RowRideHistoryHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView rowHistoryItemHeaderMonthText;

  private RowRideHistoryHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView rowHistoryItemHeaderMonthText) {
    this.rootView = rootView;
    this.rowHistoryItemHeaderMonthText = rowHistoryItemHeaderMonthText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRideHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRideHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; when attachToParent is true the view is added
    // by hand below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.row_ride_history_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRideHistoryHeaderBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, break leaves this block with id still holding the missing view's id,
    // which the error message below uses.
    missingId: {
      id = R.id.rowHistoryItemHeaderMonthText;
      AppCompatTextView rowHistoryItemHeaderMonthText = ViewBindings.findChildViewById(rootView, id);
      if (rowHistoryItemHeaderMonthText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be one or this throws
      // ClassCastException.
      return new RowRideHistoryHeaderBinding((LinearLayout) rootView, rowHistoryItemHeaderMonthText
      );
    }
    // The id is turned into its resource name so the exception names the missing view rather than
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
