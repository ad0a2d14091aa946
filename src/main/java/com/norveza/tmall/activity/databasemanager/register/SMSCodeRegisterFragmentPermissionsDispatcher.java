/*
 * Gates the fragment's picture-selection action behind camera and external storage permissions.
 * picselectWithCheck either runs picselect at once or stores a pending request in
 * PENDING_PICSELECT and asks for permission, directly or after the fragment's rationale. The
 * fragment must pass its permission result to onRequestPermissionsResult, which grants, reports
 * denial or reports never-ask-again, then clears the pending request. Only one pending request is
 * held, so a second call before the result replaces the first.
 */
package com.norveza.tmall.activity.databasemanager.register;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class SMSCodeRegisterFragmentPermissionsDispatcher {

  /**
   * Passed to requestPermissions and matched in onRequestPermissionsResult; results with any other
   * code are ignored.
   */
  private static final int REQUEST_PICSELECT = 15;

  private static final String[] PERMISSION_PICSELECT = {"android.permission.CAMERA",
      "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  /**
   * Lets grant() replay picselect with its original requestCode; it is set before asking and reset
   * to null after every result with this request code.
   */
  private static GrantableRequest PENDING_PICSELECT;

  private SMSCodeRegisterFragmentPermissionsDispatcher() {}

  static void picselectWithCheck(SMSCodeRegisterFragment target, int requestCode) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_PICSELECT)) {
      target.picselect(requestCode);
    } else {
      PENDING_PICSELECT = new PicselectPermissionRequest(target, requestCode);
      // After an earlier denial the fragment shows its rationale, which then calls proceed() or
      // cancel() on the pending request instead of asking here.
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_PICSELECT)) {
        target.onShowRationale(PENDING_PICSELECT);
      } else {
        target.requestPermissions(PERMISSION_PICSELECT, REQUEST_PICSELECT);
      }
    }
  }

  static void onRequestPermissionsResult(SMSCodeRegisterFragment target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_PICSELECT:
        // All three permissions must be granted for the pending action to run.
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
     * A weak reference keeps a pending request from holding a destroyed fragment alive; each
     * callback does nothing once the fragment is gone.
     */
    private final WeakReference<SMSCodeRegisterFragment> weakTarget;

    private final int requestCode;

    private PicselectPermissionRequest(SMSCodeRegisterFragment target, int requestCode) {
      this.weakTarget = new WeakReference<>(target);
      this.requestCode = requestCode;
    }

    @Override
    public void proceed() {
      SMSCodeRegisterFragment target = weakTarget.get();
      if (target == null) return;
      target.requestPermissions(PERMISSION_PICSELECT, REQUEST_PICSELECT);
    }

    @Override
    public void cancel() {
      SMSCodeRegisterFragment target = weakTarget.get();
      if (target == null) return;
      target.onPermissionDenied();
    }

    @Override
    public void grant() {
      SMSCodeRegisterFragment target = weakTarget.get();
      if (target == null) return;
      target.picselect(requestCode);
    }
  }
}
