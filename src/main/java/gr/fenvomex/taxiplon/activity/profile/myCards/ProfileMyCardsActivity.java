/*
 * Shows the card management web page in a WebView on a modal, portrait-only screen, with the
 * shared loading view visible while each page loads.
 */
package gr.fenvomex.taxiplon.activity.profile.myCards;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import gr.fenvomex.taxiplon.R;
import gr.fenvomex.taxiplon.activity.base.BaseActivity;
import gr.fenvomex.taxiplon.callback.base.IModalActivity;
import gr.fenvomex.taxiplon.callback.base.IPortraitActivity;
import gr.fenvomex.taxiplon.common.utils.preferences.SharedPreferencesUtils;
import gr.fenvomex.taxiplon.databinding.ActivityProfileMyCardsBinding;

/**
 * The billing service's card page. When a card is saved the page goes to its "saved" address; only
 * then does this screen answer RESULT_OK (card available). Back leaves it without a card.
 */
public class ProfileMyCardsActivity extends BaseActivity implements IModalActivity, IPortraitActivity {
    /**
     * Compared against the URL path alone, so host, query and fragment are ignored; the match is
     * exact, so a trailing slash would not count.
     */
    private static final String CARD_SAVED_PATH = "/pages/cards/saved";

    private ActivityProfileMyCardsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProfileMyCardsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initToolbarWithClose(binding.toolbarLayout.toolbar, "");
        binding.profileCardsWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // onPageStarted and onPageFinished run for each navigation inside the page, so the
                // loader appears again on every page change.
                showLoading();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                hideLoading();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Because the saved address is intercepted, that page is never loaded; the screen
                // returns RESULT_OK and closes instead.
                if (CARD_SAVED_PATH.equals(request.getUrl().getPath())) {
                    setResult(RESULT_OK);
                    finish();
                    return true;
                }
                // Every other URL is left to the WebView to load itself.
                return false;
            }
        });
        // The string resource server_base_url must end with a slash, since the path is appended
        // without one; the language query comes from the stored preference.
        binding.profileCardsWebView.loadUrl(getString(R.string.server_base_url) + "pages/cards?lang="
                + SharedPreferencesUtils.getLanguageSelectionPreferenceForProfileCards());
    }

    @Override
    public void showLoading() {
        binding.loadingView.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        binding.loadingView.getRoot().setVisibility(View.GONE);
    }
}
