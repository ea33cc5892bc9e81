package gr.fenvomex.taxiplon.callback.base;

/**
 * Marks a screen that BaseActivity closes with the modal (zoom in, slide down) animation.
 */
public interface IModalActivity {
}
