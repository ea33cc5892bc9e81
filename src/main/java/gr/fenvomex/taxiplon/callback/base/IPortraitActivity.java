package gr.fenvomex.taxiplon.callback.base;

/**
 * Marks a screen that BaseActivity locks to portrait.
 */
public interface IPortraitActivity {
}
