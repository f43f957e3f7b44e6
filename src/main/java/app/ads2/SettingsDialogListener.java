/*
 * Dialog button handler that closes the dialog and opens the system app-details settings page for
 * this app.
 */
package app.ads2;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.norvetra.torch.flashlight.FT_Main_Activity;

public class SettingsDialogListener implements DialogInterface.OnClickListener {

    public final FT_Main_Activity activity;

    public SettingsDialogListener(FT_Main_Activity ft_Main_Activity) {
        this.activity = ft_Main_Activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        // Open this app's system settings page
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // A "package" scheme URI holding the app's own package name selects which app's details
        // page opens.
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        // Request code 101 identifies this launch when the result comes back to the activity.
        activity.startActivityForResult(intent, 101);
    }
}
