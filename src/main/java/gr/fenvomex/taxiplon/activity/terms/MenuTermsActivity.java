/*
 * Shows the backend terms page in a web view under a toolbar that has a close action and an empty
 * title. onCreate builds the page address from the server base URL resource, a fixed path and the
 * saved language. The overridden loading hooks are left empty, so nothing is shown while the page
 * loads.
 */
package gr.fenvomex.taxiplon.activity.terms;

import android.os.Bundle;

import gr.fenvomex.taxiplon.R;
import gr.fenvomex.taxiplon.activity.base.BaseActivity;
import gr.fenvomex.taxiplon.callback.base.IModalActivity;
import gr.fenvomex.taxiplon.callback.base.IPortraitActivity;
import gr.fenvomex.taxiplon.common.utils.preferences.SharedPreferencesUtils;
import gr.fenvomex.taxiplon.databinding.ActivityTermsBinding;

/**
 * The backend's terms of use page, in the app's language.
 */
public class MenuTermsActivity extends BaseActivity implements IModalActivity, IPortraitActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityTermsBinding binding = ActivityTermsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initToolbarWithClose(binding.toolbarInclude.toolbar, "");
        // The path is joined with no slash of its own, so the base URL resource must end with one.
        // For example, a saved language "en" gives <base>pages/terms?lang=en.
        binding.contentWebView.loadUrl(getString(R.string.server_base_url) + "pages/terms?lang=" + SharedPreferencesUtils.getLanguage());
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
