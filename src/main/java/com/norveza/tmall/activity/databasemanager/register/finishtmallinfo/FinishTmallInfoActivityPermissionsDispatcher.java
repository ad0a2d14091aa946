/*
 * Gates the activity's picture selection behind the camera permission and both external-storage
 * permissions. picselectWithCheck either runs picselect at once, or parks a
 * PicselectPermissionRequest in the static PENDING_PICSELECT and then shows a rationale or asks
 * the system directly. The activity must forward its permission results to
 * onRequestPermissionsResult, which grants or rejects the parked request and then clears it. The
 * parked request holds the activity only weakly and keeps the caller's own request code for the
 * final picselect call.
 */
package com.norveza.tmall.activity.databasemanager.register.finishtmallinfo;

import android.Manifest;
import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class FinishTmallInfoActivityPermissionsDispatcher {
  /**
   * System request code; it is separate from the caller's requestCode, which is only handed back
   * to picselect.
   */
  private static final int REQUEST_PICSELECT = 14;

  private static final String[] PERMISSION_PICSELECT = new String[] {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

  /**
   * Static, so a single pending request is shared by all activity instances, and a newer
   * unanswered call replaces an older one.
   */
  private static GrantableRequest PENDING_PICSELECT;

  private FinishTmallInfoActivityPermissionsDispatcher() {
  }

  static void picselectWithCheck(FinishTmallInfoActivity target, int requestCode) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_PICSELECT)) {
      target.picselect(requestCode);
    } else {
      PENDING_PICSELECT = new PicselectPermissionRequest(target, requestCode);
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_PICSELECT)) {
        // The activity decides: proceed() asks the system for the permissions, while cancel()
        // reports a denial.
        target.onShowRationale(PENDING_PICSELECT);
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_PICSELECT, REQUEST_PICSELECT);
      }
    }
  }

  static void onRequestPermissionsResult(FinishTmallInfoActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_PICSELECT:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          // If nothing is parked, for example after the static was reset, a grant runs no
          // picselect.
          if (PENDING_PICSELECT != null) {
            PENDING_PICSELECT.grant();
          }
        } else  {
          // A denial with no rationale left to show means the user chose never to be asked again.
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_PICSELECT)) {
            target.onNeverAskAgain();
          } else {
            target.onPermissionDenied();
          }
        }
        // Cleared after every outcome for this code, so a later result without a new call does
        // nothing.
        PENDING_PICSELECT = null;
        break;
      default:
        break;
    }
  }

  private static final class PicselectPermissionRequest implements GrantableRequest {
    /**
     * Weak, so a parked request does not keep a finished activity alive; every callback returns
     * silently once it is gone.
     */
    private final WeakReference<FinishTmallInfoActivity> weakTarget;

    private final int requestCode;

    private PicselectPermissionRequest(FinishTmallInfoActivity target, int requestCode) {
      this.weakTarget = new WeakReference<FinishTmallInfoActivity>(target);
      this.requestCode = requestCode;
    }

    @Override
    public void proceed() {
      FinishTmallInfoActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_PICSELECT, REQUEST_PICSELECT);
    }

    @Override
    public void cancel() {
      FinishTmallInfoActivity target = weakTarget.get();
      if (target == null) return;
      target.onPermissionDenied();
    }

    @Override
    public void grant() {
      FinishTmallInfoActivity target = weakTarget.get();
      if (target == null) return;
      target.picselect(requestCode);
    }
  }
}
