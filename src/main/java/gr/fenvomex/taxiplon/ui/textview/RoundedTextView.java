package gr.fenvomex.taxiplon.ui.textview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import gr.fenvomex.taxiplon.R;
import gr.fenvomex.taxiplon.ui.utils.RoundedBackgroundViewOutlineProvider;

/**
 * Text view used as an option button: background and content are clipped to rounded corners.
 */
public class RoundedTextView extends AppCompatTextView {

    public RoundedTextView(Context context) {
        this(context, null);
    }

    public RoundedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        new RoundedBackgroundViewOutlineProvider(getResources().getDimensionPixelSize(R.dimen.rounded_view_radius))
                .setView(this);
    }
}
