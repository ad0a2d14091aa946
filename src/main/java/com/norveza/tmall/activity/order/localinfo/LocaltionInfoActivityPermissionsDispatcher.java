/*
 * Guards LocaltionInfoActivity.addPic and localInfo with a permission check. When every permission
 * in the group is held, the method runs at once. Otherwise the system request is made, and
 * onRequestPermissionsResult, fed by the activity, runs the method later only when every result is
 * a grant.
 */
package com.norveza.tmall.activity.order.localinfo;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

/**
 * Routes addPic and localInfo through a runtime permission check; the request codes tie the
 * results back here.
 */
final class LocaltionInfoActivityPermissionsDispatcher {
  private static final String[] PERMISSION_ADDPIC = new String[] {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  /**
   * Codes 4 and 5 must stay distinct, since onRequestPermissionsResult tells the two groups apart
   * only by them.
   */
  private static final int REQUEST_ADDPIC = 4;

  private static final String[] PERMISSION_LOCALINFO = new String[] {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};

  private static final int REQUEST_LOCALINFO = 5;

  private LocaltionInfoActivityPermissionsDispatcher() {
  }

  static void addPicWithCheck(LocaltionInfoActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ADDPIC)) {
      target.addPic();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_ADDPIC, REQUEST_ADDPIC);
    }
  }

  static void localInfoWithCheck(LocaltionInfoActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_LOCALINFO)) {
      target.localInfo();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_LOCALINFO, REQUEST_LOCALINFO);
    }
  }

  static void onRequestPermissionsResult(LocaltionInfoActivity target, int requestCode,
      int[] grantResults) {
    // Unknown codes are ignored, and a result with any refusal calls nothing here.
    switch (requestCode) {
      case REQUEST_ADDPIC:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.addPic();
      }
      break;
      case REQUEST_LOCALINFO:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.localInfo();
      }
      break;
      default:
      break;
    }
  }
}
