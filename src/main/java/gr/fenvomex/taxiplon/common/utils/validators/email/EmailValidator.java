/*
 * Accepts text that matches Android's email address pattern once surrounding spaces are trimmed.
 */
package gr.fenvomex.taxiplon.common.utils.validators.email;

import android.util.Patterns;

import gr.fenvomex.taxiplon.R;
import gr.fenvomex.taxiplon.common.utils.validators.base.ElevatedEditTextValidator;

/**
 * The text must be an email address.
 */
public class EmailValidator extends ElevatedEditTextValidator {

    public EmailValidator() {
        super(R.string.invalid_email_error);
    }

    @Override
    public boolean isValid(String text) {
        return text != null && Patterns.EMAIL_ADDRESS.matcher(text.trim()).matches();
    }
}
