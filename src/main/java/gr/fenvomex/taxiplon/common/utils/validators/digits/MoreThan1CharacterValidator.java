package gr.fenvomex.taxiplon.common.utils.validators.digits;

import gr.fenvomex.taxiplon.common.utils.validators.base.ElevatedEditTextValidator;

/**
 * The text, without surrounding spaces, must have at least two characters.
 */
public class MoreThan1CharacterValidator extends ElevatedEditTextValidator {

    public MoreThan1CharacterValidator(int errorMessageResId) {
        super(errorMessageResId);
    }

    @Override
    public boolean isValid(String text) {
        return text != null && text.trim().length() > 1;
    }
}
