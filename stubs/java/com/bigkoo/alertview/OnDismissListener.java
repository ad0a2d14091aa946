// Stand-in for the AlertView library's OnDismissListener (not served by any registry here):
// told when an AlertView has closed; o is the AlertView.
package com.bigkoo.alertview;

public interface OnDismissListener {
    void onDismiss(Object o);
}
