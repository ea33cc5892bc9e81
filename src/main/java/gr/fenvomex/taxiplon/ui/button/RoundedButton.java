/*
 * Rounds a button's corners by handing it to the shared rounded outline provider, whose radius is
 * the rounded_view_radius dimension in pixels.
 */
package gr.fenvomex.taxiplon.ui.button;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import gr.fenvomex.taxiplon.R;
import gr.fenvomex.taxiplon.ui.utils.RoundedBackgroundViewOutlineProvider;

/**
 * Button whose background and content are clipped to rounded corners.
 */
public class RoundedButton extends AppCompatButton {

    public RoundedButton(Context context) {
        this(context, null);
    }

    public RoundedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // setView installs the provider on this button and turns on outline clipping; the view
        // holds the provider, so no field keeps it here.
        new RoundedBackgroundViewOutlineProvider(getResources().getDimensionPixelSize(R.dimen.rounded_view_radius))
                .setView(this);
    }
}
