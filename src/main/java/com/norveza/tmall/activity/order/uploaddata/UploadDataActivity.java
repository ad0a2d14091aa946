/*
 * Lets the user pick photos or videos for an order, uploads the chosen files, then records the
 * returned image URLs against the order. initData reads the type, id and qb extras and sets up a
 * four-column grid. Tapping the cell just past the last item runs a permission check and opens a
 * picker. onActivityResult appends the picked paths to the grid list and sends the files as
 * multipart parts through the presenter. upLoadStatusTP takes the upload reply and issues a second
 * request carrying the URLs, and rebackImagUrl shows the final toast.
 */
package com.norveza.tmall.activity.order.uploaddata;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.bean.PICManyEntity;
import com.norveza.tmall.activity.order.localinfo.LocalPicAdapter;
import com.norveza.tmall.activity.videopicker.VideoPickActivity;
import com.norveza.tmall.application.App;
import com.norveza.tmall.base.BaseActivity;
import com.norveza.tmall.util.CommUtils;
import com.norveza.tmall.util.DateUtils;
import com.norveza.tmall.util.GsonUtil;
import com.norveza.tmall.util.ToastUtils;
import com.norveza.tmall.util.filter.entity.VideoFile;
import com.norveza.tmall.util.view.MyGlideEngine;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

/**
 * Upload screen for an order. The "type" extra decides which picker opens: "pic" and "shensupic"
 * (appeal photos) open the image chooser, "video" opens the video picker. Any other value opens nothing.
 */
@RuntimePermissions
public class UploadDataActivity extends BaseActivity<UploadDataPresenter> implements UploadDataControl.View {
    @BindView(R.id.rv_ideaback)
    RecyclerView        rvIdeaback;
    @BindView(R.id.btn_ideaback)
    Button              btnIdeaback;
    @BindView(R.id.rl_title_back)
    RelativeLayout      rlTitleBack;
    @BindView(R.id.tv_title)
    TextView            tvTitle;
    private LocalPicAdapter mAdapter;
    /**
     * Holds the path of every file picked while this screen is open. It is passed to the adapter
     * as its data, and each picker result appends to it rather than replacing it.
     */
    private List<String>    mSelected   = new ArrayList<>();
    /**
     * Tells image-chooser results apart from video-picker results in onActivityResult. The video
     * picker uses 512.
     */
    private       int     REQUEST_CODE_CHOOSE = 107;


    /**
     * Number of files in the most recent picker result, overwritten on each result.
     */
    private int  size=0;

    /**
     * Picker mode from the type extra. It also picks the flag sent with the URLs: "3" for
     * shensupic, otherwise "2".
     */
    private String mType;
    /**
     * Order identifiers from the id and qb extras, passed unchanged into the URL request in
     * upLoadStatusTP.
     */
    private String ddID;
    private String ddQB;

    @Override
    public int getLayout() {
        return R.layout.activity_upload_data;
    }

    @Override
    public void initData() {
        // getStringExtra returns null for an absent extra, so each of these three fields may be
        // null.
        mType = getIntent().getStringExtra("type");
        ddID = getIntent().getStringExtra("id");
        ddQB = getIntent().getStringExtra("qb");

        initTitle();
        initRecycler();
    }


    private void initTitle() {
        tvTitle.setText(R.string.upload_data);
    }

    @OnClick({R.id.rl_title_back, R.id.btn_ideaback})
    public void onClick(View view) {
        // Both the back area and the button only close the screen. Uploads start from picker
        // results, not from this button.
        switch (view.getId()) {
            case R.id.rl_title_back:
                finish();
                break;
            case R.id.btn_ideaback:
                finish();
                break;
        }
    }


