/*
 * Binds CategoryFragment's annotated fields to views found under the given source view and wires
 * the three click handlers. Each click-handling view is also kept in a field of its own so that
 * unbind can remove its listener. unbind clears both the fragment's fields and these references,
 * and can run only once.
 */
package gr.fenvomex.taxiplon.fragment.category;

import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import gr.fenvomex.taxiplon.R;
import gr.fenvomex.taxiplon.ui.profile.picture.ProfilePictureWithBadge;

public class CategoryFragment_ViewBinding implements Unbinder {

    /**
     * Becomes null after unbind, which marks the binding as cleared.
     */
    private CategoryFragment target;

    /**
     * These keep the clickable views so unbind can remove their listeners even after the target's
     * fields are set to null.
     */
    private View profilePhotoImageView;
    private View termsOfUseTextView;
    private View logOutImageView;

    @UiThread
    public CategoryFragment_ViewBinding(final CategoryFragment target, View source) {
        this.target = target;
        
        // findRequiredViewAsType throws if the id is missing or the view is of another class. The
        // quoted text names the field in that error.
        target.categoryRecyclerView = Utils.findRequiredViewAsType(source, R.id.categoryRecyclerView, "field 'categoryRecyclerView'", RecyclerView.class);

        // One lookup serves both the field and the click method, so the description lists both.
        View view = Utils.findRequiredView(source, R.id.profilePhotoImageView, "field 'profilePhotoPictureWithBadge' and method 'onProfilePictureWithBadgeClick'");
        target.profilePhotoPictureWithBadge = Utils.castView(view, R.id.profilePhotoImageView, "field 'profilePhotoPictureWithBadge'", ProfilePictureWithBadge.class);
        profilePhotoImageView = view;
        // DebouncingOnClickListener drops clicks that come in a rapid burst, so a double tap calls
        // the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onProfilePictureWithBadgeClick();
            }
        });

        target.profileNameTextView = Utils.findRequiredViewAsType(source, R.id.profileNameTextView, "field 'profileNameTextView'", AppCompatTextView.class);
        target.callCenterSeekBar = Utils.findRequiredViewAsType(source, R.id.callCenterSeekBar, "field 'callCenterSeekBar'", SeekBar.class);
        target.versionText = Utils.findRequiredViewAsType(source, R.id.versionText, "field 'versionText'", AppCompatTextView.class);

        view = Utils.findRequiredView(source, R.id.termsOfUseText, "field 'termsOfUseText' and method 'onTermsOfUseTextClick'");
        target.termsOfUseText = Utils.castView(view, R.id.termsOfUseText, "field 'termsOfUseText'", AppCompatTextView.class);
        termsOfUseTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTermsOfUseTextClick();
            }
        });

        // Bound as a plain View, so showLoading and hideLoading can only change its visibility.
        target.fragmentLoginProgressBar = Utils.findRequiredView(source, R.id.progressBar, "field 'fragmentLoginProgressBar'");

        // The logout view gets only a click handler; the fragment has no field for it.
        view = Utils.findRequiredView(source, R.id.logOutImageView, "method 'onLogOutClick'");
        logOutImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLogOutClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CategoryFragment target = this.target;
        // A second call throws instead of failing later on the nulled references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        
        target.categoryRecyclerView = null;
        target.profilePhotoPictureWithBadge = null;
        target.profileNameTextView = null;
        target.callCenterSeekBar = null;
        target.versionText = null;
        target.termsOfUseText = null;
        target.fragmentLoginProgressBar = null;

        // Removing the listeners drops the anonymous classes that hold the fragment, so the views
        // no longer keep it reachable.
        profilePhotoImageView.setOnClickListener(null);
        profilePhotoImageView = null;
        termsOfUseTextView.setOnClickListener(null);
        termsOfUseTextView = null;
        logOutImageView.setOnClickListener(null);
        logOutImageView = null;
    }
}
