/*
 * Binds the activity_profile_add_card layout, whose ScrollView root holds card number, holder and
 * CVV fields, month and year spinners with their containers, an icon, an info button and two
 * included layouts. inflate produces the root and hands it to bind, which looks up each required
 * view under the root in a fixed order and wraps the included loading and toolbar views in their
 * own binding classes. The first lookup that returns null stops the search, and a
 * NullPointerException names that view's resource ID.
 */
package gr.fenvomex.taxiplon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.taxiplon.R;

public final class ActivityProfileAddCardBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FrameLayout activityAddCardMontExpirationSpinnerContainer;

  @NonNull
  public final FrameLayout activityAddCardYearExpirationSpinnerContainer;

  @NonNull
  public final AppCompatEditText cardCvvNameEditText;

  @NonNull
  public final AppCompatEditText cardHolderNameEditText;

  @NonNull
  public final Spinner cardMonthExpirationDateSpinner;

  @NonNull
  public final AppCompatEditText cardNumberEditText;

  @NonNull
  public final Spinner cardYearExpirationDateSpinner;

  @NonNull
  public final AppCompatImageView creditCardIcon;

  @NonNull
  public final AppCompatImageButton cvvInfoTextView;

  /**
   * A binding of an included layout, made by passing the view found with the loadingView ID to
   * LayoutLoadingBinding.bind as that binding's root.
   */
  @NonNull
  public final LayoutLoadingBinding loadingView;

  @NonNull
  public final LayoutToolbarAddCardBinding toolbarLayout;

  /**
   * Private, so instances come only from bind, which calls this only after every lookup has
   * returned a non-null view.
   */
  private ActivityProfileAddCardBinding(@NonNull ScrollView rootView,
      @NonNull FrameLayout activityAddCardMontExpirationSpinnerContainer,
      @NonNull FrameLayout activityAddCardYearExpirationSpinnerContainer,
      @NonNull AppCompatEditText cardCvvNameEditText,
      @NonNull AppCompatEditText cardHolderNameEditText,
      @NonNull Spinner cardMonthExpirationDateSpinner, @NonNull AppCompatEditText cardNumberEditText,
      @NonNull Spinner cardYearExpirationDateSpinner, @NonNull AppCompatImageView creditCardIcon,
      @NonNull AppCompatImageButton cvvInfoTextView, @NonNull LayoutLoadingBinding loadingView,
      @NonNull LayoutToolbarAddCardBinding toolbarLayout) {
    this.rootView = rootView;
    this.activityAddCardMontExpirationSpinnerContainer = activityAddCardMontExpirationSpinnerContainer;
    this.activityAddCardYearExpirationSpinnerContainer = activityAddCardYearExpirationSpinnerContainer;
    this.cardCvvNameEditText = cardCvvNameEditText;
    this.cardHolderNameEditText = cardHolderNameEditText;
    this.cardMonthExpirationDateSpinner = cardMonthExpirationDateSpinner;
    this.cardNumberEditText = cardNumberEditText;
    this.cardYearExpirationDateSpinner = cardYearExpirationDateSpinner;
    this.creditCardIcon = creditCardIcon;
    this.cvvInfoTextView = cvvInfoTextView;
    this.loadingView = loadingView;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned View is the layout's root rather than the
    // parent, which bind requires; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_profile_add_card, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so the parent must then be non-null or this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileAddCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block straight to the throw below, skipping the
    // return, while id still holds the ID just searched.
    missingId: {
      // Lookups run in this order and stop at the first miss, so only one ID is ever reported: if
      // both cardNumberEditText and creditCardIcon are absent, the break happens with id equal to
      // R.id.cardNumberEditText and the message names that view.
      id = R.id.activityAddCardMontExpirationSpinnerContainer;
      FrameLayout activityAddCardMontExpirationSpinnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityAddCardMontExpirationSpinnerContainer == null) {
        break missingId;
      }

      id = R.id.activityAddCardYearExpirationSpinnerContainer;
      FrameLayout activityAddCardYearExpirationSpinnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityAddCardYearExpirationSpinnerContainer == null) {
        break missingId;
      }

      id = R.id.cardCvvNameEditText;
      AppCompatEditText cardCvvNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (cardCvvNameEditText == null) {
        break missingId;
      }

      id = R.id.cardHolderNameEditText;
      AppCompatEditText cardHolderNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (cardHolderNameEditText == null) {
        break missingId;
      }

      id = R.id.cardMonthExpirationDateSpinner;
      Spinner cardMonthExpirationDateSpinner = ViewBindings.findChildViewById(rootView, id);
      if (cardMonthExpirationDateSpinner == null) {
        break missingId;
      }

      id = R.id.cardNumberEditText;
      AppCompatEditText cardNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberEditText == null) {
        break missingId;
      }

      id = R.id.cardYearExpirationDateSpinner;
      Spinner cardYearExpirationDateSpinner = ViewBindings.findChildViewById(rootView, id);
      if (cardYearExpirationDateSpinner == null) {
        break missingId;
      }

      id = R.id.creditCardIcon;
      AppCompatImageView creditCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (creditCardIcon == null) {
        break missingId;
      }

      id = R.id.cvvInfoTextView;
      AppCompatImageButton cvvInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (cvvInfoTextView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // The included layout's view is found as a plain View and then given to the nested binding's
      // bind, which returns the LayoutLoadingBinding stored in the field.
      LayoutLoadingBinding binding_loadingView = LayoutLoadingBinding.bind(loadingView);

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar include is handled the same way, through LayoutToolbarAddCardBinding.bind.
      LayoutToolbarAddCardBinding binding_toolbarLayout = LayoutToolbarAddCardBinding.bind(toolbarLayout);

      // The cast to ScrollView throws ClassCastException if bind was given a root of another type.
      return new ActivityProfileAddCardBinding((ScrollView) rootView,
          activityAddCardMontExpirationSpinnerContainer,
          activityAddCardYearExpirationSpinnerContainer, cardCvvNameEditText, cardHolderNameEditText,
          cardMonthExpirationDateSpinner, cardNumberEditText, cardYearExpirationDateSpinner,
          creditCardIcon, cvvInfoTextView, binding_loadingView, binding_toolbarLayout);
    }
    // getResourceName turns the integer ID left in id into a name of the form package:id/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
