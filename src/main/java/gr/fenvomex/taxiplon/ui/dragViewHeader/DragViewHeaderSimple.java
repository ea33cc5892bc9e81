/*
 * Inflates the header layout into this frame and copies the dragViewTitle attribute into its title
 * text once, at construction; later title changes must go through the inflated view itself.
 */
package gr.fenvomex.taxiplon.ui.dragViewHeader;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import gr.fenvomex.taxiplon.R;
import gr.fenvomex.taxiplon.databinding.LayoutDragViewHeaderBinding;

/**
 * Title row of a sliding panel; the title is set in XML (dragViewTitle).
 */
public class DragViewHeaderSimple extends FrameLayout {

    public DragViewHeaderSimple(Context context) {
        this(context, null);
    }

    public DragViewHeaderSimple(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot is true, so the inflated layout becomes this frame's child.
        final LayoutDragViewHeaderBinding binding =
                LayoutDragViewHeaderBinding.inflate(LayoutInflater.from(context), this, true);
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DragViewHeaderSimple);
        // With no dragViewTitle given, getString returns null and the title shows empty.
        binding.layoutDragViewTitle.setText(typedArray.getString(R.styleable.DragViewHeaderSimple_dragViewTitle));
        // The typed array is recycled only after its last read.
        typedArray.recycle();
    }
}
