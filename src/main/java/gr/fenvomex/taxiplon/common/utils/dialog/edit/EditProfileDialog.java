/*
 * Builder stores texts, input settings and listeners in fields. build() inflates the layout
 * through view binding, places its root in a MaterialDialog and copies the settings onto the
 * views. Headings and action labels go through GenericDialog's setTextOrHide, and the rest
 * configures the ElevatedEditText. The click handlers capture the builder itself, so they read the
 * listener and country picker fields when clicked, not when built. Changing the builder after
 * build() therefore still changes how an existing dialog reacts.
 */
package gr.fenvomex.taxiplon.common.utils.dialog.edit;

import static gr.fenvomex.taxiplon.common.utils.dialog.generic.GenericDialog.Builder.setTextOrHide;

import android.content.Context;
import android.view.LayoutInflater;

import com.afollestad.materialdialogs.MaterialDialog;

import gr.fenvomex.taxiplon.common.utils.validators.base.ElevatedEditTextValidator;
import gr.fenvomex.taxiplon.databinding.DialogEditProfileBinding;
import gr.fenvomex.taxiplon.ui.editText.ElevatedEditText;

import java.util.List;

/**
 * A dialog editing one value (name, email, phone, address description) on the dialog_edit_profile
 * layout. Submit runs the validators first and passes on the text and, when the country code
 * picker shows, the selected country code.
 */
public class EditProfileDialog {

    /**
     * There are no instances; only the Builder is used.
     */
    private EditProfileDialog() {
    }

    public interface IEditProfileDialogSubmitCallback {
        void onIEditProfileDialogSubmitClick(MaterialDialog dialog, CharSequence text, CharSequence phoneCountry);
    }

    public interface IEditProfileDialogCancelCallback {
        void onIEditProfileDialogCancelClick(MaterialDialog dialog);
    }

    public static class Builder {
        private String title;
        private String subtitle;
        private String footer;
        private String hint;
        private String label;
        /**
         * Passed unchanged to ElevatedEditText.setInputType, and 0 if it is never set.
         */
        private int inputType;
        private boolean showPrefix;
        private boolean showCountryCodePicker;
        /**
         * May stay null; it is handed as is to setValidators.
         */
        private List<? extends ElevatedEditTextValidator> validators;
        /**
         * The text placed in the field when the dialog is built, which the user then edits.
         */
        private String preDefaultValue;
        private String positiveActionText;
        private String negativeActionText;
        private IEditProfileDialogSubmitCallback submitButtonListener;
        private IEditProfileDialogCancelCallback cancelButtonListener;

        /**
         * Every setter returns this, so calls can be chained up to build(context).
         */
        public static Builder newInstance() {
            return new Builder();
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder subtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public Builder footer(String footer) {
            this.footer = footer;
            return this;
        }

        public Builder hint(String hint) {
            this.hint = hint;
            return this;
        }

        public Builder label(String label) {
            this.label = label;
            return this;
        }

        public Builder inputType(int inputType) {
            this.inputType = inputType;
            return this;
        }

        public Builder showPrefix(boolean showPrefix) {
            this.showPrefix = showPrefix;
            return this;
        }

        public Builder showCountryCodePicker(boolean showCountryCodePicker) {
            this.showCountryCodePicker = showCountryCodePicker;
            return this;
        }

        public Builder validators(List<? extends ElevatedEditTextValidator> validators) {
            this.validators = validators;
            return this;
        }

        public Builder preDefaultValue(String preDefaultValue) {
            this.preDefaultValue = preDefaultValue;
            return this;
        }

        public Builder positiveActionText(String positiveActionText) {
            this.positiveActionText = positiveActionText;
            return this;
        }

        public Builder negativeActionText(String negativeActionText) {
            this.negativeActionText = negativeActionText;
            return this;
        }

        public Builder submitButtonListener(IEditProfileDialogSubmitCallback submitButtonListener) {
            this.submitButtonListener = submitButtonListener;
            return this;
        }

        public Builder cancelButtonListener(IEditProfileDialogCancelCallback cancelButtonListener) {
            this.cancelButtonListener = cancelButtonListener;
            return this;
        }

        /**
         * A null text hides its view. Without a listener an action just closes the dialog.
         */
        public MaterialDialog build(Context context) {
            // The layout is inflated without a parent. The false flag to customView means
            // MaterialDialog does not wrap it in a scroll view.
            final DialogEditProfileBinding binding = DialogEditProfileBinding.inflate(LayoutInflater.from(context));
            final MaterialDialog dialog = new MaterialDialog.Builder(context)
                    .customView(binding.getRoot(), false)
                    .build();

            setTextOrHide(binding.layoutProfileEditDialogTitle, title);
            setTextOrHide(binding.layoutProfileEditDialogSubtitle, subtitle);
            setTextOrHide(binding.layoutProfileEditDialogFooter, footer);
            setTextOrHide(binding.dialogPositiveTextView, positiveActionText);
            setTextOrHide(binding.dialogNegativeTextView, negativeActionText);

            final ElevatedEditText editText = binding.layoutProfileEditDialogEditText;
            editText.setHint(hint);
            editText.setLabel(label);
            editText.setInputType(inputType);
            editText.setShowPrefix(showPrefix);
            editText.setShowCountryCodePicker(showCountryCodePicker);
            editText.setValidators(validators);
            // Runs after the input type, prefix and validators are set, so it is the last change
            // made to the field before the handlers are attached.
            editText.setText(preDefaultValue);

            binding.dialogPositiveTextView.setOnClickListener(v -> {
                // On a failed validation the dialog stays open and no listener is called.
                if (!editText.validate()) {
                    return;
                }
                if (submitButtonListener != null) {
                    // The country code is sent only while the picker is enabled, converted with
                    // String.valueOf; otherwise it is null. With a listener present, the dialog
                    // stays open unless the listener dismisses it.
                    submitButtonListener.onIEditProfileDialogSubmitClick(dialog, editText.getText(),
                            showCountryCodePicker ? String.valueOf(editText.getSelectedCountryCode()) : null);
                } else {
                    dialog.dismiss();
                }
            });
            binding.dialogNegativeTextView.setOnClickListener(v -> {
                // Like submit, a cancel listener takes over dismissing; without one the dialog
                // simply closes.
                if (cancelButtonListener != null) {
                    cancelButtonListener.onIEditProfileDialogCancelClick(dialog);
                } else {
                    dialog.dismiss();
                }
            });
            return dialog;
        }
    }
}
