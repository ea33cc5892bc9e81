/*
 * Clips an image button to the oval that fills its bounds. The constructor installs an outline
 * provider and turns on outline clipping, so what the button draws stays inside that oval.
 */
package gr.fenvomex.taxiplon.ui.button;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageButton;

/**
 * Image button clipped to a circle.
 */
public class CircularImageButton extends AppCompatImageButton {

    public CircularImageButton(Context context) {
        this(context, null);
    }

    public CircularImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The oval is rebuilt from the current width and height each time the outline is
                // asked for, so a button that is not square gets an ellipse rather than a circle.
                outline.setOval(0, 0, view.getWidth(), view.getHeight());
            }
        });
        // Without this the outline only shapes the shadow; nothing drawn is clipped.
        setClipToOutline(true);
    }
}
