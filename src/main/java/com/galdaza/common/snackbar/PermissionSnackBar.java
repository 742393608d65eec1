/*
 * Builds a top-positioned, indefinite Snackbar that explains a permission, using a custom layout
 * filled from a PermissionInstructionDictionaryEntry, unless the SpUtil boolean stored for the
 * tooltip key is already true. In that case callers get null. Otherwise they must show the
 * returned Snackbar themselves and call setPermissionToolTipIsPrompted so later calls skip it.
 */
package com.galdaza.common.snackbar;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.google.android.material.snackbar.Snackbar;
import com.galdaza.common.R;
import com.galdaza.common.constants.PermissionInstructionDictionaryEntry;
import com.galdaza.common.utils.SpUtil;

public class PermissionSnackBar {

    public static Snackbar showPermissionInfoSnackBarNotification(Context context, View mainView,
                                                                  String permissionToolTipKey,
                                                                  PermissionInstructionDictionaryEntry permissionInstruction) {
        // Nothing in this method sets the flag, so until the caller marks the key, each call
        // builds a new Snackbar.
        if (!PermissionSnackBar.isPermissionToolTipIsRegistered(permissionToolTipKey)) {
            //# Create Snackbar instance
            Snackbar info = Snackbar.make(mainView, "", Snackbar.LENGTH_INDEFINITE);

            //# Set animation mode
            info.setAnimationMode(Snackbar.ANIMATION_MODE_FADE);
            //# Set text color
            info.setTextColor(context.getResources().getColor(R.color.black));
            //# Add custom margins
            addMargins(info);
            //# Set rounded borders background
            setRoundBordersBg(context, info);

            //# Set view
            View customView = LayoutInflater.from(info.getView().getContext()).inflate(
                    R.layout.layout_custom_snackbar, null);
            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) info.getView();
            // Removing the default children before adding customView leaves only the inflated
            // layout; the cast requires the Snackbar view to be a SnackbarLayout.
            snackbarLayout.removeAllViews();
            snackbarLayout.addView(customView, 0);
            TextView titleTextView = customView.findViewById(R.id.titleTextView);
            TextView descriptionTextView = customView.findViewById(R.id.descriptionTextView);
            // Title and description come straight from the dictionary entry, so a null entry
            // throws here.
            titleTextView.setText(permissionInstruction.getTitle());
            descriptionTextView.setText(permissionInstruction.getDescription());

            addMargins(info);
            setRoundBordersBg(context, info);

            // The elevation value is in pixels and gives the view a shadow above the content under
            // it.
            ViewCompat.setElevation(info.getView(), 8f);
            return info;
        } else {
            return null;
        }
    }

    private static void addMargins(Snackbar snackbar) {
        // The cast requires the Snackbar view to carry FrameLayout.LayoutParams; gravity TOP moves
        // it away from the default bottom position.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) snackbar.getView().getLayoutParams();
        //# Position in the Top
        params.gravity = Gravity.TOP;
        // Margins are raw pixels: 12 on the left, right and bottom, and 128 from the top.
        params.setMargins(12, 128, 12, 12);
        snackbar.getView().setLayoutParams(params);
    }

    private static void setRoundBordersBg(Context context, Snackbar snackbar) {
        // Only a transparent background color is set, leaving the inflated layout to supply any
        // visible shape.
        snackbar.getView().setBackgroundColor(context.getResources().getColor(R.color.transparent));
    }

    public static void setPermissionToolTipIsPrompted(String key) {
        // Stores true under the key, after which showPermissionInfoSnackBarNotification returns
        // null for it.
        SpUtil.getInstance().setBooleanValue(key, true);
    }

    public static boolean isPermissionToolTipIsRegistered(String key) {
        // A true value means the tooltip was already marked and will not be built again.
        return SpUtil.getInstance().getBooleanValue(key);
    }
}
