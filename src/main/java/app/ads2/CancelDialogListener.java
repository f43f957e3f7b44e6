/*
 * Dialog button handler that only cancels the dialog it belongs to; the activity argument is not
 * stored.
 */
package app.ads2;

import android.content.DialogInterface;

import com.norvetra.torch.flashlight.FT_Main_Activity;

public class CancelDialogListener implements DialogInterface.OnClickListener {

    public CancelDialogListener(FT_Main_Activity ft_Main_Activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
