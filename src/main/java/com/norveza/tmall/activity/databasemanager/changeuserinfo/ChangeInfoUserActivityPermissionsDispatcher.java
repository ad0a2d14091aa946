/*
 * Puts addPic behind the camera and storage permissions. addPicWithCheck runs it at once when all
 * three are held and otherwise requests them with code 13. onRequestPermissionsResult runs it only
 * when that request comes back fully granted.
 */
package com.norveza.tmall.activity.databasemanager.changeuserinfo;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class ChangeInfoUserActivityPermissionsDispatcher {
  private static final int REQUEST_ADDPIC = 13;

  private static final String[] PERMISSION_ADDPIC = new String[] {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private ChangeInfoUserActivityPermissionsDispatcher() {
  }

  static void addPicWithCheck(ChangeInfoUserActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ADDPIC)) {
      target.addPic();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_ADDPIC, REQUEST_ADDPIC);
    }
  }

  static void onRequestPermissionsResult(ChangeInfoUserActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_ADDPIC:
      // If even one permission is denied, the picker stays closed and no message is shown.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.addPic();
      }

      break;
      default:
      break;
    }
  }
}
