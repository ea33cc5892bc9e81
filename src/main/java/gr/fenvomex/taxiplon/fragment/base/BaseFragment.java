/*
 * Subclasses here create their presenter in onViewCreated after calling super, so the @BindView
 * fields are already bound, and register it with setPresenter; onDestroy later detaches it. Every
 * error callback of BaseView goes through isAttached, so a presenter result that arrives after the
 * fragment has left its host does nothing instead of touching a null activity. Each of these
 * callbacks only forwards to the matching method of the hosting activity.
 */
package gr.fenvomex.taxiplon.fragment.base;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import gr.fenvomex.taxiplon.activity.base.BaseActivity;
import gr.fenvomex.taxiplon.common.application.TaxiplonApplication;
import gr.fenvomex.taxiplon.core.common.provider.AnalyticsProvider;
import gr.fenvomex.taxiplon.mvp.presenter.base.BasePresenter;
import gr.fenvomex.taxiplon.mvp.view.base.BaseView;

/**
 * Base for the screens' fragments: binds ButterKnife once the view exists, holds the optional
 * presenter and passes the shared error dialogs to the hosting BaseActivity. Each fragment
 * supplies its own loading state and server error.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements BaseView {
    /**
     * Null until a subclass calls setPresenter. A fragment that never sets one, such as the ride
     * panels, skips detach in onDestroy.
     */
    private P presenter;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs before any subclass code that follows its super call, so the subclass's @BindView
        // fields are set before it uses them.
        ButterKnife.bind(this, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // Detaching happens once, when the fragment itself is destroyed, not each time only
            // its view goes away.
            presenter.detach();
        }
    }

    protected void setPresenter(P presenter) {
        this.presenter = presenter;
    }

    protected P getPresenter() {
        return presenter;
    }

    public BaseActivity getBaseActivity() {
        // Null while the fragment has no host. Throws ClassCastException if the host is not a
        // BaseActivity.
        return (BaseActivity) getActivity();
    }

    protected AnalyticsProvider getAnalyticsProvider() {
        return TaxiplonApplication.get().getApplicationModuleProvider().getAnalyticsProvider();
    }

    @Override
    public boolean isAttached() {
        // All three conditions must hold. Short-circuiting means the activity's own isAttached is
        // asked only once the fragment is added and the host is not null.
        return isAdded() && getBaseActivity() != null && getBaseActivity().isAttached();
    }

    @Override
    public void showNoInternetError() {
        if (isAttached()) {
            getBaseActivity().showNoInternetError();
        }
    }

    @Override
    public void showGenericError() {
        if (isAttached()) {
            getBaseActivity().showGenericError();
        }
    }

    @Override
    public void clearUserTokens() {
        if (isAttached()) {
            getBaseActivity().clearUserTokens();
        }
    }

    @Override
    public void onDriversStrike() {
        if (isAttached()) {
            getBaseActivity().onDriversStrike();
        }
    }

    @Override
    public void showServerError(String errorTitle, String errorDescription) {
        if (isAttached()) {
            getBaseActivity().showServerError(errorTitle, errorDescription);
        }
    }
}
