package gr.fenvomex.taxiplon.callback.base;

/**
 * Marks a screen that BaseActivity closes with the slide-out-right animation.
 */
public interface ISlideActivity {
}
