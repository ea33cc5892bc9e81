/*
 * Wraps an edit text with a label, an optional "+" prefix view, a country code picker and an error
 * line, set from XML attributes at construction and through setters afterwards. setValidators
 * stores validators in order, and validate runs them against getText: the first to fail writes its
 * message to the error line, and a full pass clears it. getTextWithPrefix builds the value to send
 * and adds the picker's code only while the picker container is visible.
 */
package gr.fenvomex.taxiplon.ui.editText;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import gr.fenvomex.taxiplon.R;
import gr.fenvomex.taxiplon.common.utils.validators.base.ElevatedEditTextValidator;
import gr.fenvomex.taxiplon.databinding.LayoutElevatedEditTextBinding;

/**
 * Input field with an optional label, country code picker and "+" prefix, checked by validators
 * that show their message under the field.
 */
public class ElevatedEditText extends FrameLayout {
    private final LayoutElevatedEditTextBinding binding;
    /**
     * A copy owned by this view, so later changes to the caller's list do not affect validation;
     * when it is empty, validate always passes.
     */
    private final List<ElevatedEditTextValidator> validators = new ArrayList<>();

    public ElevatedEditText(Context context) {
        this(context, null);
    }

    public ElevatedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutElevatedEditTextBinding.inflate(LayoutInflater.from(context), this, true);

        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ElevatedEditText);
        // The finally block recycles the typed array even if one of the setters throws.
        try {
            setHint(typedArray.getString(R.styleable.ElevatedEditText_android_hint));
            setLabel(typedArray.getString(R.styleable.ElevatedEditText_label));
            // Plain text is used when the attribute is absent.
            setInputType(typedArray.getInt(R.styleable.ElevatedEditText_android_inputType, InputType.TYPE_CLASS_TEXT));
            setShowPrefix(typedArray.getBoolean(R.styleable.ElevatedEditText_showPrefix, false));
            setShowCountryCodePicker(typedArray.getBoolean(R.styleable.ElevatedEditText_showCountryCodePicker, false));
        } finally {
            typedArray.recycle();
        }
    }

    public void setHint(String hint) {
        binding.layoutElevatedEditTextEditText.setHint(hint);
    }

    public void setLabel(String label) {
        binding.layoutElevatedEditTextLabel.setText(label);
        // A null or empty label collapses the label view so it takes no space.
        binding.layoutElevatedEditTextLabel.setVisibility(label == null || label.isEmpty() ? GONE : VISIBLE);
    }

    public void setInputType(int inputType) {
        binding.layoutElevatedEditTextEditText.setInputType(inputType);
    }

    public void setShowPrefix(boolean showPrefix) {
        binding.elevatedEditTextPhonePrefix.setVisibility(showPrefix ? VISIBLE : GONE);
    }

    public void setShowCountryCodePicker(boolean showCountryCodePicker) {
        binding.layoutElevatedEditTextCppContainer.setVisibility(showCountryCodePicker ? VISIBLE : GONE);
    }

    public void setValidators(List<? extends ElevatedEditTextValidator> validators) {
        // Replaces rather than appends; a null list leaves no validators at all.
        this.validators.clear();
        if (validators != null) {
            this.validators.addAll(validators);
        }
    }

    /**
     * Replaces every earlier validator with the single one given.
     */
    public void setValidators(ElevatedEditTextValidator validator) {
        setValidators(Collections.singletonList(validator));
    }

    /**
     * Runs the validators in order; the first that fails shows its message under the field.
     */
    public boolean validate() {
        for (ElevatedEditTextValidator validator : validators) {
            // getText is read again for each validator and never returns null, so an empty field
            // reaches validators as "".
            if (!validator.isValid(getText())) {
                // getErrorMessage gives a string resource id, resolved against this view's
                // context.
                showError(getContext().getString(validator.getErrorMessage()));
                // Stops at the first failure, so later validators do not run and only one message
                // is shown.
                return false;
            }
        }
        // Passing every validator hides any earlier error.
        showError(null);
        return true;
    }

    private void showError(String error) {
        binding.layoutElevatedEditTextErrorTextView.setText(error);
        // A null message both clears the text and hides the line.
        binding.layoutElevatedEditTextErrorTextView.setVisibility(error == null ? GONE : VISIBLE);
    }

    public String getText() {
        // The edit text's Editable may be null, which is mapped to an empty string.
        return binding.layoutElevatedEditTextEditText.getText() == null
                ? "" : binding.layoutElevatedEditTextEditText.getText().toString();
    }

    public void setText(String text) {
        binding.layoutElevatedEditTextEditText.setText(text);
    }

    /**
     * The text led by the prefix and, when the picker shows, the selected country code
     * ("+" gives e.g. "+306900000000").
     */
    public String getTextWithPrefix(String prefix) {
        // Visibility is the only switch: a hidden picker's selection is ignored. No separator is
        // put between the prefix, the code and the text.
        if (binding.layoutElevatedEditTextCppContainer.getVisibility() == VISIBLE) {
            return prefix + binding.layoutElevatedEditTextCpp.getSelectedCountryCode() + getText();
        }
        return prefix + getText();
    }

    public int getSelectedCountryCode() {
        // Reads the picker's selection even while the picker is hidden.
        return binding.layoutElevatedEditTextCpp.getSelectedCountryCodeAsInt();
    }

    public void setSelectedCountryCode(int countryCode) {
        binding.layoutElevatedEditTextCpp.setCountryForPhoneCode(countryCode);
    }

    /**
     * Lets the system offer a one-time code received by SMS for this field.
     */
    public void setSmsOtpAutofill() {
        // Autofill hints exist from Android O (API 26); on older versions this method does
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.layoutElevatedEditTextEditText.setAutofillHints("smsOTPCode");
            binding.layoutElevatedEditTextEditText.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_YES);
        }
    }
}
