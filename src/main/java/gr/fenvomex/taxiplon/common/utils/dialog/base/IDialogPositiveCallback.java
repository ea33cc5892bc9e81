/*
 * Handles a dialog's positive action and receives that dialog.
 */
package gr.fenvomex.taxiplon.common.utils.dialog.base;

import com.afollestad.materialdialogs.MaterialDialog;

public interface IDialogPositiveCallback {
    void onIDialogPositiveClick(MaterialDialog dialog);
}
