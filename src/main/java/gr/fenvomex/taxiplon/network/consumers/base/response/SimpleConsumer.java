package gr.fenvomex.taxiplon.network.consumers.base.response;

import gr.fenvomex.taxiplon.mvp.view.base.BaseView;
import gr.fenvomex.taxiplon.network.consumers.base.IResponseConsumer;
import gr.fenvomex.taxiplon.network.parser.base.response.CommonResponse;

import io.reactivex.functions.Consumer;

/**
 * Hands a reply to onSuccess when its result code is success, else to onFail; the view's loading
 * state is left alone (used for polling and background calls). Nothing is delivered once the view
 * has gone.
 */
public class SimpleConsumer<T extends CommonResponse> implements Consumer<T> {
    protected final BaseView view;
    private final IResponseConsumer<T> responseConsumer;

    public SimpleConsumer(BaseView view, IResponseConsumer<T> responseConsumer) {
        this.view = view;
        this.responseConsumer = responseConsumer;
    }

    @Override
    public void accept(T response) {
        if (view == null || !view.isAttached()) {
            return;
        }
        if (response != null && response.isSuccessful()) {
            responseConsumer.onSuccess(response);
        } else {
            responseConsumer.onFail(response);
        }
    }
}
