/*
 * Inflates one profile row and offers setters that each fill, show or hide a single child: the
 * text and icon, the arrow, the reminder text and the dark-mode switch. The rowText and rowIcon
 * attributes are applied once in the constructor; every other child keeps its layout defaults
 * until a setter runs.
 */
package gr.fenvomex.taxiplon.ui.profile.row;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import gr.fenvomex.taxiplon.R;
import gr.fenvomex.taxiplon.databinding.RowProfileDetailsBinding;

/**
 * One row of the profile screen: icon, text, optional reminder text or dark-mode switch, and an
 * arrow while the row can be edited. Text and icon can be set in XML (rowText, rowIcon).
 */
public class UserProfileRowView extends FrameLayout {
    private final RowProfileDetailsBinding binding;

    public UserProfileRowView(Context context) {
        this(context, null);
    }

    public UserProfileRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = RowProfileDetailsBinding.inflate(LayoutInflater.from(context), this, true);
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.UserProfileRowView);
        setText(typedArray.getString(R.styleable.UserProfileRowView_rowText));
        // 0 means no rowIcon was given; the icon view is then left as the layout declares it.
        final int icon = typedArray.getResourceId(R.styleable.UserProfileRowView_rowIcon, 0);
        if (icon != 0) {
            setIcon(icon);
        }
        // Recycled only after the last attribute is read.
        typedArray.recycle();
    }

    public void setText(String text) {
        binding.nameCategoryTextView.setText(text);
    }

    public void setTextColor(int color) {
        binding.nameCategoryTextView.setTextColor(color);
    }

    public void setIcon(int iconRes) {
        binding.iconImageView.setImageResource(iconRes);
        binding.iconImageView.setVisibility(VISIBLE);
    }

    /**
     * INVISIBLE keeps the icon's space, so the text stays aligned with rows that show an icon.
     */
    public void setIconInvisible(boolean invisible) {
        binding.iconImageView.setVisibility(invisible ? INVISIBLE : VISIBLE);
    }

    /**
     * A row that cannot be edited shows no arrow and takes no clicks.
     */
    public void setEditable(boolean editable) {
        // GONE, unlike the INVISIBLE used by setArrowInvisible, gives the arrow's space back.
        binding.arrowImageView.setVisibility(editable ? VISIBLE : GONE);
        // A click listener set after this call makes the view clickable again, so call this after
        // any listener is attached.
        setClickable(editable);
    }

    /**
     * Leaves clickability unchanged, so a row with a hidden arrow still takes clicks.
     */
    public void setArrowInvisible(boolean invisible) {
        binding.arrowImageView.setVisibility(invisible ? INVISIBLE : VISIBLE);
    }

    /**
     * GONE, so a hidden reminder takes no space in the row.
     */
    public void setAppointmentNotificationInvisible(boolean invisible) {
        binding.appointmentNotificationTextView.setVisibility(invisible ? GONE : VISIBLE);
    }

    public void setAppointmentNotificationText(String text) {
        binding.appointmentNotificationTextView.setText(text);
    }

    public void setAppointmentNotificationTextColor(int color) {
        binding.appointmentNotificationTextView.setTextColor(color);
    }

    public void setDarkModeSwitchInvisible(boolean invisible) {
        binding.darkModeSwitch.setVisibility(invisible ? GONE : VISIBLE);
    }

    /**
     * setChecked fires any checked-change listener attached to the switch when the state actually
     * changes.
     */
    public void setDarkModeSwitchState(boolean checked) {
        binding.darkModeSwitch.setChecked(checked);
    }
}
