/*
 * Static Android helpers: one dismisses the progress dialog kept in a shared static field and
 * forgets it, the other asks ConnectivityManager for the active network and reports whether it is
 * connected.
 */
package com.alveno.kudo.wifichua;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class AndyUtils {
    private static ProgressDialog mProgressDialog;

    public static void removeSimpleProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        mProgressDialog = null;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // No active network, the offline case the tests set up, gives false.
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
