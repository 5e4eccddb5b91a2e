package de.rentevex.apps.scp.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public class ToastUtil {

    private static final String TAG = "ToastUtil";
    private static String lastToastText;
    public static Toast toast;

    /**
     * Does the same as toast but also lets you define the thread you want to toast on
     * @param a the activity running on the UI thread (this is the UI thread)
     * @param msg the message you want to show
     */
    public static void toastOnUiThread(Activity a, String msg){
        Log.d("ToastUtil","Will display toast : "+msg);
        // The application context is captured so the toast does not hold on to the activity.
        final Application app = a.getApplication();
        final String message = msg;
        a.runOnUiThread(new Runnable() {
            public void run() {
                showToast(app, message);
            }
        });
    }

    public static void toastOnUiThread(Activity a, int resId){
            toastOnUiThread(a, a.getString(resId));
    }


    /**
     * Cancels the current toast and shows the new text. Repeated text reuses the previous Toast
     * object. Must run on the UI thread.
     */
    public static void showToast(Context appContext, String text) {
        if(toast != null) toast.cancel();
        if(text != null && text.equals(lastToastText)) {
            toast.show();
        } else {
            lastToastText = text;
            toast = Toast.makeText(appContext, text, Toast.LENGTH_LONG);
            toast.show();
        }
    }
}
