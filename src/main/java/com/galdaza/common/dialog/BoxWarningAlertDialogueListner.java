/*
 * Single-method callback for a positive-button click.
 */
package com.galdaza.common.dialog;

public interface BoxWarningAlertDialogueListner {
    void onPositiveClick();
}
