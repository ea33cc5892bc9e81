// Stand-in for the spotlightviewpager library's SpotlightViewModel (not served on Maven Central),
// written for this app: one walkthrough step, pointing at a view.
package com.mitsest.spotlightviewpager.model;

import android.view.View;

public class SpotlightViewModel {
    private final String title;
    private final SubtitleModel subtitle;
    private final View view;
    private final ISpotlightViewModel callback;

    public interface ISpotlightViewModel {
        void onSpotlightViewBeforeMove();
    }

    public SpotlightViewModel(String title, SubtitleModel subtitle, View view, ISpotlightViewModel callback) {
        this.title = title;
        this.subtitle = subtitle;
        this.view = view;
        this.callback = callback;
    }

    public String getTitle() {
        return title;
    }

    public SubtitleModel getSubtitle() {
        return subtitle;
    }

    public View getView() {
        return view;
    }

    public ISpotlightViewModel getCallback() {
        return callback;
    }
}
