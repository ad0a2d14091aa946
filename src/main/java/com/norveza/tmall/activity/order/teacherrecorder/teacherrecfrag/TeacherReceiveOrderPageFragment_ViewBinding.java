/*
 * ButterKnife Unbinder for the fragment. The constructor finds three views by id inside source and
 * stores them in the fragment's fields. unbind clears those fields and drops the fragment
 * reference, and that order lets a second unbind be detected.
 */
package com.norveza.tmall.activity.order.teacherrecorder.teacherrecfrag;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norveza.tmall.activity.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class TeacherReceiveOrderPageFragment_ViewBinding implements Unbinder {
  private TeacherReceiveOrderPageFragment target;

  @UiThread
  public TeacherReceiveOrderPageFragment_ViewBinding(TeacherReceiveOrderPageFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from source or the view is not of the
    // given class. The quoted field name is used in that error message.
    target.rvDisorpage = Utils.findRequiredViewAsType(source, R.id.rv_disorpage, "field 'rvDisorpage'", RecyclerView.class);
    target.ptrDisorpage = Utils.findRequiredViewAsType(source, R.id.ptr_disorpage, "field 'ptrDisorpage'", PtrClassicFrameLayout.class);
    target.timeLine = Utils.findRequiredViewAsType(source, R.id.time_line, "field 'timeLine'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherReceiveOrderPageFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding holds no reference to the fragment once
    // unbind returns.
    this.target = null;

    target.rvDisorpage = null;
    target.ptrDisorpage = null;
    target.timeLine = null;
  }
}
