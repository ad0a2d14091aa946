/*
 * Wires ElectronicSignActivity's views from its layout. It finds the pad and both buttons, stores
 * them in the activity's fields, and routes clicks on save and clear to its onClick. unbind
 * reverses this and can run only once.
 */
package com.norveza.tmall.activity.order.electsign;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norveza.tmall.activity.R;
import com.norveza.tmall.widget.point.HandWriteView;

public class ElectronicSignActivity_ViewBinding implements Unbinder {
  private ElectronicSignActivity target;

  /**
   * Keeps the save button so unbind can detach its listener; view2131296398 does the same for
   * clear.
   */
  private View view2131297312;

  private View view2131296398;

  @UiThread
  public ElectronicSignActivity_ViewBinding(ElectronicSignActivity target) {
    // Searches the window's decor view, so the content view must already be set or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ElectronicSignActivity_ViewBinding(final ElectronicSignActivity target, View source) {
    this.target = target;

    View view;
    target.handWriteView = Utils.findRequiredViewAsType(source, R.id.view, "field 'handWriteView'", HandWriteView.class);
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onClick'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", Button.class);
    view2131297312 = view;
    // The debouncing listener ignores further clicks until the main thread resets it, so a quick
    // double tap on save calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear, "field 'clear' and method 'onClick'");
    target.clear = Utils.castView(view, R.id.clear, "field 'clear'", Button.class);
    view2131296398 = view;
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
    ElectronicSignActivity target = this.target;
    // A second unbind throws, since target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.handWriteView = null;
    target.save = null;
    target.clear = null;

    view2131297312.setOnClickListener(null);
    view2131297312 = null;
    view2131296398.setOnClickListener(null);
    view2131296398 = null;
  }
}
