/*
 * Runtime-permission bridge for SplashActivity. initWithCheck either calls init() at once, when
 * all three permissions are already held, or asks the system for them under request code 10. The
 * activity's onRequestPermissionsResult forwards the answer to onRequestPermissionsResult here,
 * which calls init() only when every permission was granted and the denial handler otherwise.
 */
package com.norveza.tmall.activity;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class SplashActivityPermissionsDispatcher {

  /**
   * Ties the permission request to its result; any other request code is ignored below.
   */
  private static final int REQUEST_INIT = 10;

  private static final String[] PERMISSION_INIT = {"android.permission.READ_PHONE_STATE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private SplashActivityPermissionsDispatcher() {
  }

  static void initWithCheck(SplashActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_INIT)) {
      target.init();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_INIT, REQUEST_INIT);
    }
  }

  static void onRequestPermissionsResult(SplashActivity target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_INIT:
        // Requires every entry in grantResults to be granted; a single refusal counts as a denial.
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.init();
        } else {
          // Both the never-ask-again case and the plain refusal go to the same handler.
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_INIT)) {
            target.onReadWritePermissionDenied();
          } else {
            target.onReadWritePermissionDenied();
          }
        }
        break;
      default:
        break;
    }
  }
}
