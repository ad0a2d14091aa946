/*
 * Gates addPic and fileInfoSP behind the camera and storage permissions. Each WithCheck call runs
 * its target at once when every permission is held. Otherwise it passes a request object to
 * onShowRationale when the system says an explanation is due, or asks the system directly with
 * request code 1 or 2. onRequestPermissionsResult, fed from the activity, matches that code and
 * then runs the target or chooses onNeverAskAgain or onPermissionDenied.
 */
package com.norveza.tmall.activity.order.uploaddata;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class UploadDataActivityPermissionsDispatcher {
    /**
     * Codes 1 and 2 must stay distinct, because the result handler tells the two flows apart by
     * code alone. Both flows ask for the same three permissions.
     */
    private static final int                       REQUEST_ADDPIC      = 1;
    private static final String[]                  PERMISSION_ADDPIC   = new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    private static final int                       REQUEST_FILEINFOSP  = 2;
    private static final String[]                  PERMISSION_FILEINFOSP = new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private UploadDataActivityPermissionsDispatcher() {
    }

    static void addPicWithCheck(UploadDataActivity target) {
        // One missing permission is enough to send the call to the rationale or request branch.
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ADDPIC)) {
            target.addPic();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_ADDPIC)) {
            target.onShowRationale(new AddPicPermissionRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_ADDPIC, REQUEST_ADDPIC);
        }
    }

    static void fileInfoSPWithCheck(UploadDataActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_FILEINFOSP)) {
            target.fileInfoSP();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_FILEINFOSP)) {
            target.onShowRationale(new FileInfoSPPermissionRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_FILEINFOSP, REQUEST_FILEINFOSP);
        }
    }

    static void onRequestPermissionsResult(UploadDataActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_ADDPIC:
                // The target runs only when every grant result in the answer is granted.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.addPic();
                } else {
                    // After a refusal with no rationale due, the system will not prompt again. In
                    // that case the settings dialog is shown instead of the plain denial toast.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_ADDPIC)) {
                        target.onNeverAskAgain();
                    } else {
                        target.onPermissionDenied();
                    }
                }
                break;
            case REQUEST_FILEINFOSP:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.fileInfoSP();
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_FILEINFOSP)) {
                        target.onNeverAskAgain();
                    } else {
                        target.onPermissionDenied();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Holds the activity weakly so a pending request does not keep a destroyed screen in memory.
     * proceed and cancel do nothing once the activity has been collected.
     */
    private static final class AddPicPermissionRequest implements PermissionRequest {
        private final WeakReference<UploadDataActivity> weakTarget;

        private AddPicPermissionRequest(UploadDataActivity target) {
            this.weakTarget = new WeakReference<UploadDataActivity>(target);
        }

        @Override
        public void proceed() {
            UploadDataActivity target = weakTarget.get();
            if (target == null) return;
            // Asks again with the same code, so the answer lands in the REQUEST_ADDPIC case.
            ActivityCompat.requestPermissions(target, PERMISSION_ADDPIC, REQUEST_ADDPIC);
        }

        @Override
        public void cancel() {
            UploadDataActivity target = weakTarget.get();
            if (target == null) return;
            target.onPermissionDenied();
        }
    }

    /**
     * Same as AddPicPermissionRequest, but for the video flow and REQUEST_FILEINFOSP.
     */
    private static final class FileInfoSPPermissionRequest implements PermissionRequest {
        private final WeakReference<UploadDataActivity> weakTarget;

        private FileInfoSPPermissionRequest(UploadDataActivity target) {
            this.weakTarget = new WeakReference<UploadDataActivity>(target);
        }

        @Override
        public void proceed() {
            UploadDataActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_FILEINFOSP, REQUEST_FILEINFOSP);
        }

        @Override
        public void cancel() {
            UploadDataActivity target = weakTarget.get();
            if (target == null) return;
            target.onPermissionDenied();
        }
    }
}
