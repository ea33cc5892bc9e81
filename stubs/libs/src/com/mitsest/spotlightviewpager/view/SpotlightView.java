// Stand-in for the spotlightviewpager library's SpotlightView (not served on Maven Central),
// written for this app: a plain dimmed overlay over the activity that frames each step's view
// and shows its title and subtitle; a tap moves to the next step, after the last it closes.
package com.mitsest.spotlightviewpager.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitsest.spotlightviewpager.model.SpotlightViewModel;

import java.util.List;

public class SpotlightView extends FrameLayout {
    private final List<SpotlightViewModel> models;
    private final TextView titleTextView;
    private final TextView subtitleTextView;
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int[] location = new int[2];
    private int index;
    private boolean closed;

    private SpotlightView(Context context, List<SpotlightViewModel> models) {
        super(context);
        this.models = models;
        setBackgroundColor(0xB3000000);
        setWillNotDraw(false);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);

        final LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        titleTextView = new TextView(context);
        titleTextView.setTextColor(Color.WHITE);
        titleTextView.setTextSize(20);
        subtitleTextView = new TextView(context);
        subtitleTextView.setTextColor(Color.WHITE);
        texts.addView(titleTextView);
        texts.addView(subtitleTextView);
        final int padding = (int) (24 * getResources().getDisplayMetrics().density);
        texts.setPadding(padding, padding, padding, padding);
        addView(texts, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        setOnClickListener(view -> next());
        showStep();
    }

    public static SpotlightView addSpotlightView(Activity activity, List<SpotlightViewModel> models) {
        final SpotlightView spotlightView = new SpotlightView(activity, models);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(spotlightView,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (models.isEmpty()) {
            spotlightView.close();
        }
        return spotlightView;
    }

    public boolean isClosed() {
        return closed;
    }

    public void close() {
        closed = true;
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    private void next() {
        models.get(index).getCallback().onSpotlightViewBeforeMove();
        index++;
        if (index >= models.size()) {
            close();
        } else {
            showStep();
        }
    }

    private void showStep() {
        if (index >= models.size()) {
            return;
        }
        final SpotlightViewModel model = models.get(index);
        titleTextView.setText(model.getTitle());
        subtitleTextView.setText(model.getSubtitle().getText());
        subtitleTextView.setMaxLines(model.getSubtitle().getMaxLines());
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (index >= models.size()) {
            return;
        }
        // Frames the step's view where it sits on screen.
        final int[] own = new int[2];
        getLocationOnScreen(own);
        final View target = models.get(index).getView();
        target.getLocationOnScreen(location);
        final float left = location[0] - own[0];
        final float top = location[1] - own[1];
        canvas.drawRect(left, top, left + target.getWidth(), top + target.getHeight(), framePaint);
    }
}
