package gr.fenvomex.taxiplon.mvp.view.base;

/**
 * What every presenter may ask of its screen. BaseActivity and BaseFragment implement the shared
 * part; each screen supplies its own loading state.
 */
public interface BaseView {
    boolean isAttached();

    void showLoading();

    void hideLoading();

    void showNoInternetError();

    void showGenericError();

    void clearUserTokens();

    void onDriversStrike();

    void showServerError(String errorTitle, String errorDescription);

    void showServerError(String errorDescription);
}
