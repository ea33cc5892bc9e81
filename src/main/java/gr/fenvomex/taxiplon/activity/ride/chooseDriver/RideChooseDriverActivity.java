/*
 * Shows the drivers who answered a reservation and lets the user pick one. It cancels the
 * reservation when a sixty-second countdown ends or when the user confirms the cancel dialog.
 * onCreate reads the reservation and ride from the intent, then starts the countdown and an RxJava
 * poll that asks the presenter for drivers every 5 seconds. The presenter answers through the
 * RideChooseDriverView callbacks, which refresh the list and the loading state. When a selection
 * succeeds, the active-ride screen opens and the task closes. The timer, poll and animator fields
 * are the shared running state that onDestroy releases.
 */
package gr.fenvomex.taxiplon.activity.ride.chooseDriver;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;

import gr.fenvomex.taxiplon.R;
import gr.fenvomex.taxiplon.activity.base.BaseMapActivityImpl;
import gr.fenvomex.taxiplon.activity.home.HomeActivity;
import gr.fenvomex.taxiplon.activity.ride.active.ActiveRideActivity;
import gr.fenvomex.taxiplon.adapter.ride.drivers.ChooseDriverRecyclerViewAdapter;
import gr.fenvomex.taxiplon.callback.base.IFadeActivity;
import gr.fenvomex.taxiplon.callback.base.IPortraitActivity;
import gr.fenvomex.taxiplon.common.utils.countDown.PersistentCountDownTimerUtil;
import gr.fenvomex.taxiplon.common.utils.dialog.base.IDialogNegativeCallback;
import gr.fenvomex.taxiplon.common.utils.dialog.base.IDialogPositiveCallback;
import gr.fenvomex.taxiplon.model.activity.home.Ride;
import gr.fenvomex.taxiplon.mvp.presenter.ride.chooseDriver.RideChooseDriverPresenter;
import gr.fenvomex.taxiplon.mvp.view.ride.chooseDriver.RideChooseDriverView;
import gr.fenvomex.taxiplon.network.parser.request.ride.chooseDriver.ChooseDriverFinishActionEnum;
import gr.fenvomex.taxiplon.network.parser.response.profile.history.details.Driver;
import gr.fenvomex.taxiplon.network.parser.response.ride.chooseDriver.ChooseDriverResponseWrapper;
import gr.fenvomex.taxiplon.network.parser.response.ride.overview.ReservationRegisterResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class RideChooseDriverActivity extends BaseMapActivityImpl<RideChooseDriverPresenter> implements
    RideChooseDriverView, IFadeActivity, IPortraitActivity {

  /**
   * Intent extra key for the ReservationRegisterResponse; its id drives polling, selection and
   * cancellation, and without it no poll starts and submit does nothing.
   */
  public static final String CHOOSE_DRIVER_ACTIVITY_RESERVATION_ARG = "CHOOSE_DRIVER_ACTIVITY_RESERVATION_ARG";

  /**
   * Intent extra key for the Ride handed on to the active-ride screen; without it that screen is
   * never started.
   */
  public static final String CHOOSE_DRIVER_ACTIVITY_RIDE_ARG = "CHOOSE_DRIVER_ACTIVITY_RIDE_ARG";

  /**
   * Milliseconds of one shrink pass of the pulse; with reverse repeat a full shrink-and-grow cycle
   * takes 1000 ms.
   */
  private static final long SCALE_DOWN_DURATION = 500L;

  /**
   * Scale the pulse shrinks to on both axes, 80% of full size.
   */
  private static final float SCALE_DOWN_VALUE = 0.8F;

  @BindView(R.id.chooseDriverRecyclerView)
  RecyclerView driversRecyclerView;

  @BindView(R.id.chooseDriverSubmit)
  ConstraintLayout chooseDriverSubmitButton;

  @BindView(R.id.chooseDriverTimer)
  AppCompatTextView chooseDriverTimerTextView;

  @BindView(R.id.progressBarView)
  View progressBar;

  private ReservationRegisterResponse reservationResponse;

  private ChooseDriverRecyclerViewAdapter chooseDriverRecyclerViewAdapter;

  private Ride ride;

  private PersistentCountDownTimerUtil persistentCountDownTimerUtil;

  /**
   * The 5-second poll subscription; it is disposed by the timer's finish, by cancelRequest, by its
   * own error handler and in onDestroy.
   */
  private Disposable recurringApiCallsForSelectDriver;

  /**
   * Set only by performPulseAnimation, so onDestroy null-checks it.
   */
  private ObjectAnimator scaleDown;

  @OnClick(R.id.chooseDriveCloseButton)
  void onRideOverviewCloseClick() {
    showRideCancellationDialog();
  }

  @OnClick(R.id.chooseDriverSubmit)
  void onChooseDriverSubmitButtonCalled() {
    // reservationResponse is null when the intent lacked it; in that case the tap is ignored.
    if (chooseDriverRecyclerViewAdapter != null && reservationResponse != null) {
      Driver selectedDriver = chooseDriverRecyclerViewAdapter.getSelectedDriver();
      // No driver row selected yet, so nothing is sent.
      if (selectedDriver == null) {
        return;
      }
      getPresenter().chooseDriverFinish(
          ChooseDriverFinishActionEnum.SELECT_DRIVER,
          selectedDriver,
          reservationResponse.getId()
      );
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_choose_driver);

    // Set before initLayout because the poll calls getPresenter() from its first tick.
    setPresenter(new RideChooseDriverPresenter(this));

    // Must run before initLayout; the poll is skipped while reservationResponse is still null.
    getPassData();
    initLayout(savedInstanceState);
    initHereMap(savedInstanceState);
  }

  @Override
  protected void onResume() {
    super.onResume();
    getApplicationModuleProvider().getAnalyticsProvider()
        .logScreenName(this, "RIDE SELECT DRIVER", null);
  }

  @Override
  public void onBackPressed() {
    // Back does not leave directly: the user must confirm the dialog, and confirming cancels the
    // reservation.
    showRideCancellationDialog();
  }

  @Override
  protected void onDestroy() {
    // Stops the timer, the poll and the animator so no tick, request result or animation frame
    // reaches views after destroy.
    super.onDestroy();

    if (persistentCountDownTimerUtil != null) {
      persistentCountDownTimerUtil.cancel();
    }

    if (recurringApiCallsForSelectDriver != null) {
      recurringApiCallsForSelectDriver.dispose();
    }

    if (scaleDown != null) {
      scaleDown.cancel();
    }
  }

  @Override
  public void onResultsForSelectDriverSuccess(ChooseDriverResponseWrapper response) {
    // The adapter is null only before initRecyclerView has run.
    if (chooseDriverRecyclerViewAdapter == null) {
      return;
    }
    // An empty list keeps the spinner on and submit disabled. For example, 0 drivers gives
    // showChooseDriverLoading(true), and 2 drivers gives false.
    showChooseDriverLoading(!areDriversToShow(response));
    chooseDriverRecyclerViewAdapter.setDrivers(response.getDrivers());
  }

  @Override
  public void onCancelSelectDriverSuccess(boolean isForcedCancelledFromUser) {
    Intent intent = new Intent();
    // The boolean goes back under this key with RESULT_CANCELED, and then the screen closes.
    intent.putExtra("RIDE_OVERVIEW_CANCEL_TAG", isForcedCancelledFromUser);
    setResult(RESULT_CANCELED, intent);
    finish();
  }

  /**
   * A null driver leaves the screen open. Otherwise the whole task is closed once the active-ride
   * screen has started; finishAffinity delivers no result, so none is set.
   */
  @Override
  public void onChooseDriverFinishSuccess(Driver driver, String callId) {
    if (driver == null) {
      return;
    }
    startActiveRideActivity(driver, callId);
    finishAffinity();
  }

  @Override
  public int getMapViewId() {
    // Returns the id of the view found by R.id.mapFragment, so the layout must contain that view.
    return findViewById(R.id.mapFragment).getId();
  }

  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {

  }

  /**
   * These four overrides configure BaseMapActivityImpl for this screen: no own-location pin, no
   * reverse geocoding, no tooltip, and interaction reported as disabled.
   */
  @Override
  public boolean shouldDisableMyLocationPin() {
    return true;
  }

  @Override
  public boolean shouldPerformReverseGeocoding() {
    return false;
  }

  @Override
  public boolean shouldShowTooltip() {
    return false;
  }

  @Override
  public boolean disableInteraction() {
    return true;
  }

  private void initLayout(Bundle savedInstanceState) {
    // Starts in the loading state so submit cannot be pressed before the first poll returns
    // drivers.
    showChooseDriverLoading(true);

    initRecyclerView();
    // reset() runs only on a fresh start with no saved state; after recreation the timer starts
    // without it.
    initTimer(savedInstanceState == null);
    initChooseDriverRequests();
  }

  private void initRecyclerView() {
    chooseDriverRecyclerViewAdapter = new ChooseDriverRecyclerViewAdapter();
    driversRecyclerView.setAdapter(chooseDriverRecyclerViewAdapter);
    // Turns off change animations so the row updates from the repeated setDrivers calls are not
    // cross-faded.
    if (driversRecyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
      ((SimpleItemAnimator) driversRecyclerView.getItemAnimator()).setSupportsChangeAnimations(
          false);
    }
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    driversRecyclerView.setLayoutManager(linearLayoutManager);
  }

  private void initTimer(boolean shouldResetRemainingAmountInMillis) {
    // The countdown gets 60000 ms, the default SharedPreferences, a timestamp key, and "ss" as the
    // format of the remaining time passed to each tick.
    persistentCountDownTimerUtil = new PersistentCountDownTimerUtil(
        60000L,
        PreferenceManager.getDefaultSharedPreferences(this),
        getString(R.string.preferences_choose_driver_timestamp),
        "ss"
    ) {
      @Override
      public void onPersistentCountDownTimerTick(String remainingTimeWithFormat) {
        // A tick can arrive after the screen is detached; the timer then cancels itself instead of
        // touching views.
        if (!RideChooseDriverActivity.this.isAttached()) {
          cancel();
          return;
        }
        // Appends two right single quotation marks, so 42 seconds shows as 42’’.
        chooseDriverTimerTextView
            .setText(String.format("%s\u2019\u2019", remainingTimeWithFormat));
      }

      @Override
      public void onPersistentCountDownFinish() {
        // On timeout, polling stops first so no driver result arrives during cancellation, then
        // the timer text hides and the reservation is cancelled with flag true.
        if (recurringApiCallsForSelectDriver != null) {
          recurringApiCallsForSelectDriver.dispose();
        }
        chooseDriverTimerTextView.setVisibility(View.GONE);
        cancelRequest(true);
      }
    };

    if (shouldResetRemainingAmountInMillis) {
      persistentCountDownTimerUtil.reset();
    }
    persistentCountDownTimerUtil.start();
  }

  private void initChooseDriverRequests() {
    if (reservationResponse == null) {
      return;
    }

    // The first tick fires at once and later ticks every 5 s; observeOn delivers each tick on the
    // main thread, where the presenter call is made.
    recurringApiCallsForSelectDriver = Observable.interval(0L, 5L, TimeUnit.SECONDS)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new Consumer<Long>() {
              @Override
              public void accept(Long aLong) {
                getPresenter().resultsForSelectDriverCallTaxi(reservationResponse.getId());
              }
            }, new Consumer<Throwable>() {
              @Override
              public void accept(Throwable throwable) {
                // On error the poll stops and is not restarted; the list keeps its last drivers.
                if (recurringApiCallsForSelectDriver != null) {
                  recurringApiCallsForSelectDriver.dispose();
                }
              }
            }
        );
  }

  private void getPassData() {
    Intent intent = getIntent();
    if (intent != null) {
      reservationResponse = intent.getParcelableExtra(CHOOSE_DRIVER_ACTIVITY_RESERVATION_ARG);
      ride = intent.getParcelableExtra(CHOOSE_DRIVER_ACTIVITY_RIDE_ARG);
    }
  }

  private void cancelRequest(boolean isForcedCancelledFromUser) {
    // Polling stops even when there is no reservation id to cancel.
    if (recurringApiCallsForSelectDriver != null) {
      recurringApiCallsForSelectDriver.dispose();
    }

    if (reservationResponse == null) {
      return;
    }
    // The flag is true when the countdown finished and false when the dialog was confirmed.
    getPresenter().cancelRide(reservationResponse.getId(), isForcedCancelledFromUser);
  }

  private void performPulseAnimation(View viewToScale) {
    scaleDown = ObjectAnimator.ofPropertyValuesHolder(
        viewToScale,
        PropertyValuesHolder.ofFloat("scaleX", SCALE_DOWN_VALUE),
        PropertyValuesHolder.ofFloat("scaleY", SCALE_DOWN_VALUE)
    );

    scaleDown.setDuration(SCALE_DOWN_DURATION);

    scaleDown.setInterpolator(new FastOutSlowInInterpolator());
    // Infinite reverse repeat shrinks the view to 0.8 in 500 ms and grows it back in 500 ms, until
    // cancel.
    scaleDown.setRepeatCount(ObjectAnimator.INFINITE);
    scaleDown.setRepeatMode(ObjectAnimator.REVERSE);

    scaleDown.start();
  }

  private void stopPulseAnimation() {
    scaleDown.cancel();
  }

  private void showChooseDriverLoading(boolean shouldBeShown) {
    int visibility = shouldBeShown ? View.VISIBLE : View.GONE;
    progressBar.setVisibility(visibility);
    // Both flags flip together, so while loading the submit layout ignores taps and shows its
    // disabled state.
    chooseDriverSubmitButton.setClickable(!shouldBeShown);
    chooseDriverSubmitButton.setEnabled(!shouldBeShown);
  }

  private boolean areDriversToShow(ChooseDriverResponseWrapper response) {
    // True for one or more drivers.
    return response.getDrivers().size() > 0;
  }

  /**
   * With no ride nothing is started. The caller still closes the task.
   */
  private void startActiveRideActivity(Driver selectedDriver, String callId) {
    if (ride == null) {
      return;
    }
    Intent activeRideIntent = ActiveRideActivity
        .getActiveRideIntent(this, selectedDriver, callId, ride, null, null, false);
    startActivity(activeRideIntent);
    finishAffinity();
  }

  private void showRideCancellationDialog() {
    // Shows no dialog when isAttached() is false.
    if (!isAttached()) {
      return;
    }

    showGenericDialog(
        getString(R.string.ride_cancellation_dialog_title),
        getString(R.string.ride_cancellation_dialog_message),
        getString(R.string.ride_cancellation_dialog_positive_text),
        getString(R.string.ride_cancellation_dialog_negative_text),
        new IDialogPositiveCallback() {
          @Override
          public void onIDialogPositiveClick(MaterialDialog dialog) {
            dialog.dismiss();
            // The reservation is cancelled with flag false before this screen finishes and
            // HomeActivity is started.
            cancelRequest(false);
            finish();
            Intent intent = new Intent(RideChooseDriverActivity.this.getApplicationContext(), HomeActivity.class);
            startActivity(intent);
          }
        },
        new IDialogNegativeCallback() {
          @Override
          public void onIDialogNegativeClick(MaterialDialog materialDialog) {
            materialDialog.dismiss();
          }
        }
    );
  }

}
