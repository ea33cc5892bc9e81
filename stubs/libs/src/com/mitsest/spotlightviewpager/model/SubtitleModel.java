// Stand-in for the spotlightviewpager library's SubtitleModel (not served on Maven Central),
// written for this app: the text under a spotlight's title and the lines it may take.
package com.mitsest.spotlightviewpager.model;

public class SubtitleModel {
    private final String text;
    private final int maxLines;

    public SubtitleModel(String text, int maxLines) {
        this.text = text;
        this.maxLines = maxLines;
    }

    public String getText() {
        return text;
    }

    public int getMaxLines() {
        return maxLines;
    }
}
