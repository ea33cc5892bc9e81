/*
 * Rejects null or empty text and, when asked, text made only of whitespace.
 */
package gr.fenvomex.taxiplon.common.utils.validators.empty;

import gr.fenvomex.taxiplon.common.utils.validators.base.ElevatedEditTextValidator;

/**
 * The text must not be empty; with ignoreWhitespace, spaces alone count as empty too.
 */
public class EmptyTextValidator extends ElevatedEditTextValidator {
    /**
     * Fixed at construction. The one-argument constructor sets it to false.
     */
    private final boolean ignoreWhitespace;

    public EmptyTextValidator(int errorMessageResId) {
        this(errorMessageResId, false);
    }

    public EmptyTextValidator(int errorMessageResId, boolean ignoreWhitespace) {
        super(errorMessageResId);
        this.ignoreWhitespace = ignoreWhitespace;
    }

    @Override
    public boolean isValid(String text) {
        if (text == null) {
            return false;
        }
        // For example, "   " passes when ignoreWhitespace is false, but trims to "" and fails when
        // it is true.
        return !(ignoreWhitespace ? text.trim() : text).isEmpty();
    }
}
