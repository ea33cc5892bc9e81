package gr.fenvomex.taxiplon.network.consumers.error.common;

import android.core.networking.error.RetrofitException;

import org.greenrobot.eventbus.EventBus;

import gr.fenvomex.taxiplon.common.event.BlockedUserEvent;
import gr.fenvomex.taxiplon.mvp.view.base.BaseView;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * Turns a failed call into a RetrofitException and hands it to the presenter's IErrorConsumer,
 * which shows it on the view. Before that it hides the loading state, signs the user out on 401
 * (invalid token) and posts BlockedUserEvent when the error body says "user_blocked".
 */
public class ErrorConsumer<V extends BaseView> implements Consumer<Throwable> {
    private static final String USER_BLOCKED = "user_blocked";
    private static final int UNAUTHORIZED = 401;

    private final V view;
    private final IErrorConsumer errorConsumer;

    public ErrorConsumer(V view, IErrorConsumer errorConsumer) {
        this.view = view;
        this.errorConsumer = errorConsumer;
    }

    @Override
    public void accept(Throwable throwable) {
        Timber.e(throwable);
        RetrofitException exception = RetrofitException.from(throwable);
        if (exception.getErrorBody() != null && USER_BLOCKED.equalsIgnoreCase(exception.getErrorBody().getError())) {
            EventBus.getDefault().post(new BlockedUserEvent());
        }
        if (view == null || !view.isAttached()) {
            return;
        }
        view.hideLoading();
        if (exception.getKind() == RetrofitException.Kind.HTTP && exception.getCode() == UNAUTHORIZED) {
            view.clearUserTokens();
        }
        errorConsumer.onError(exception);
    }

    public interface IErrorConsumer {
        void onError(RetrofitException exception);
    }
}
