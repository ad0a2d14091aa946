/*
 * Shows a progress dialog and a message dialog through static methods, keeping the latest instance
 * of each in static fields so the close methods can dismiss it later. Each showDialog overload
 * builds a Dialog with an optional confirm and cancel label. When that dialog is created it
 * publishes its confirm and cancel views to static fields, where callers fetch them through
 * getConfirm and getCancel to attach handlers. Cancel is wired to close the dialog, and a new show
 * call replaces the stored reference without dismissing the earlier dialog.
 */
package com.norveza.tmall.util;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.norveza.tmall.activity.R;

public class DialogManager {


    /**
     * Latest progress dialog; each showProgressDialog call overwrites it.
     */
    private static ProgressDialog progressDialog;
    private static Dialog dialog;
    /**
     * Assigned in Dialog.onCreate, so they are null, or hold an earlier dialog's views, until a
     * dialog has been shown.
     */
    private static TextView confirm;
    private static TextView cancel;

    public static void showProgressDialog(Context context, String message) {

        progressDialog = new ProgressDialog(context, message, R.style.dialog_progress);

        progressDialog.setCanceledOnTouchOutside(true);
        progressDialog.show();
        // FLAG_NOT_TOUCH_MODAL lets touches outside the dialog's bounds reach the windows behind
        // it.
        progressDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
    }

    public static void showDialog(Context context, String title) {

        dialog = new Dialog(context, title, R.style.dialog_progress);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    public static void showDialog(Context context, String title, String confirmString) {

        dialog = new Dialog(context, title, confirmString, R.style.dialog_progress);

        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    public static void showDialog(Context context, String title, String confirmString, String cancelString) {

        dialog = new Dialog(context, title, confirmString, cancelString, R.style.dialog_progress);

        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    public static TextView getConfirm() {
        return confirm;
    }

    public static TextView getCancel() {
        return cancel;
    }

    /**
     * Does nothing if no progress dialog has been shown yet.
     */
    public static void closeProgressDialog() {

        if (progressDialog != null)
            progressDialog.dismiss();
    }

    public static void closeDialog() {

        if (dialog != null)
            dialog.dismiss();
    }

    /*
     * 带提示文字的加载对话框
     */
    static class ProgressDialog extends AlertDialog {

        String message;

        /**
         * message is kept here and applied in onCreate, once the layout is inflated.
         */
        ProgressDialog(Context context, String message, int theme) {

            super(context, theme);
            this.message = message;
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {

            super.onCreate(savedInstanceState);

            setContentView(R.layout.dialog_progress);

            ((TextView) findViewById(R.id.message_progress_dialog)).setText(message);
        }
    }

    static class Dialog extends AlertDialog {

        String title;
        String confirmString;
        String cancelString;

        /**
         * Title-only form; confirmString and cancelString stay null, so the layout's own button
         * texts remain.
         */
        public Dialog(Context context, String title, int theme) {
            super(context);
            this.title = title;
        }

        public Dialog(Context context, String title, String confirmString, int theme) {

            this(context, title, theme);
            this.confirmString = confirmString;
        }

        /**
         * Chains through the shorter constructors, each adding one label.
         */
        public Dialog(Context context, String title, String confirmString, String cancelString, int theme) {
            this(context, title, confirmString, theme);
            this.cancelString = cancelString;
        }


        @Override
        protected void onCreate(Bundle savedInstanceState) {

            super.onCreate(savedInstanceState);

            setContentView(R.layout.dialog);

            Window window = getWindow();

            if (window != null) {
                // Transparent window background, so only the layout's own drawing shows.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }

            ((TextView) findViewById(R.id.title_dialog)).setText(title);

            // A null label leaves the layout's default text in place.
            if (confirmString != null) {
                ((TextView) findViewById(R.id.confirm_dialog)).setText(confirmString);
            }

            if (cancelString != null) {
                ((TextView) findViewById(R.id.cancel_dialog)).setText(cancelString);
            }

            // Published on every creation, so getConfirm returns the view of the most recently
            // created dialog.
            DialogManager.confirm = (TextView) findViewById(R.id.confirm_dialog);

            DialogManager.cancel = (TextView) findViewById(R.id.cancel_dialog);

            // Cancel dismisses whatever dialog the static field holds, which is this one unless
            // another has been shown since.
            DialogManager.cancel.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    DialogManager.closeDialog();
                }
            });
        }
    }
}
