/*
 * Supplies the welcome ViewPager with three pages. Each page is inflated from the welcome layout
 * and shows the picture and the text found at the same position in two parallel arrays. Pages are
 * plain views: instantiateItem adds the view to the container and returns it as the page key,
 * destroyItem removes that same view, and isViewFromObject matches the two by identity.
 */
package gr.fenvomex.taxiplon.adapter.welcome;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import gr.fenvomex.taxiplon.R;
import gr.fenvomex.taxiplon.databinding.FragmentWelcomeBinding;

/**
 * The welcome pages: a picture and a line of text each.
 */
public class WelcomePagerAdapter extends PagerAdapter {
    /**
     * Kept index-aligned with TEXTS. getCount reads only TEXTS, so both arrays must stay the same
     * length.
     */
    private static final int[] IMAGES = {R.mipmap.ic_yellow_pin, R.drawable.ic_taxi_car_marker, R.drawable.ic_credit_card};
    private static final int[] TEXTS = {R.string.welcome_page_book, R.string.welcome_page_track, R.string.welcome_page_pay};

    @Override
    public int getCount() {
        return TEXTS.length;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        FragmentWelcomeBinding binding = FragmentWelcomeBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        binding.introImageView.setImageResource(IMAGES[position]);
        binding.introTextView.setText(TEXTS[position]);
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
