/*
 * Extends SimpleConsumer so that every reply first hides the view's loading indicator, if the view
 * is still attached, before the parent's success or failure dispatch runs.
 */
package gr.fenvomex.taxiplon.network.consumers.base.response;

import gr.fenvomex.taxiplon.mvp.view.base.BaseView;
import gr.fenvomex.taxiplon.network.consumers.base.IResponseConsumer;
import gr.fenvomex.taxiplon.network.parser.base.response.CommonResponse;

/**
 * A SimpleConsumer that first hides the view's loading state.
 */
public class ResponseConsumer<T extends CommonResponse> extends SimpleConsumer<T> {

    public ResponseConsumer(BaseView view, IResponseConsumer<T> responseConsumer) {
        super(view, responseConsumer);
    }

    @Override
    public void accept(T response) {
        if (view != null && view.isAttached()) {
            view.hideLoading();
        }
        // Hiding comes first, so a callback that shows loading again is not undone afterwards.
        super.accept(response);
    }
}
