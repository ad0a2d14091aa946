/*
 * Checks camera and both storage permissions before calling fileInfoIV on
 * FinishConstructionOrderActivity, requesting any missing ones under code 3.
 */
package com.norveza.tmall.activity.order.finishorder;

import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class FinishConstructionOrderActivityPermissionsDispatcher {
  private static final int REQUEST_FILEINFOIV = 3;

  private static final String[] PERMISSION_FILEINFOIV = new String[] {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private FinishConstructionOrderActivityPermissionsDispatcher() {
  }

  static void fileInfoIVWithCheck(@NonNull FinishConstructionOrderActivity target) {
    // All three permissions must be held; if any one is missing, the whole array goes to the
    // system request.
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_FILEINFOIV)) {
      target.fileInfoIV();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_FILEINFOIV, REQUEST_FILEINFOIV);
    }
  }

  static void onRequestPermissionsResult(@NonNull FinishConstructionOrderActivity target,
      int requestCode, @NonNull int[] grantResults) {
    switch (requestCode) {
      case REQUEST_FILEINFOIV:
      // fileInfoIV runs only when every result is a grant; a refusal ends here with no callback to
      // the activity.
      if (PermissionUtils.verifyPermissions(grantResults)) {
          target.fileInfoIV();
      }
      break;
      default:
      break;
    }
  }
}
