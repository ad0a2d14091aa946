// Stand-in for the wenld banner library's page holder (not served by any registry here): builds
// the view of one banner page and fills it with that page's data.
package com.wenld.wenldbanner.helper;

import android.content.Context;
import android.view.View;

public interface Holder<T> {
    View createView(Context context);

    void updateUI(Context context, int position, T data);
}
