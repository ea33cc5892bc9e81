package gr.fenvomex.taxiplon.callback.base;

/**
 * Marks a screen that BaseActivity closes with the fade animation.
 */
public interface IFadeActivity {
}
