/*
 * Checks camera and storage permissions before running the activity's picture-select call. When
 * any of the three is missing, it parks the call and its request code in a static pending request,
 * then either lets the activity show a rationale or asks the system directly. The activity must
 * pass its permission results to onRequestPermissionsResult. That method resumes the parked call
 * when everything is granted, otherwise reports never-ask-again or denial, and clears the pending
 * request in every case.
 */
package com.norveza.tmall.activity.servicemanager.addservicebus;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * Routes the picture-select call through a runtime check of camera and storage permissions,
 * resuming the call with its request code once all three are granted.
 */
final class AddServiceBusinessActivityPermissionsDispatcher {
  /**
   * Request code sent to the system so the result callback can be matched; results carrying any
   * other code are ignored.
   */
  private static final int REQUEST_PICSELECT = 16;

  private static final String[] PERMISSION_PICSELECT = new String[] {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  /**
   * Holds at most one parked call, so a second check before the result arrives replaces the first.
   */
  private static GrantableRequest PENDING_PICSELECT;

  private AddServiceBusinessActivityPermissionsDispatcher() {
  }

  static void picselectWithCheck(AddServiceBusinessActivity target, int requstCode) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_PICSELECT)) {
      target.picselect(requstCode);
    } else {
      PENDING_PICSELECT = new PicselectPermissionRequest(target, requstCode);
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_PICSELECT)) {
        target.onShowRationale(PENDING_PICSELECT);
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_PICSELECT, REQUEST_PICSELECT);
      }
    }
  }

  static void onRequestPermissionsResult(AddServiceBusinessActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_PICSELECT:
        // verifyPermissions needs every grant result to be granted; grant() then reruns picselect
        // with the code captured when the call was parked.
        if (PermissionUtils.verifyPermissions(grantResults)) {
          if (PENDING_PICSELECT != null) {
            PENDING_PICSELECT.grant();
          }
        } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_PICSELECT)) {
          target.onNeverAskAgain();
        } else {
          target.onPermissionDenied();
        }
        PENDING_PICSELECT = null;
        break;
      default:
        break;
    }
  }

  private static final class PicselectPermissionRequest implements GrantableRequest {
    /**
     * Weak reference so the static pending request does not keep a destroyed activity alive; each
     * callback quietly returns once it has been collected.
     */
    private final WeakReference<AddServiceBusinessActivity> weakTarget;

    private final int requstCode;

    private PicselectPermissionRequest(AddServiceBusinessActivity target, int requstCode) {
      this.weakTarget = new WeakReference<AddServiceBusinessActivity>(target);
      this.requstCode = requstCode;
    }

    @Override
    public void proceed() {
      AddServiceBusinessActivity target = weakTarget.get();
      if (target == null) return;
      // Called after the user accepts the rationale; the answer comes back through
      // onRequestPermissionsResult under code 16.
      ActivityCompat.requestPermissions(target, PERMISSION_PICSELECT, REQUEST_PICSELECT);
    }

    @Override
    public void cancel() {
      AddServiceBusinessActivity target = weakTarget.get();
      if (target == null) return;
      target.onPermissionDenied();
    }

    @Override
    public void grant() {
      AddServiceBusinessActivity target = weakTarget.get();
      if (target == null) return;
      target.picselect(requstCode);
    }
  }
}
