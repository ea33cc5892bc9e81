/*
 * Two callbacks, success and failure, that each receive the same reply type.
 */
package gr.fenvomex.taxiplon.network.consumers.base;

public interface IResponseConsumer<T> {
    void onSuccess(T response);

    void onFail(T response);
}
