package gr.fenvomex.taxiplon.common.utils.validators.mobilePhone;

import gr.fenvomex.taxiplon.R;
import gr.fenvomex.taxiplon.common.utils.validators.base.ElevatedEditTextValidator;

/**
 * The text (the number without its country code; spaces ignored) must be 7 to 15 digits.
 */
public class MobilePhoneValidator extends ElevatedEditTextValidator {

    public MobilePhoneValidator() {
        super(R.string.invalid_phone_error);
    }

    @Override
    public boolean isValid(String text) {
        return text != null && text.replace(" ", "").matches("[0-9]{7,15}");
    }
}
