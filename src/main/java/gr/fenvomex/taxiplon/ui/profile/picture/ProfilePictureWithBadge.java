/*
 * Shows a profile photo, loaded with Picasso and cut to a circle, plus a badge. addIcon sets the
 * badge image and makes its container visible, and setProfileBadgeStyle paints the outer badge
 * container white and the inner one in the accent colour, using oval drawables built by circle.
 * The photo falls back to a placeholder image when the URL is blank or the load fails.
 */
package gr.fenvomex.taxiplon.ui.profile.picture;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.squareup.picasso.Picasso;

import gr.fenvomex.taxiplon.R;
import gr.fenvomex.taxiplon.databinding.LayoutProfilePictureWithBadgeBinding;
import gr.fenvomex.taxiplon.ui.utils.CircularImageTransformation;

/**
 * Round profile picture with an optional small icon badge at its bottom end corner.
 */
public class ProfilePictureWithBadge extends FrameLayout {
    private final LayoutProfilePictureWithBadgeBinding binding;

    public ProfilePictureWithBadge(Context context) {
        this(context, null);
    }

    public ProfilePictureWithBadge(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutProfilePictureWithBadgeBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * Nothing in this class hides the badge again once it has been shown.
     */
    public void addIcon(int iconRes) {
        binding.badgeImageView.setImageResource(iconRes);
        binding.badgeContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Draws the badge as an accent-coloured circle in a white ring.
     */
    public void setProfileBadgeStyle(Context context) {
        // Two nested ovals: the white outer one surrounds the accent-coloured inner one.
        binding.badgeContainer.setBackground(circle(ContextCompat.getColor(context, R.color.colorWhite)));
        binding.badgeInsideContainer.setBackground(circle(ContextCompat.getColor(context, R.color.colorAccent)));
    }

    public void setPictureUrl(String url) {
        // The radius is half the profile_picture_size dimension, so the result is a bitmap exactly
        // that many pixels wide, whatever the source size.
        final CircularImageTransformation transformation =
                new CircularImageTransformation(getResources().getDimensionPixelSize(R.dimen.profile_picture_size) / 2);
        // Blank URLs load the placeholder directly, as the driver card does.
        if (url == null || url.trim().isEmpty()) {
            // The placeholder goes through the same circular crop as a loaded photo.
            Picasso.get().load(R.mipmap.ic_profile_placeholder).transform(transformation).into(binding.pictureImageView);
        } else {
            // The placeholder shows while the image loads and is shown again if the load fails.
            Picasso.get()
                    .load(url)
                    .placeholder(R.mipmap.ic_profile_placeholder)
                    .error(R.mipmap.ic_profile_placeholder)
                    .transform(transformation)
                    .into(binding.pictureImageView);
        }
    }

    /**
     * Builds a new drawable on each call, so the two containers never share one instance.
     */
    private static GradientDrawable circle(int color) {
        final GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(color);
        return drawable;
    }
}
