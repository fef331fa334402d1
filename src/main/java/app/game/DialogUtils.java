/*
 * Shows a modal dialog built from the insufficient_dialog_fragment layout. The caller supplies the
 * background drawable, and the dialog's own cancel button closes it.
 */
package app.game;

import android.app.Activity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import xyz.syvino.fakfak.R;

public final class DialogUtils {

    public static void showInsufficientDialog(Activity activity, int background) {
        View popupView = activity.getLayoutInflater().inflate(R.layout.insufficient_dialog_fragment, null);
        final AlertDialog dialog = new AlertDialog.Builder(activity).setView(popupView).create();
        dialog.show();

        LinearLayout popUpContainer = popupView.findViewById(R.id.insufficient_dialog_frag);
        // background is a drawable resource id, applied to the dialog's root container rather than
        // to the window.
        popUpContainer.setBackgroundResource(background);
        ImageButton dialog_cancel_btn = popupView.findViewById(R.id.insdialog_cancel_btn);
        dialog_cancel_btn.setOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // cancel dismisses the dialog and also fires any cancel listener it has.
                    dialog.cancel();
                }
            }
        );
    }
}
