/*
 * Shows a swipeable, full-screen gallery of image addresses passed in the starting Intent, opening
 * at a chosen index. initEventAndData reads the list and the start index, installs an inline
 * PagerAdapter that builds one zoomable PhotoView per page, then jumps to the start page. Tapping
 * any page finishes the activity.
 */
package com.norveza.tmall.activity.databasemanager.showbigpic;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.bm.library.PhotoView;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.base.SimpleActivity;
import com.norveza.tmall.util.CommUtils;

import java.util.List;

public class ShowBigPicture extends SimpleActivity {

    @BindView(R.id.bigpicture_vp)
    ViewPager bigpictureVp;

    private List<String> list;

    @Override
    protected void initEventAndData() {
        // Unchecked cast: the extra must hold a Serializable List of strings. If the extra is
        // absent, list stays null and getCount reports 0 pages.
        list = (List<String>) getIntent().getSerializableExtra("select_pic_list");
        // Falls back to the first page when no index is supplied.
        int postion = getIntent().getIntExtra("selected_index",0);
        bigpictureVp.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return list == null ? 0 : list.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                PhotoView photoView = new PhotoView(container.getContext());
                // Reached only when getCount is above zero, so list is non-null here. Loading is
                // delegated to CommUtils.loadImg.
                CommUtils.loadImg(list.get(position), photoView);
                photoView.enable();
                photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                photoView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                return photoView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself, so an identity check is the whole
                // match test.
                return view == object;
            }
        });
        bigpictureVp.setOffscreenPageLimit(0);
        // Called after setAdapter so there are pages to select.
        bigpictureVp.setCurrentItem(postion);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_bigpicture;
    }
}
