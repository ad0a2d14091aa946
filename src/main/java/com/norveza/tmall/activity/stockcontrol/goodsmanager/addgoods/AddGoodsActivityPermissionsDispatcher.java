/*
 * Runs AddGoodsActivity.addPic only once the camera and both storage permissions are held.
 * addPicWithCheck calls addPic at once when all three are granted. Otherwise it gives the activity
 * a request object to show a rationale, or asks the system directly. The activity must pass its
 * permission results to onRequestPermissionsResult, which sends them to addPic, onNeverAskAgain or
 * onPermissionDenied.
 */
package com.norveza.tmall.activity.stockcontrol.goodsmanager.addgoods;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class AddGoodsActivityPermissionsDispatcher {
  private static final String[] PERMISSION_ADDPIC = new String[] {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  /**
   * Both the direct request and proceed() use this code, and results carrying any other code are
   * ignored.
   */
  private static final int REQUEST_ADDPIC = 11;

  private AddGoodsActivityPermissionsDispatcher() {
  }

  static void addPicWithCheck(AddGoodsActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ADDPIC)) {
      target.addPic();
    } else {
      // True when the user has denied at least one of these permissions before without choosing
      // not to be asked again.
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_ADDPIC)) {
        target.onShowRationale(new AddPicPermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_ADDPIC, REQUEST_ADDPIC);
      }
    }
  }

static void onRequestPermissionsResult(AddGoodsActivity target, int requestCode,
                                       int[] grantResults) {
  if (requestCode == REQUEST_ADDPIC) {
    // Passes only if every entry in grantResults is granted, so camera granted with storage denied
    // still counts as a denial.
    if (PermissionUtils.verifyPermissions(grantResults)) {
      target.addPic();
    } else {
      // After a denial, a false rationale flag is taken to mean the system will no longer prompt,
      // so the never-ask-again path runs.
      if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_ADDPIC)) {
        target.onNeverAskAgain();
      } else {
        target.onPermissionDenied();
      }
    }
  }
}

/**
 * Holds the activity weakly so a pending rationale prompt does not keep a finished activity alive,
 * and proceed and cancel do nothing once it is gone.
 */
private static final class AddPicPermissionRequest implements PermissionRequest {
    private final WeakReference<AddGoodsActivity> weakTarget;

    private AddPicPermissionRequest(AddGoodsActivity target) {
      this.weakTarget = new WeakReference<AddGoodsActivity>(target);
    }

    @Override
    public void proceed() {
      AddGoodsActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_ADDPIC, REQUEST_ADDPIC);
    }

    @Override
    public void cancel() {
      AddGoodsActivity target = weakTarget.get();
      if (target == null) return;
      target.onPermissionDenied();
    }
  }
}
