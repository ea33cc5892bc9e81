/*
 * Connects ProfileLoginActivity's bound fields and click methods to views found under a source
 * view, and undoes the wiring in unbind. The constructor looks up each view by id, fills the four
 * fields and registers debouncing listeners that call onForgotPassword, onLoginClick and
 * onFacebookLoginClick. The three clicked views are kept so unbind can later remove their
 * listeners.
 */
package gr.fenvomex.taxiplon.activity.profile.login;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import gr.fenvomex.taxiplon.R;
import gr.fenvomex.taxiplon.ui.editText.ElevatedEditText;

public class ProfileLoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null value marks the bindings as already released.
   */
  private ProfileLoginActivity target;

  private View forgotPasswordView;

  private View submitView;

  private View facebookLoginView;

  public ProfileLoginActivity_ViewBinding(ProfileLoginActivity target) {
    // The activity's decor view is the search root, so ids anywhere in its window are found.
    this(target, target.getWindow().getDecorView());
  }

  public ProfileLoginActivity_ViewBinding(final ProfileLoginActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // string names the member in that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mobilePhoneEditText = Utils.findRequiredViewAsType(source, R.id.mobilePhoneEditText, "field 'mobilePhoneEditText'", ElevatedEditText.class);
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.passwordEditText, "field 'passwordEditText'", ElevatedEditText.class);
    target.progressBar = Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    View view;
    view = Utils.findRequiredView(source, R.id.forgotPasswordTextView, "method 'onForgotPassword'");
    forgotPasswordView = view;
    // DebouncingOnClickListener drops a click that comes too soon after another, so a double tap
    // does not fire the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgotPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.submitButton, "method 'onLoginClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.profileLoginFacebookButton, "method 'onFacebookLoginClick'");
    facebookLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFacebookLoginClick();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileLoginActivity target = this.target;
    // A second call fails with an exception instead of working on views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mobilePhoneEditText = null;
    target.passwordEditText = null;
    target.progressBar = null;

    // Each listener is detached so the views no longer hold a reference to the activity.
    forgotPasswordView.setOnClickListener(null);
    forgotPasswordView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    facebookLoginView.setOnClickListener(null);
    facebookLoginView = null;
  }
}
