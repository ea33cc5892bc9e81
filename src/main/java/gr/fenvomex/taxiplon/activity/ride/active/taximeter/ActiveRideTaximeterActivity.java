/*
 * Shows the cost, duration, driver and payment method of a ride that is ending, and takes the
 * rider through payment, rating and back to the home screen. The presenter keeps the current ride
 * and runs two recurring status requests. It reports back through the view callbacks here, and
 * these in turn call presenter methods. Card payment runs in PaymentActivity under request code
 * 21. Its result codes decide whether to reopen it, switch to cash or show a failure. Each
 * successful path ends in RideRatingActivity under request code 24, then a success dialog, then
 * HomeActivity with the task stack cleared. The payment options fragment is hosted in a sliding
 * panel managed by a delegate. The isPayedByCash flag is the only payment state kept in the
 * activity.
 */
package gr.fenvomex.taxiplon.activity.ride.active.taximeter;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import gr.fenvomex.taxiplon.R;
import gr.fenvomex.taxiplon.activity.base.BaseActivity;
import gr.fenvomex.taxiplon.activity.home.HomeActivity;
import gr.fenvomex.taxiplon.activity.profile.myCards.ProfileMyCardsActivity;
import gr.fenvomex.taxiplon.activity.ride.active.payment.PaymentActivity;
import gr.fenvomex.taxiplon.activity.ride.rating.RideRatingActivity;
import gr.fenvomex.taxiplon.callback.ride.rating.RatingOptionsCallback;
import gr.fenvomex.taxiplon.common.delegates.slidingUpPanelLayout.SlidingUpPanelLayoutDelegate;
import gr.fenvomex.taxiplon.common.event.CardPaymentChangeEvent;
import gr.fenvomex.taxiplon.common.event.RideCostEvent;
import gr.fenvomex.taxiplon.common.locale.LocaleUtils;
import gr.fenvomex.taxiplon.common.utils.app.AppUtils;
import gr.fenvomex.taxiplon.common.utils.dialog.base.IDialogNegativeCallback;
import gr.fenvomex.taxiplon.common.utils.dialog.base.IDialogPositiveCallback;
import gr.fenvomex.taxiplon.common.utils.preferences.SharedPreferencesUtils;
import gr.fenvomex.taxiplon.common.utils.typeface.CustomTypefaceSpan;
import gr.fenvomex.taxiplon.fragment.ride.payment.RidePaymentOptionsFragment;
import gr.fenvomex.taxiplon.model.activity.home.Ride;
import gr.fenvomex.taxiplon.mvp.presenter.ride.payment.ActiveRideTaximeterPresenter;
import gr.fenvomex.taxiplon.mvp.view.ride.payment.ActiveRideTaximeterView;
import gr.fenvomex.taxiplon.network.parser.response.profile.history.details.Driver;
import gr.fenvomex.taxiplon.network.parser.response.ride.activeRide.status.DriverStatusEnum;
import gr.fenvomex.taxiplon.network.parser.response.ride.overview.findClosest.CallStatusEnum;
import gr.fenvomex.taxiplon.network.parser.response.ride.paymentMethod.PaymentMethod;
import gr.fenvomex.taxiplon.ui.PickupDestinationViewRedesign;
import gr.fenvomex.taxiplon.ui.button.RoundedButton;
import gr.fenvomex.taxiplon.ui.driver.choose.DriverCardView;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class ActiveRideTaximeterActivity extends BaseActivity<ActiveRideTaximeterPresenter> implements
    ActiveRideTaximeterView, RatingOptionsCallback, RidePaymentOptionsFragment.PaymentOptionsCallback {
  /**
   * Extra key for the Ride parcelable. onCreate reads it, and the same key is used when the ride
   * is passed on to PaymentActivity.
   */
  public static final String TAXIMETRO_ACTIVITY_RIDE_ARG = "TAXIMETRO_ACTIVITY_RIDE_ARG";
  /**
   * Star rating shown on the driver card when the driver has no rating value.
   */
  private static final float NO_EVALUATION = 5.0f;

  @BindView(R.id.progressBarView)
  View progressBarView;
  @BindView(R.id.addressDurationCostContainer)
  ConstraintLayout addressDurationCostContainer;
  @BindView(R.id.slidingUpPanelLayout)
  SlidingUpPanelLayout slidingUpPanelLayout;
  @BindView(R.id.activeRideTaximeterDriverCard)
  DriverCardView activeRideTaximeterDriverCard;
  @BindView(R.id.activeRideTaximeterDriverCardView)
  CardView activeRideTaximeterDriverCardView;
  @BindView(R.id.durationCostDurationValueText)
  AppCompatTextView durationCostDurationValueText;
  @BindView(R.id.durationCostCostValueText)
  AppCompatTextView durationCostCostValueText;
  @BindView(R.id.durationCostPaymentMethodArrowImageView)
  AppCompatImageView durationCostPaymentMethodArrowImageView;
  @BindView(R.id.durationCostPaymentMethodImageView)
  AppCompatImageView durationCostPaymentMethodImageView;
  @BindView(R.id.durationCostPaymentMethodText)
  AppCompatTextView durationCostPaymentMethodText;
  @BindView(R.id.durationCostPaymentMethodContainer)
  ConstraintLayout durationCostPaymentMethodContainer;
  @BindView(R.id.activeRideTaximeterSubmitButton)
  RoundedButton activeRideTaximeterSubmitButton;
  @BindView(R.id.pickupDestinationView)
  PickupDestinationViewRedesign pickupDestinationView;

  private final static String RATING_OPTIONS_FRAGMENT_TAG = "RATING_OPTIONS_FRAGMENT_TAG";
  private final static String PAYMENT_METHOD_FRAGMENT_TAG = "PAYMENT_METHOD_FRAGMENT_TAG";
  /**
   * The delegate owns the drag-view fragment container. The two tags are the only fragments it is
   * told about, and it swaps between them and collapses the panel.
   */
  private final SlidingUpPanelLayoutDelegate slidingUpPanelLayoutDelegate =
      new SlidingUpPanelLayoutDelegate(R.id.dragViewFragmentContainer,
          new String[]{RATING_OPTIONS_FRAGMENT_TAG, PAYMENT_METHOD_FRAGMENT_TAG});

  /**
   * Set the first time a cash payment succeeds. It keeps onSuccessfulPaymentWithCash from
   * cancelling polling and opening the rating screen twice, and it is passed to
   * handleRatingFragmentVisibility on close and back.
   */
  private boolean isPayedByCash = false;

  @OnClick(R.id.activeRideTaximeterSubmitButton)
  public void onSubmitClicked() {
    // The presenter decides the next step, which may call doPayRide or
    // showRidePayByCardConfirmationDialog.
    getPresenter().handlePayment();
  }

  @OnClick(R.id.dragViewCloseImage)
  void onDragViewCloseImageClick() {
    slidingUpPanelLayoutDelegate.collapseBottomDragView();
    handleRatingFragmentVisibility(this.isPayedByCash);
  }

  @OnClick(R.id.durationCostPaymentMethodContainer)
  void onPaymentMethodTextViewClicked() {
    // Gives the fragment the presenter's current ride so the options can reflect it. The choice
    // comes back through onPaymentOptionDoneButtonClicked.
    slidingUpPanelLayoutDelegate.replaceFragment(getSupportFragmentManager(),
        RidePaymentOptionsFragment.newInstance(getPresenter().getCurrentActiveRide()));
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_ride_taximeter);
    final Ride rideArgument = getIntent().getParcelableExtra(TAXIMETRO_ACTIVITY_RIDE_ARG);
    // The presenter must exist before initLayout runs, because every step there reads the ride
    // through getPresenter().
    setPresenter(new ActiveRideTaximeterPresenter(this, rideArgument));
    initLayout();
    // Runs after the layout is ready, so any openPaymentWebView callback finds bound views.
    getPresenter().firstTimeOpenPaymentWebView();
  }

  @Override
  protected void onResume() {
    super.onResume();
    getApplicationModuleProvider().getAnalyticsProvider().logScreenName(this, "PAYMENT", null);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Stops both polling loops so that no status callback reaches a destroyed activity.
    getPresenter().cancelRecurringApiCallsForDriverInCallInfo();
    getPresenter().cancelRecurringApiCallsForCallInfo();
  }

  @Override
  public void showNetworkError() {
    final String title = getString(R.string.global_error_title);
    final String content = getString(R.string.global_error_network);
    final String positiveButtonText = getString(R.string.global_ok);

    showGenericDialog(title, content, positiveButtonText,
        null, null, null);
  }

  @Override
  public void hideLoading() {
    progressBarView.setVisibility(View.GONE);
  }

  @Override
  public void showLoading() {
  }

  @Override
  public void doPayRide(Ride ride) {
    if(ride == null){
      return;
    }
    // Saves the chosen method as its integer value before paying. A non-null ride with a null
    // payment method would throw here.
    SharedPreferencesUtils.setPaymentOption(this, ride.getPaymentMethod().getIntegerValue());
    getPresenter().payRide();
  }

  @Override
  public void disablePaymentButton() {
    activeRideTaximeterSubmitButton.setEnabled(false);
  }

  @Override
  public void enablePaymentButton() {
    activeRideTaximeterSubmitButton.setEnabled(true);
  }

  @Override
  public void openPaymentWebView(final Ride currentRide) {
    final Bundle arguments = new Bundle();
    arguments.putParcelable(TAXIMETRO_ACTIVITY_RIDE_ARG, currentRide);
    startActivityForResultModal(new Intent(this, PaymentActivity.class),
        21, arguments);
  }

  @Override
  public void closePaymentScreenIfNeeded(final int updatedRideCost) {
    // Does not close anything itself. It only broadcasts the new cost as a RideCostEvent for
    // subscribers.
    EventBus.getDefault().post(new RideCostEvent(updatedRideCost));
  }

  @Override
  public void onNotChargeCreditCardFromEveryPay() {
    final String title = getString(R.string.global_error_title);
    final String content = getString(R.string.ride_payment_dialog_failed);
    final String positiveButtonText = getString(R.string.global_ok);
    // A failed card charge still leads on to rating once the user presses OK.
    showGenericDialog(title, content, positiveButtonText, null,
        new IDialogPositiveCallback() {
          @Override
          public void onIDialogPositiveClick(MaterialDialog dialog) {
            dialog.dismiss();
            hideLoading();
            showRating();
          }
        }, null);
  }

  @Override
  public void onSuccessfulPaymentWithCash() {
    // Returns early when detached or when cash was already handled, so repeated status callbacks
    // show the rating screen only once.
    if(!isAttached() || isPayedByCash) {
      return;
    }
    isPayedByCash = true;
    // Both recurring requests are cancelled before rating so that polling cannot fire this flow
    // again.
    getPresenter().cancelRecurringApiCallsForCallInfo();
    getPresenter().cancelRecurringApiCallsForDriverInCallInfo();
    hideLoading();
    showRating();
  }

  @Override
  public void onSuccessfulPaymentWithCard() {
    if(!isAttached()){
      return;
    }
    // Same steps as the cash path but without the once-only flag, so a repeated call opens rating
    // again.
    getPresenter().cancelRecurringApiCallsForCallInfo();
    getPresenter().cancelRecurringApiCallsForDriverInCallInfo();
    hideLoading();
    showRating();
  }

  @Override
  public void failedPaymentWithCard() {
    if(!isAttached()){
      return;
    }
    showRideFailedPaymentDialog();
  }

  @Override
  public void onRateDriverSuccess() {
    showRideSuccessfulPaymentDialog();
  }

  @Override
  public void onGetCost(double cost) {
    setCostText(cost);
  }

  @Override
  public void onGetDuration(String durationFormatted) {
    setRideDurationText(durationFormatted);
  }

  @Override
  public void onGetDriverInCallInfoSuccess(DriverStatusEnum driverStatusEnum, CallStatusEnum callStatusEnum) {
    // All other driver statuses are ignored. Only a drop-off ends the ride from the polling side.
    if (driverStatusEnum == DriverStatusEnum.DROPPED_OFF) {
      EventBus.getDefault().post(new CardPaymentChangeEvent());
      // Cash rides are paid first through the presenter. Rides with any other method go straight
      // to the cash success path, which sets isPayedByCash and opens rating.
      if (getPresenter().getCurrentActiveRide().isCashPaymentMethod()) {
        getPresenter().forcePayRideWithCash();
        return;
      }
      onSuccessfulPaymentWithCash();
    }
  }

  @Override
  public void showRidePayByCardConfirmationDialog() {
    if (!isAttached()) {
      return;
    }
    final String title = getString(R.string.ride_payment_dialog_title);
    final String content = getString(R.string.ride_payment_ride_will_be_paid_with_card);
    final String positiveButtonText = getString(R.string.ride_payment_dialog_yes_button);
    final String negativeButtonText = getString(android.R.string.cancel);

    showGenericDialog(title, content, positiveButtonText,
        negativeButtonText, new IDialogPositiveCallback() {
          @Override
          public void onIDialogPositiveClick(MaterialDialog dialog) {
            dialog.dismiss();
            // Payment starts only on confirmation. Cancel just closes the dialog and leaves the
            // submit button as it was.
            getPresenter().getPayRide();
          }
        }, new IDialogNegativeCallback() {
          @Override
          public void onIDialogNegativeClick(MaterialDialog dialog) {
            dialog.dismiss();
          }
        });
  }

  @Override
  public void onRatingOptionsFragmentOptionsClicked(int userRating) {
    getPresenter().handleDriverRating(userRating);
  }

  @Override
  public void onRatingOptionsFragmentOptionsDismissed() {
  }

  @Override
  public void onPaymentOptionAddNewCardButtonClicked() {
    // The cards screen returns under request 14. A RESULT_OK there switches the ride to card in
    // onActivityResult.
    startActivityForResultModal(new Intent(this, ProfileMyCardsActivity.class),
        14, null);
    slidingUpPanelLayoutDelegate.collapseBottomDragView();
  }

  @Override
  public void onPaymentOptionCashButtonClicked() {

  }

  @Override
  public void onPaymentOptionCardButtonClicked() {

  }

  @Override
  public void onPaymentOptionCloseButtonClicked() {
    slidingUpPanelLayoutDelegate.collapseBottomDragView();
  }

  @Override
  public void onPaymentOptionDoneButtonClicked(PaymentMethod paymentMethodSelected) {
    // Only CASH and CARD are handled, and any other value leaves the panel open with nothing
    // changed. The card branch also asks for confirmation.
    if (paymentMethodSelected == PaymentMethod.CASH) {
      getPresenter().setPaymentMethodToActiveRide(PaymentMethod.CASH);
      durationCostPaymentMethodText.setText(getString(R.string.payment_method_cash_option));
      updateSubmitButtonText(true);
      slidingUpPanelLayoutDelegate.collapseBottomDragView();
    } else if (paymentMethodSelected == PaymentMethod.CARD) {
      getPresenter().setPaymentMethodToActiveRide(PaymentMethod.CARD);
      durationCostPaymentMethodText.setText(getString(R.string.payment_method_card_option));
      updateSubmitButtonText(false);
      this.slidingUpPanelLayoutDelegate.collapseBottomDragView();
      showCardConfirmationDialog();
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    switch (requestCode) {
      case 21:
        // A cancelled or data-less payment result is ignored, and the screen stays as it is.
        if (resultCode != RESULT_OK || data == null) {
          return;
        }
        // If the extras are missing, the cost defaults to 0 and the code to -1. An unknown code
        // falls to default and only ends the switch.
        final int rideUpdatedCost = data.getIntExtra("rideUpdatedCost", 0);
        final int paymentCode = data.getIntExtra("paymentCode", -1);
        // 55 only logs. 56 relaunches payment with the returned cost. 57 switches to a forced cash
        // payment. 58 shows the failed-payment dialog.
        switch (paymentCode) {
          case 55:
            Timber.d("Taxiplon > ActiveRideTaximeterActivity > requestCode = REQUEST_CODE_PAYMENT > resultCode = RESULT_OK");
            break;
          case 56:
            Timber.d("Taxiplon > ActiveRideTaximeterActivity > requestCode = REQUEST_CODE_PAYMENT > resultCode = REOPEN_RESULT");
            openPaymentViewAgain(rideUpdatedCost);
            break;
          case 57:
            Timber.d("Taxiplon > ActiveRideTaximeterActivity > requestCode = REQUEST_CODE_PAYMENT > resultCode = PAYMENT_CHANGE");
            getPresenter().forcePayRideWithCash();
            break;
          case 58:
            Timber.d("Taxiplon > ActiveRideTaximeterActivity > requestCode = REQUEST_CODE_PAYMENT > resultCode = RESULT_CANCEL");
            onFailedPaymentWithCard();
            break;
          default:
            break;
        }
        break;
      case 13:
      case 14:
        // Both codes mean a card was set up: the ride switches to card, the label and button
        // change, and confirmation is requested.
        if (resultCode != RESULT_OK) {
          return;
        }
        getPresenter().setPaymentMethodToActiveRide(PaymentMethod.CARD);
        durationCostPaymentMethodText.setText(getString(R.string.payment_method_card_option));
        updateSubmitButtonText(false);
        showCardConfirmationDialog();
        break;
      case 24:
        if (resultCode != RESULT_OK || data == null) {
          break;
        }
        // A non-zero rating is forwarded to the presenter. A zero rating, including a missing
        // extra, leaves the flow and goes home.
        final int ratingValue = data.getIntExtra("RIDE_RATING_VALUE_ARG", 0);
        if (ratingValue != 0) {
          getPresenter().handleDriverRating(ratingValue);
          break;
        }
        finishAffinityAndGoToHome();
        break;
    }
  }

  @Override
  public void onBackPressed() {
    // Does not call super, so back never simply finishes the activity. The panel delegate handles
    // it instead.
    handleRatingFragmentVisibility(isPayedByCash);
    slidingUpPanelLayoutDelegate.onBackPressed();
  }

  /**
   * Changes the presenter's own ride object, so the new cost stays for later steps. It relaunches
   * under request 21, so the result loops back into onActivityResult. Nothing happens if there is
   * no current ride.
   */
  private void openPaymentViewAgain(final int rideUpdatedCost) {
    if (getPresenter().getCurrentActiveRide() != null) {
      final Ride ride = getPresenter().getCurrentActiveRide();
      ride.setCost(rideUpdatedCost);

      final Bundle arguments = new Bundle();
      arguments.putParcelable(TAXIMETRO_ACTIVITY_RIDE_ARG, ride);
      startActivityForResultModal(new Intent(this, PaymentActivity.class),
          21, arguments);
    }
  }

  public void initLayout() {
    // Without a ride, the driver card and ride fields keep their layout defaults, while styling,
    // the panel and polling are still set up.
    if (getPresenter().getCurrentActiveRide() != null) {
      setDriverInfo(getPresenter().getCurrentActiveRide().getDriver());
      setRideInfo();
    }
    setPickupDestinationAddressContainerStyling();
    slidingUpPanelLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
      @Override
      public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState,
                                      SlidingUpPanelLayout.PanelState newState) {
        // Collapsing the panel, whether by dragging or by the delegate, runs the same handling as
        // a back press.
        if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
          Timber.d("ActiveRideTaximeterActivity --> onBackPessed");
          onBackPressed();
        }
      }

      @Override
      public void onPanelSlide(View panel, float slideOffset) {
      }
    });
    // The delegate is initialised after the listener is attached, so its own panel state changes
    // also reach the listener.
    slidingUpPanelLayoutDelegate.init(slidingUpPanelLayout);
    getPresenter().updateUserEmail(SharedPreferencesUtils.getUserEmail(this));
    // Both polling loops start here, and onDestroy stops them.
    getPresenter().initGetDriverInCallInfoRequests();
    getPresenter().initCallInfoRequests();
  }

  private void setPickupDestinationAddressContainerStyling(){
    pickupDestinationView.setContainerBackground(R.drawable.drawable_pickup_destination_address_background);
    pickupDestinationView.setColorToInsideItems(R.color.colorAddressSearchItem);
  }

  private void setCostText(final double cost) {
    // A zero cost shows the empty placeholder instead of a formatted amount. Any other value goes
    // through the locale-aware formatter.
    if(cost != 0) {
      durationCostCostValueText.setText(getString(R.string.history_details_cost_value,AppUtils.getFormattedAmount(LocaleUtils.getPreferredLocale(this), cost)));
      try {
        final String costValue = durationCostCostValueText.getText().toString();
        final SpannableStringBuilder costValueBuilder = new SpannableStringBuilder(costValue);
        final Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Manrope-Regular.ttf");
        final CustomTypefaceSpan customTypefaceSpan = new CustomTypefaceSpan("", font);
        // Only the last character of the formatted text gets the Manrope typeface and a 24dp size.
        // For a 6-character string, the spans cover index 5 to 6.
        final int euroCharacterIndex = costValue.length() - 1;
        final int euroCharacterIndexEnd = costValue.length();
        final Integer euroCharacterSizeDIP = 24;
        costValueBuilder.setSpan(customTypefaceSpan, euroCharacterIndex, euroCharacterIndexEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        costValueBuilder.setSpan(new AbsoluteSizeSpan(euroCharacterSizeDIP, true), euroCharacterIndex, euroCharacterIndexEnd, 0);
        durationCostCostValueText.setText(costValueBuilder);
      }catch (Exception e){
        Timber.d(e);
      }
      return;
    }
    durationCostCostValueText.setText(getString(R.string.history_details_empty_value));

  }

  private void setRideDurationText(final String rideDuration) {
    // A null or empty duration shows a dash. setRideInfo passes an empty string, so the dash shows
    // until the first onGetDuration.
    if(rideDuration == null || rideDuration.isEmpty()){
      durationCostDurationValueText.setText(getString(R.string.global_dash));
      return;
    }
    durationCostDurationValueText.setText(getString(R.string.taximetro_duration_value, rideDuration));
  }

  private void setPaymentMethod() {
    final Ride currentRide = getPresenter().getCurrentActiveRide();
    if (currentRide == null) {
      return;
    }
    Timber.d("PaymentMethod > currentRide > paymentMethod value =  "
        + currentRide.getPaymentMethod().getIntegerValue() +
        " isCardPaymentMethod = " + currentRide.isCardPaymentMethod());
    // The label and the submit text both follow isCashPaymentMethod, and the arrow starts out
    // visible.
    durationCostPaymentMethodText.setText(getString(currentRide.isCashPaymentMethod() ?
        R.string.payment_method_cash_option : R.string.payment_method_card_option));
    durationCostPaymentMethodArrowImageView.setVisibility(View.VISIBLE);

    updateSubmitButtonText(currentRide.isCashPaymentMethod());

    // For a card ride, the arrow and drawables are removed, and the click listener bound by
    // @OnClick is replaced with null. After that the method can no longer be changed from this
    // screen.
    if (currentRide.isCardPaymentMethod()) {
      durationCostPaymentMethodArrowImageView.setVisibility(View.GONE);
      durationCostPaymentMethodText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
      durationCostPaymentMethodContainer.setOnClickListener(null);
    }
  }

  /**
   * Expects a non-null driver. A null rating falls back to NO_EVALUATION.
   */
  private void setDriverInfo(final Driver driver) {
    activeRideTaximeterDriverCard.setName(driver.getFirstName(), driver.getLastName());
    activeRideTaximeterDriverCard.setCar(driver.getCarMake(), driver.getTaxiModel(), driver.getLicenseNumber());
    activeRideTaximeterDriverCard.setRating(driver.getRating() != null ? driver.getRating().floatValue() : NO_EVALUATION);
    activeRideTaximeterDriverCard.setDriverImage(driver.getDriverImageUrl());
    activeRideTaximeterDriverCard.setFeats(driver.isKnowsEnglish(),
            driver.hasPhoneCharger(), driver.hasWifi(), driver.hasPowerSupply());
  }

  private void setRideInfo() {
    addressDurationCostContainer.setBackground(getDrawable(R.drawable.drawable_primary_rounded));
    pickupDestinationView.setDestination(getPresenter().getCurrentActiveRide().getDestinationAddressText());
    pickupDestinationView.setPickup(getPresenter().getCurrentActiveRide().getPickupAddressText());
    setRideDurationText("");
    // The ride cost is held as an integer that is divided by 100 for display. For example, 1250
    // shows as 12.5 and 0 shows the empty placeholder.
    setCostText((double) getPresenter().getCurrentActiveRide().getCost() / 100);
    setPaymentMethod();
  }

  /**
   * Reached only after a rating has been sent successfully, and it is the last screen in the flow.
   */
  private void showRideSuccessfulPaymentDialog() {
    if (!isAttached()) {
      return;
    }
    final String title = getString(R.string.ride_payment_dialog_title);
    final String content = getString(R.string.ride_payment_dialog_content);
    final String positiveButtonText = getString(R.string.ride_payment_dialog_yes_button);
    showGenericDialog(title, content, positiveButtonText, null,
    new IDialogPositiveCallback() {
      @Override
      public void onIDialogPositiveClick(MaterialDialog dialog) {
        dialog.dismiss();
        final Intent intent = new Intent(ActiveRideTaximeterActivity.this, HomeActivity.class);
        final Bundle arguments = new Bundle();
        // HomeActivity gets this flag set to true on every exit through this dialog, whichever
        // method was used to pay.
        arguments.putBoolean("IS_FROM_ACTIVE_RIDE_PAYED_BY_CASH", true);
        startActivityAsSlide(intent, arguments);
        // finishAffinity clears this activity and every activity beneath it in the task, so back
        // cannot return to the payment flow.
        finishAffinity();
      }
    }, null);
  }

  private void showRideFailedPaymentDialog() {
    if (!isAttached()) {
      return;
    }
    final String title = getString(R.string.ride_payment_dialog_title);
    final String content = getString(R.string.ride_payment_dialog_failed);
    final String positiveButtonText = getString(R.string.ride_payment_dialog_yes_button);
        showGenericDialog(title, content, positiveButtonText, null,
            new IDialogPositiveCallback() {
              @Override
              public void onIDialogPositiveClick(MaterialDialog dialog) {
                // Leaves the user on this screen with the submit button available, so payment can
                // be tried again.
                dialog.dismiss();
                hideLoading();
              }
            }, null);
  }

  private void showRating() {
    // Its result comes back in onActivityResult under request 24 with the chosen rating.
    startActivityForResultModal(new Intent(this, RideRatingActivity.class), 24, null);
  }

  /**
   * Sets a separate submit label for cash and for card, and any non-cash state uses the card
   * label.
   */
  private void updateSubmitButtonText(final boolean isCashPaymentSelected) {
    activeRideTaximeterSubmitButton.setText(getString(isCashPaymentSelected ?
        R.string.taximetro_submit_button_cash : R.string.taximetro_submit_button));
  }

  /**
   * Repeats the tail of onSuccessfulPaymentWithCard but leaves the recurring requests running.
   */
  private void successfulPaymentWithCard() {
    if(!isAttached()){
      return;
    }
    hideLoading();
    showRating();
  }

  /**
   * Used by result code 58 of the payment screen. It returns early when detached, as the public
   * failure callback does.
   */
  private void onFailedPaymentWithCard() {
    if(!isAttached()){
      return;
    }
    showRideFailedPaymentDialog();
  }
}
