/*
 * Connects RideChooseDriverFragment to its layout: the constructor finds each required view by id,
 * fills the fragment's view fields and sends clicks on the choose-driver, done and close views to
 * onChooseDriverClick, onSubmitClick and onCloseClick. unbind later nulls those fields, removes
 * the three listeners and clears the target, so it can run only once.
 */
package gr.fenvomex.taxiplon.fragment.ride.drivers;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import gr.fenvomex.taxiplon.R;

public class RideChooseDriverFragment_ViewBinding implements Unbinder {
    private RideChooseDriverFragment target;

    private View chooseDriverTextViewView;
    private View rideSettingsDoneImageViewView;
    private View rideSettingsCloseImageViewView;

    @UiThread
    public RideChooseDriverFragment_ViewBinding(final RideChooseDriverFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.chooseDriverTextView, "field 'chooseDriver' and method 'onChooseDriverClick'");
        // The choose-driver view is stored as a plain View, so no cast is needed; it is also kept
        // for unbinding.
        target.chooseDriver = view;
        chooseDriverTextViewView = view;
        // A debouncing listener, so two taps handled before it re-enables toggle the selection
        // only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChooseDriverClick();
            }
        });
        target.chooseDriverHint = Utils.findRequiredView(source, R.id.chooseDriverHintTextView, "field 'chooseDriverHint'");
        target.driverOptionsContainer = Utils.findRequiredView(source, R.id.driverOptionsContainer, "field 'driverOptionsContainer'");
        target.extraNotes = Utils.findRequiredViewAsType(source, R.id.extraNotesEditText, "field 'extraNotes'", AppCompatEditText.class);
        // Done and close have no fragment field; only their listeners are bound and their views
        // kept for unbind.
        view = Utils.findRequiredView(source, R.id.rideSettingsDoneImageView, "method 'onSubmitClick'");
        rideSettingsDoneImageViewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSubmitClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.rideSettingsCloseImageView, "method 'onCloseClick'");
        rideSettingsCloseImageViewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCloseClick();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        RideChooseDriverFragment target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.chooseDriver = null;
        target.chooseDriverHint = null;
        target.driverOptionsContainer = null;
        target.extraNotes = null;

        // Listeners are removed so these views no longer call into the released fragment.
        chooseDriverTextViewView.setOnClickListener(null);
        chooseDriverTextViewView = null;
        rideSettingsDoneImageViewView.setOnClickListener(null);
        rideSettingsDoneImageViewView = null;
        rideSettingsCloseImageViewView.setOnClickListener(null);
        rideSettingsCloseImageViewView = null;
    }
}
