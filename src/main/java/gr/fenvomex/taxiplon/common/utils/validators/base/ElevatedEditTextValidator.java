package gr.fenvomex.taxiplon.common.utils.validators.base;

/**
 * A rule an ElevatedEditText's text must pass, with the message (a string resource) shown when it
 * does not.
 */
public abstract class ElevatedEditTextValidator {
    private final int errorMessageResId;

    protected ElevatedEditTextValidator(int errorMessageResId) {
        this.errorMessageResId = errorMessageResId;
    }

    /**
     * A null text never passes.
     */
    public abstract boolean isValid(String text);

    public int getErrorMessage() {
        return errorMessageResId;
    }
}