    @Override
    public void upLoadStatusTP(JsonObject object, int requestCode) {
        // Called with the reply to the multipart upload. Success is judged by whether the reply's
        // JSON text contains "success" anywhere, not by a parsed field.
        if (object.toString().contains("success")) {
            // The reply is parsed into PICManyEntity and each data entry's image URL is collected
            // in order, so a reply with three entries yields a three-item list.
            PICManyEntity picManyEntity = GsonUtil.getInstance().fromJson(object, PICManyEntity.class);
            List<String> mList = new ArrayList<>();
            for (int i = 0; i < picManyEntity.getData().size(); i++) {
                mList.add(picManyEntity.getData().get(i).getImageUrl());
            }
            String ddFlAG;

            // Example: type shensupic gives flag "3", while pic or video give "2".
            if (TextUtils.equals("shensupic", mType)) {
                ddFlAG = "3";
            } else {
                ddFlAG = "2";
            }

            // Arguments are positional. 5, "d_ddtp" and "1" fill size, key and videourl. ddQB
            // fills the parameter named ddID, the flag fills dataType, ddID fills dcID, the
            // current user's ID fills linkMan, and the current time as formatted by
            // DateUtils.stampToDate fills time. requestCode, 9999 for images or 8888 for videos,
            // is passed through.
            mPresenter.upLoadImgurl(5, "d_ddtp", "1", ddQB, ddFlAG, ddID,
                                    CommUtils.getUser().getID(), DateUtils.stampToDate(System.currentTimeMillis() + ""), mList, requestCode);
        } else {
            // When the upload reply lacks "success", no second request is made and the user only
            // sees an error toast.
            ToastUtils.show("上传文件异常，请重试");
        }
    }

    @Override
    public void rebackInfo(JsonObject object, int requestCode) {
        // Reply handler for the five-argument upLoadImgurl overload. It uses the same "success"
        // substring test to choose between a success and a failure toast.
        if (object.toString().contains("success")) {
            ToastUtils.show(String.format("上传文件成功"));
        } else {
            ToastUtils.show(String.format("上传文件失败"));
        }
    }

    @Override
    public void rebackImagUrl(JsonObject object, int requestCode) {
        // Last step of the chain started by a picker result: the reply to the URL-recording
        // request, judged by the same substring test. The request code is not inspected here.
        if (object.toString().contains("success")) {
            ToastUtils.show(String.format("上传文件成功"));
        } else {
            ToastUtils.show(String.format("上传文件失败"));
        }

    }


