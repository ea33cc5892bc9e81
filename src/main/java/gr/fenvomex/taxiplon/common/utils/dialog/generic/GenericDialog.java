/*
 * Builder stores texts and listeners. build() inflates dialog_generic through view binding inside
 * a MaterialDialog with no scroll wrapping, applies each text with setTextOrHide and sets click
 * handlers on the two action views. Those handlers read the builder's listener fields when
 * clicked. setTextOrHide is public and static, so other dialogs such as EditProfileDialog reuse
 * it.
 */
package gr.fenvomex.taxiplon.common.utils.dialog.generic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;

import gr.fenvomex.taxiplon.common.utils.dialog.base.IDialogNegativeCallback;
import gr.fenvomex.taxiplon.common.utils.dialog.base.IDialogPositiveCallback;
import gr.fenvomex.taxiplon.databinding.DialogGenericBinding;

/**
 * The app's message dialog: title, content and up to two actions on the dialog_generic layout.
 */
public class GenericDialog {

    /**
     * Not instantiable; dialogs start from Builder.newInstance.
     */
    private GenericDialog() {
    }

    public static class Builder {
        private String title;
        private String mainContent;
        private String positiveActionText;
        private String negativeActionText;
        /**
         * A null listener makes the action close the dialog without any further step.
         */
        private IDialogPositiveCallback positiveActionListener;
        private IDialogNegativeCallback negativeActionListener;

        public static Builder newInstance() {
            return new Builder();
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder mainContent(String mainContent) {
            this.mainContent = mainContent;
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

        public Builder positiveActionListener(IDialogPositiveCallback positiveActionListener) {
            this.positiveActionListener = positiveActionListener;
            return this;
        }

        public Builder negativeActionListener(IDialogNegativeCallback negativeActionListener) {
            this.negativeActionListener = negativeActionListener;
            return this;
        }

        /**
         * A null text hides its view. An action without a listener just closes the dialog.
         */
        public MaterialDialog build(Context context) {
            final DialogGenericBinding binding = DialogGenericBinding.inflate(LayoutInflater.from(context));
            final MaterialDialog dialog = new MaterialDialog.Builder(context)
                    .customView(binding.getRoot(), false)
                    .build();

            // Only null hides a view; any other text keeps it visible.
            setTextOrHide(binding.dialogTitleTextView, title);
            setTextOrHide(binding.dialogMainContentTextView, mainContent);
            setTextOrHide(binding.dialogPositiveTextView, positiveActionText);
            setTextOrHide(binding.dialogNegativeTextView, negativeActionText);

            binding.dialogPositiveTextView.setOnClickListener(v -> {
                // A listener receives the dialog and has to dismiss it itself if the dialog should
                // close.
                if (positiveActionListener != null) {
                    positiveActionListener.onIDialogPositiveClick(dialog);
                } else {
                    dialog.dismiss();
                }
            });
            binding.dialogNegativeTextView.setOnClickListener(v -> {
                if (negativeActionListener != null) {
                    negativeActionListener.onIDialogNegativeClick(dialog);
                } else {
                    dialog.dismiss();
                }
            });
            return dialog;
        }

        /**
         * The text is set before the visibility, so a hidden view also holds null. Visibility
         * depends only on null, not on how long the text is.
         */
        public static void setTextOrHide(TextView textView, String text) {
            textView.setText(text);
            textView.setVisibility(text == null ? View.GONE : View.VISIBLE);
        }
    }
}
