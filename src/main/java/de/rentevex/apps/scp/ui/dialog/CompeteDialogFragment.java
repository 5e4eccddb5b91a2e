/*
 * Shows a two-button alert whose title and message come from the fragment arguments, and turns the
 * user's choice into a CompeteEvent posted on the scoped bus. ShowAction packs the title, the
 * message and the competition flag into those arguments and shows a new fragment through the
 * activity's support fragment manager. onCreateDialog therefore relies on that bundle being set
 * before the dialog is built.
 */
package de.rentevex.apps.scp.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import de.rentevex.apps.scp.event.CompeteEvent;
import de.rentevex.apps.scp.ui.base.ScpDialogFragment;
import de.rentevex.apps.scp.ui.lifecycle.DefaultLifecycleAction;

/** Alert dialog with ja/nein buttons that posts the answer as a {@link CompeteEvent}.
 */
public class CompeteDialogFragment extends ScpDialogFragment {

    /**
     * Cancelling by back press or an outside touch only closes the dialog and posts no
     * CompeteEvent, so listeners get no answer in that case.
     */
    @Override
    public void onCancel(DialogInterface dialog) {

        dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        final Bundle args = getArguments();
        // Falls back to true when the key is absent; both button events carry the flag unchanged.
        final boolean isCompetition = args.getBoolean("isCompetition", true);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(args.getString("title"))
            .setMessage(args.getString("message"))
            .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialog, int which) {

                    // The OK button answers "ja", and the event is posted before the dialog is
                    // dismissed.
                    getScopedBus().post(new CompeteEvent("ja", isCompetition));
                    dismiss();
                }
            })
            .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialog, int which) {

                    // The cancel button answers "nein" in the same way.
                    getScopedBus().post(new CompeteEvent("nein", isCompetition));
                    dismiss();
                }
            });
        return builder.create();
    }

    /**
     * Trigger for showing the alert dialog.
     */
    public static class ShowAction extends DefaultLifecycleAction {
        private final String title;
        private final String message;
        private final String tag;
        /**
         * Holds the fragment made by the latest executeInActivity call; each call replaces it with
         * a new instance.
         */
        ScpDialogFragment dialogFragment;
        private boolean mIsCompetition;

        public ShowAction(String title, String message, String tag, boolean isCompetition) {

            this.title = title;
            this.tag = tag;
            this.message = message;
            mIsCompetition = isCompetition;
        }

        @Override
        public void executeInActivity(FragmentActivity activity) {

            dialogFragment = new CompeteDialogFragment();
            Bundle arguments = new Bundle();
            arguments.putString("title", title);
            arguments.putString("message", message);
            arguments.putBoolean("isCompetition", mIsCompetition);
            dialogFragment.setArguments(arguments);
            // The tag goes straight to the fragment manager, which uses it to identify this dialog
            // fragment.
            dialogFragment.show(activity.getSupportFragmentManager(), tag);
        }
    }
}
