package gr.fenvomex.taxiplon.ui.utils;

import android.graphics.Outline;
import android.view.View;

/**
 * Rounds only the top corners: the outline reaches one radius below the view, so the bottom
 * corners stay square.
 */
public class TopRoundedBackgroundViewOutlineProvider extends RoundedBackgroundViewOutlineProvider {

    public TopRoundedBackgroundViewOutlineProvider(int radius) {
        super(radius);
    }

    @Override
    public void getOutline(View view, Outline outline) {
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight() + radius, radius);
    }
}
