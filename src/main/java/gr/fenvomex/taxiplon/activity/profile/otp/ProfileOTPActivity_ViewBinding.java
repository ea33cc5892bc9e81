/*
 * Binds the OTP activity to its layout. It finds the PIN field, phone text view, scroll view,
 * toolbar and progress bar by id under a root view and stores them in the activity's fields. It
 * also routes taps on the request-code text to onRequestOTPClick. The one-argument constructor
 * uses the window's decor view as that root. unbind undoes these steps once.
 */
package gr.fenvomex.taxiplon.activity.profile.otp;

import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alimuzaffar.lib.pin.PinEntryEditText;

import gr.fenvomex.taxiplon.R;

public class ProfileOTPActivity_ViewBinding implements Unbinder {
  private ProfileOTPActivity target;

  /**
   * Held so that unbind can detach the click listener from this view.
   */
  private View requestOTPTextView;

  public ProfileOTPActivity_ViewBinding(ProfileOTPActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProfileOTPActivity_ViewBinding(final ProfileOTPActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the id is missing from the
    // layout or the view has another type.
    target.pinEntryEditText = Utils.findRequiredViewAsType(source, R.id.pinEntryEditText, "field 'pinEntryEditText'", PinEntryEditText.class);
    target.mobilePhoneTextView = Utils.findRequiredViewAsType(source, R.id.mobilePhoneTextView, "field 'mobilePhoneTextView'", AppCompatTextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progressBar = Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    view = Utils.findRequiredView(source, R.id.requestOTPTextView, "method 'onRequestOTPClick'");
    requestOTPTextView = view;
    // Debouncing drops rapid repeat taps, so one double tap cannot ask for two codes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRequestOTPClick();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileOTPActivity target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pinEntryEditText = null;
    target.mobilePhoneTextView = null;
    target.scrollView = null;
    target.toolbar = null;
    target.progressBar = null;

    // Removing the listener stops the view from calling back into the activity after unbinding.
    requestOTPTextView.setOnClickListener(null);
    requestOTPTextView = null;
  }
}
