/*
 * Binds SetpTwoFragment's image, title and next_step views, and sends next_step clicks through a
 * debouncing listener to target.onClick. unbind clears the three fields and removes that listener;
 * calling it a second time throws IllegalStateException.
 */
package com.norveza.tmall.activity.home.myamount.addbankcard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norveza.tmall.activity.R;

public class SetpTwoFragment_ViewBinding implements Unbinder {
  private SetpTwoFragment target;

  /**
   * Held only so that unbind can remove the click listener from next_step.
   */
  private View view2131297110;

  @UiThread
  public SetpTwoFragment_ViewBinding(final SetpTwoFragment target, View source) {
    this.target = target;

    View view;
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.next_step, "field 'nextStep' and method 'onClick'");
    target.nextStep = Utils.castView(view, R.id.next_step, "field 'nextStep'", TextView.class);
    view2131297110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetpTwoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.title = null;
    target.nextStep = null;

    view2131297110.setOnClickListener(null);
    view2131297110 = null;
  }
}
