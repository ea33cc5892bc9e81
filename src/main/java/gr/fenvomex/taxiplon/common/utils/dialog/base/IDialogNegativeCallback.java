/*
 * Handles a dialog's negative action and receives that dialog.
 */
package gr.fenvomex.taxiplon.common.utils.dialog.base;

import com.afollestad.materialdialogs.MaterialDialog;

public interface IDialogNegativeCallback {
    void onIDialogNegativeClick(MaterialDialog dialog);
}
