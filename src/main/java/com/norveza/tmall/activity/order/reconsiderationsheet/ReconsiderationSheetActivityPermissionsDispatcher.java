/*
 * Gates addPic behind the camera permission and both storage permissions. addPicWithCheck calls
 * addPic when all three are held; otherwise it either hands a rationale request to the activity or
 * asks the system directly with request code 0. The activity forwards the system's reply to
 * onRequestPermissionsResult, which calls addPic when all are granted, and otherwise
 * onNeverAskAgain or onPermissionDenied, depending on whether a rationale would still be shown.
 */
package com.norveza.tmall.activity.order.reconsiderationsheet;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class ReconsiderationSheetActivityPermissionsDispatcher {
  private static final int REQUEST_ADDPIC = 0;

  private static final String[] PERMISSION_ADDPIC = new String[] {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private ReconsiderationSheetActivityPermissionsDispatcher() {
  }

  static void addPicWithCheck(ReconsiderationSheetActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ADDPIC)) {
      target.addPic();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_ADDPIC)) {
        target.onShowRationale(new AddPicPermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_ADDPIC, REQUEST_ADDPIC);
      }
    }
  }

  static void onRequestPermissionsResult(ReconsiderationSheetActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_ADDPIC:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.addPic();
      } else {
        // No rationale after a denial means the system will not show the prompt again, so the
        // activity is sent to onNeverAskAgain.
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_ADDPIC)) {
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
   * Holds the activity weakly so a pending request does not keep a finished activity alive; both
   * methods return without acting once the activity is gone.
   */
  private static final class AddPicPermissionRequest implements PermissionRequest {
    private final WeakReference<ReconsiderationSheetActivity> weakTarget;

    private AddPicPermissionRequest(ReconsiderationSheetActivity target) {
      this.weakTarget = new WeakReference<>(target);
    }

    @Override
    public void proceed() {
      ReconsiderationSheetActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_ADDPIC, REQUEST_ADDPIC);
    }

    @Override
    public void cancel() {
      ReconsiderationSheetActivity target = weakTarget.get();
      if (target == null) return;
      target.onPermissionDenied();
    }
  }
}
