package com.norveza.tmall.activity.home;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.norveza.tmall.activity.R;
import com.wenld.wenldbanner.helper.Holder;
import com.wenld.wenldbanner.helper.ViewHolderCreator;

import java.util.Collections;
import java.util.List;

/**
 * Banner page showing one picture resource, with what a banner needs to use it: the holder
 * creator, the indicator dots {unselected, selected} and the pictures of the service head.
 */
public class CommonHolder implements Holder<Integer> {

    /**
     * Each call returns a new holder, because a holder keeps the ImageView made in its own
     * createView. If one instance were shared, every page would draw into the same view.
     */
    public static final ViewHolderCreator<Integer> serviceHolder = new ViewHolderCreator<Integer>() {
        @Override
        public Holder<Integer> createHolder() {
            return new CommonHolder();
        }
    };

    /**
     * Index 0 is the unselected dot and index 1 the selected one.
     */
    public static final int[] indicatorGrouop = {android.R.drawable.presence_invisible, android.R.drawable.presence_online};

    /**
     * The service head shows a single page, so it neither turns nor shows its indicator.
     */
    public static final List<Integer> datas = Collections.singletonList(R.mipmap.ic_launcher);

    /**
     * This is set only by createView, so updateUI must not run before createView on the same
     * holder.
     */
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // CENTER_CROP fills the whole page and crops whatever overflows the page's aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void updateUI(Context context, int position, Integer data) {
        // data is a drawable resource id. A null Integer would throw here when it is unboxed.
        imageView.setImageResource(data);
    }
}
