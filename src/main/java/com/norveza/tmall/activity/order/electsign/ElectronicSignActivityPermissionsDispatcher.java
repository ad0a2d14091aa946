/*
 * Decides how a save request from ElectronicSignActivity reaches setSavePic. It runs setSavePic at
 * once when write-storage permission is held; otherwise it asks for the permission and routes the
 * grant result back to the activity's save, denied or never-ask-again handler. Request code 5 ties
 * the system result to this one permission.
 */
package com.norveza.tmall.activity.order.electsign;

import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class ElectronicSignActivityPermissionsDispatcher {
  private static final int REQUEST_SETSAVEPIC = 5;

  private static final String[] PERMISSION_SETSAVEPIC = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};

  private ElectronicSignActivityPermissionsDispatcher() {
  }

  static void setSavePicWithCheck(@NonNull ElectronicSignActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SETSAVEPIC)) {
      target.setSavePic();
    } else {
      // When the system says an explanation should be shown, the activity's rationale hook decides
      // whether to request; otherwise the request goes out directly.
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SETSAVEPIC)) {
        target.onShowRationale(new SetSavePicPermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_SETSAVEPIC, REQUEST_SETSAVEPIC);
      }
    }
  }

  static void onRequestPermissionsResult(@NonNull ElectronicSignActivity target, int requestCode,
      @NonNull int[] grantResults) {
    switch (requestCode) {
      case REQUEST_SETSAVEPIC:
      if (PermissionUtils.verifyPermissions(grantResults)) {
          target.setSavePic();
      } else {
        // After a refusal, a false rationale flag means the system will not ask again, so the
        // settings prompt is chosen; true means a plain denial.
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SETSAVEPIC)) {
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
   * Holds the activity only weakly, so a pending request does not keep a finished activity alive;
   * both methods do nothing once it is gone.
   */
  private static final class SetSavePicPermissionRequest implements PermissionRequest {
    private final WeakReference<ElectronicSignActivity> weakTarget;

    private SetSavePicPermissionRequest(ElectronicSignActivity target) {
      this.weakTarget = new WeakReference<>(target);
    }

    @Override
    public void proceed() {
      ElectronicSignActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_SETSAVEPIC, REQUEST_SETSAVEPIC);
    }

    @Override
    public void cancel() {
      ElectronicSignActivity target = weakTarget.get();
      if (target == null) return;
      target.onPermissionDenied();
    }
  }
}
