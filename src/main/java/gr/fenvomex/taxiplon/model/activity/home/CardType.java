package gr.fenvomex.taxiplon.model.activity.home;

/**
 * The brand of a saved payment card, shown by its icon.
 */
public class CardType {
    private final int drawableRes;

    public CardType(int drawableRes) {
        this.drawableRes = drawableRes;
    }

    public int getDrawableRes() {
        return drawableRes;
    }
}
