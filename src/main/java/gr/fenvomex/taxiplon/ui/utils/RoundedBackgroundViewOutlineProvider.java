package gr.fenvomex.taxiplon.ui.utils;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Rounds all four corners of a view and clips its content to them.
 */
public class RoundedBackgroundViewOutlineProvider extends ViewOutlineProvider {
    protected final int radius;

    public RoundedBackgroundViewOutlineProvider(int radius) {
        this.radius = radius;
    }

    public void setView(View view) {
        view.setOutlineProvider(this);
        view.setClipToOutline(true);
    }

    @Override
    public void getOutline(View view, Outline outline) {
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
    }
}
