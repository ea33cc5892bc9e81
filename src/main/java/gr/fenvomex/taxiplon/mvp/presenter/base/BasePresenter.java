package gr.fenvomex.taxiplon.mvp.presenter.base;

import android.core.networking.error.RetrofitException;

import gr.fenvomex.taxiplon.mvp.view.base.BaseView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Base of all presenters. Requests run on the io scheduler and deliver on the main thread; they
 * are kept until detach, which disposes them and releases the view.
 */
public abstract class BasePresenter<V extends BaseView> {
    private final CompositeDisposable disposables = new CompositeDisposable();
    private V view;

    public BasePresenter(V view) {
        this.view = view;
    }

    public V getView() {
        return view;
    }

    public boolean isViewAttached() {
        return view != null && view.isAttached();
    }

    public void detach() {
        disposables.clear();
        view = null;
    }

    protected <T> void makeRequest(Observable<T> observable, Consumer<T> onSuccess, Consumer<Throwable> onError) {
        disposables.add(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError));
    }

    /**
     * A network failure shows the no-internet error, any other failure the generic one.
     */
    protected void showThrowableError(RetrofitException exception) {
        if (!isViewAttached()) {
            return;
        }
        if (exception != null && exception.getKind() == RetrofitException.Kind.NETWORK) {
            getView().showNoInternetError();
        } else {
            getView().showGenericError();
        }
    }
}
