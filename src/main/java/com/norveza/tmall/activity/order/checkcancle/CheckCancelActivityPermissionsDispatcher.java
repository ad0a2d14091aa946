/*
 * Guards three CheckCancelActivity actions, scanQrcode, localInfo and addPic, behind runtime
 * permissions. Each WithCheck method runs its action at once when every permission in its array is
 * already held. Otherwise it asks the system for them with request code 7, 8 or 9. The activity
 * must forward its permission results to onRequestPermissionsResult, which maps the code back to
 * the action and runs it only if the grants verify.
 */
package com.norveza.tmall.activity.order.checkcancle;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class CheckCancelActivityPermissionsDispatcher {
  /**
   * Request codes 7, 8 and 9 must stay distinct, since onRequestPermissionsResult tells the three
   * actions apart by code alone.
   */
  private static final int REQUEST_SCANQRCODE = 7;

  private static final String[] PERMISSION_SCANQRCODE = new String[] {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private static final int REQUEST_LOCALINFO = 8;

  private static final String[] PERMISSION_LOCALINFO = new String[] {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_LOCATION_EXTRA_COMMANDS", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private static final int REQUEST_ADDPIC = 9;

  private static final String[] PERMISSION_ADDPIC = new String[] {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private CheckCancelActivityPermissionsDispatcher() {
  }

  static void scanQrcodeWithCheck(CheckCancelActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SCANQRCODE)) {
      target.scanQrcode();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_SCANQRCODE, REQUEST_SCANQRCODE);
    }
  }

  static void localInfoWithCheck(CheckCancelActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_LOCALINFO)) {
      target.localInfo();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_LOCALINFO, REQUEST_LOCALINFO);
    }
  }

  static void addPicWithCheck(CheckCancelActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ADDPIC)) {
      target.addPic();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_ADDPIC, REQUEST_ADDPIC);
    }
  }

  static void onRequestPermissionsResult(CheckCancelActivity target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_SCANQRCODE:
      // When verification fails the action is not run, and nothing else happens here.
      if (PermissionUtils.verifyPermissions(grantResults)) {
            target.scanQrcode();
        }
        break;
      case REQUEST_LOCALINFO:
      if (PermissionUtils.verifyPermissions(grantResults)) {
            target.localInfo();
        }
        break;
      case REQUEST_ADDPIC:
      if (PermissionUtils.verifyPermissions(grantResults)) {
            target.addPic();
        }
        break;
      // Codes not listed belong to other requests and are ignored.
      default:
        break;
    }
  }
}
