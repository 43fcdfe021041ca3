/*
 * Handles an expired login by showing a dialog that cannot be cancelled and that leads to the
 * login screen from either button. Only the confirm button removes the stored token first. The
 * dialog is kept in a field so that a later call does not open a second one while the first is
 * showing.
 */
package com.ixleza.seamanpower.factory;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;

import com.ixleza.seamanpower.activity.LoginActivity;
import com.ixleza.seamanpower.interfaces.ErrorCode;
import com.ixleza.seamanpower.utils.PreferencesUtils;

public class TokenError implements ErrorCode {
    /**
     * This field persists across calls, so the handler instance must be reused for the
     * duplicate-dialog check to have any effect.
     */
    private AlertDialog alertDialog;

    @Override
    public void doSomething(final Context context, String errorTip) {

        // A null context makes the call do nothing.
        if (context != null) {
            //dialog 显示了就不创建新的
            if (alertDialog != null && alertDialog.isShowing()) {
                return;
            }
            // The context must be an Activity: both buttons cast it so they can finish it after
            // starting the login screen.
            alertDialog = new AlertDialog.Builder(context)
                    .setMessage("登录过期，请重新登录")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // Only this button clears the token; the other button opens the login
                            // screen but leaves the token stored.
                            PreferencesUtils.remove(context, "token");
                            context.startActivity(new Intent(context, LoginActivity.class));
                            ((Activity) context).finish();
                        }
                    })
                    .setNegativeButton("退出", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            context.startActivity(new Intent(context, LoginActivity.class));
                            ((Activity) context).finish();
                        }
                    })
                    .create();
            // Because the dialog cannot be cancelled, back or an outside tap does not dismiss it,
            // and the user must press one of the two buttons.
            alertDialog.setCancelable(false);
            alertDialog.show();
        }
    }
}
