/*
 * Connects CaptureActivity's code box and confirm button to its layout and routes confirm taps
 * through a debouncing listener to the activity's onClick, which reads the box text. unbind
 * releases both fields and the listener.
 */
package com.norveza.tmall.activity.order.finishorder.scanqcode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norveza.tmall.activity.R;

/**
 * Binds the code box and the confirm button; the button goes to the activity's onClick.
 */
public class CaptureActivity_ViewBinding implements Unbinder {
  private CaptureActivity target;

  private View viewCaptureSure;

  @UiThread
  public CaptureActivity_ViewBinding(CaptureActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaptureActivity_ViewBinding(final CaptureActivity target, View source) {
    this.target = target;

    View view;
    // Both lookups are required, so a layout without either id fails here at bind time rather than
    // on the first tap.
    target.captureResult = Utils.findRequiredViewAsType(source, R.id.capture_result, "field 'captureResult'", EditText.class);
    view = Utils.findRequiredView(source, R.id.capture_sure, "field 'captureSure' and method 'onClick'");
    target.captureSure = Utils.castView(view, R.id.capture_sure, "field 'captureSure'", Button.class);
    viewCaptureSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CaptureActivity target = this.target;
    // Unbinding twice throws IllegalStateException. The stored button reference lets its listener
    // be detached after the target's fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.captureResult = null;
    target.captureSure = null;

    viewCaptureSure.setOnClickListener(null);
    viewCaptureSure = null;
  }
}