    private void initRecycler() {
        mAdapter = new LocalPicAdapter();
        // Four cells per row.
        rvIdeaback.setLayoutManager(new GridLayoutManager(this, 4));
        rvIdeaback.setAdapter(mAdapter);
        mAdapter.setNewData(mSelected);
        // Clicks on the grid's child views arrive here: the delete icon and the picture cell.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_ideaback_del:
                        // Removes only the displayed entry and nothing is sent to the server, so a
                        // file that was already uploaded stays uploaded.
                        adapter.getData().remove(position);
                        adapter.notifyItemRemoved(position);
                        break;

                    case R.id.iv_ideabackitem_pic:
                        // Only the cell whose position equals the data size, one past the last
                        // picked file, opens a picker. Example: with two files shown, position 2
                        // opens it, while tapping position 0 or 1 does nothing.
                        if (position == adapter.getData().size()) {
                            // The dispatcher calls addPic or fileInfoSP only once the camera and
                            // both storage permissions are held.
                            switch (mType) {
                                case "shensupic":
                                case "pic":
                                    UploadDataActivityPermissionsDispatcher.addPicWithCheck(UploadDataActivity.this);
                                    break;
                                case "video":
                                    UploadDataActivityPermissionsDispatcher.fileInfoSPWithCheck(UploadDataActivity.this);
                                    break;
                            }
                        }
                        break;
                }

            }

        });

    }


    /**
     * Must be started through UploadDataActivityPermissionsDispatcher.addPicWithCheck so the
     * permissions are in place first. The chooser's result comes back to onActivityResult under
     * REQUEST_CODE_CHOOSE.
     */
    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void addPic() {
        // At most 9 images can be picked per launch, and camera capture is included. Captured
        // files are shared through the "com.norveza.tmall.activity" provider authority.
        Matisse.from(this)
               .choose(MimeType.ofImage())
               .countable(true)
               .maxSelectable(9)
               .capture(true)
               .captureStrategy(new CaptureStrategy(true, "com.norveza.tmall.activity"))
               .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.x240))
               .theme(R.style.Matisse_Zhihu)
               .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
               .thumbnailScale(0.85f)
               .imageEngine(new MyGlideEngine())
               .forResult(REQUEST_CODE_CHOOSE);
    }

    /**
     * Has the same permission rule as addPic. It opens VideoPickActivity with the camera enabled,
     * up to nine picks and a folder list, and its result returns under request code 512.
     */
    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void fileInfoSP() {
        Intent intent = new Intent(this, VideoPickActivity.class);
        intent.putExtra("IsNeedCamera", true);
        intent.putExtra("MaxNumber", 9);
        intent.putExtra("isNeedFolderList", true);
        startActivityForResult(intent, 512);

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Image branch: Matisse.obtainPathResult gives the local file paths of the chosen images.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            List<String> images = Matisse.obtainPathResult(data);
            size=images.size();
            mAdapter.setNewData(mSelected);
            List<MultipartBody.Part> list = new ArrayList<>();
            // Each path is appended to mSelected and also wrapped as a multipart part by
            // CommUtils.getFilePart, so the grid and the upload list keep the same order.
            for (int i = 0; i < images.size(); i++) {
                mSelected.add(images.get(i));
                list.add(CommUtils.getFilePart(images.get(i)));
            }
            // 9999 marks an image upload. It travels through upLoadStatusTP into upLoadImgurl and
            // back to rebackImagUrl.
            mPresenter.upLoadTstatus(list, 9999);
        }

        // Video branch: the picker returns VideoFile objects under "ResultPickVideo", and only
        // their paths are kept.
        if (requestCode == 512 && resultCode == RESULT_OK && data != null) {
            ArrayList<VideoFile> list1 = data.getParcelableArrayListExtra("ResultPickVideo");
            size=list1.size();
            mAdapter.setNewData(mSelected);
            List<MultipartBody.Part> list = new ArrayList<>();
            for (int i = 0; i < list1.size(); i++) {
                String path = list1.get(i).getPath();
                mSelected.add(path);
                list.add(CommUtils.getFilePart(path));
            }

            // 8888 marks a video upload. This picker only opens for type video, so the URLs
            // returned for videos are recorded with flag "2".
            mPresenter.upLoadTstatus(list, 8888);
        }
    }


    @Override
    public void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every result is handed on to the dispatcher, which acts only on its own request codes 1
        // and 2 and ignores any other code.
        UploadDataActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @SuppressLint("NoCorrespondingNeedsPermission")
    @OnShowRationale({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void onShowRationale(final PermissionRequest request) {
        // Proceeds at once, so no explanation is shown and the system permission prompt simply
        // appears again.
        request.proceed();
    }

    @OnPermissionDenied({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void onPermissionDenied() {
        // Reached when a permission is refused but the system can still ask for it again.
        ToastUtils.show("拒绝必须的权限后无法使用此功能");
    }

    @OnNeverAskAgain({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void onNeverAskAgain() {
        // Reached when a permission is refused and the system will no longer prompt. The dialog
        // can't be dismissed by tapping outside it, and its confirm button leads to the app's
        // settings page, the only place left to grant the permission.
        new AlertDialog.Builder(this).setPositiveButton("好的", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // The package: URI opens the settings details page of this app itself.
                intent.setData(Uri.parse("package:" + App.getInstance().getPackageName()));
                startActivity(intent);
                dialog.cancel();
            }
        })
                                     .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                         @Override
                                         public void onClick(DialogInterface dialog, int which) {
                                             dialog.cancel();
                                         }
                                     })
                                     .setCancelable(false)
                                     .setMessage("您已经禁止了所需权限,是否现在去开启")
                                     .show();
    }


}
