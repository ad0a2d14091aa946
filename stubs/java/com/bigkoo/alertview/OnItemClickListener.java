// Stand-in for the AlertView library's OnItemClickListener (not served by any registry here):
// told which button of an AlertView was tapped; the cancel button is AlertView.CANCELPOSITION (-1),
// the other buttons count from 0 (destructive ones first, then the others).
package com.bigkoo.alertview;

public interface OnItemClickListener {
    void onItemClick(Object o, int position);
}
