/*
 * Hosts the main screen: a five-button radio bar swaps fragments from FragmentFactory into one
 * container, with some buttons hidden by the user's role. On resume it may ask the server for the
 * latest version record and, when that is newer, shows an update dialog whose download runs
 * through FileDownloader behind a progress dialog. A finished APK is installed only when the
 * write-permission flag is "T" and its signatures match this app's; with a signature mismatch it
 * is deleted. The "UPGRADE_ZB" preference is reset in initData and set when the user declines, and
 * it decides whether onResume checks again.
 */
package com.norveza.tmall.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.github.ikidou.fragmentBackHandler.BackHandlerHelper;
import com.google.gson.JsonObject;
import com.norveza.tmall.activity.bean.User;
import com.norveza.tmall.activity.bean.VersionEntity;
import com.norveza.tmall.base.BaseActivity;
import com.norveza.tmall.base.FragmentFactory;
import com.norveza.tmall.http.CommonSubscriber;
import com.norveza.tmall.http.RetrofitHelper;
import com.norveza.tmall.util.CommUtils;
import com.norveza.tmall.util.GsonUtil;
import com.norveza.tmall.util.SPUtils;
import com.norveza.tmall.util.ToastUtils;
import com.norveza.tmall.widget.RoundedRectProgressBar;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnCancelListener;
import com.orhanobut.dialogplus.OnDismissListener;
import com.orhanobut.dialogplus.ViewHolder;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public class MainActivity extends BaseActivity<MainPresenter>
    implements MainControl.View, RadioGroup.OnCheckedChangeListener, OnDismissListener,OnCancelListener {
  @BindView(R.id.main_rg) RadioGroup mMainRg;
  @BindView(R.id.main_rb5) RadioButton main_rb5;
  @BindView(R.id.main_rb4) RadioButton main_rb4;
  @BindView(R.id.main_rb3) RadioButton main_rb3;
  @BindView(R.id.main_rb2) RadioButton main_rb2;
  @BindView(R.id.main_rb1) RadioButton main_rb1;
  /**
   * Indexed in the same order as radioButton, so button rbN shows mFragments[N-1].
   */
  private Fragment[] mFragments;
  /**
   * Built from the first showDialogMsg call and reused after that.
   */
  private AlertDialog alertDialog;
  /**
   * Progress dialog created in pending; progress reads its content view to move the bar.
   */
  private DialogPlus dialog;
  private View view;
  private ViewHolder viewHolder;
  private VersionEntity versionEntity;
  private int backGrountCo;
  private long mExitTime;
  /**
   * Filled in initData in the order rb1 to rb5; setBackGrountCo walks it to restyle every button.
   */
  RadioButton[] radioButton = new RadioButton[5];
  /**
   * Gates the double-press back handling in onKeyDown; initData turns it on.
   */
  private boolean isExit = false;
  /**
   * Fixed target for every download; showDialogMsg deletes any file here before downloading again.
   */
  private final String savePath = FileDownloadUtils.getDefaultSaveRootPath() + File.separator + "jjzn.apk";
  /**
   * Holds the id returned by start(); set back to 0 once the task completes or fails.
   */
  private int downloadId = 0;

  @Override
  public void initInject() {
    getActivityComponent().inject(this);
  }

  @Override
  public void initData() {
    radioButton[0] = main_rb1;
    radioButton[1] = main_rb2;
    radioButton[2] = main_rb3;
    radioButton[3] = main_rb4;
    radioButton[4] = main_rb5;
    mFragments = FragmentFactory.getFragments();
    mMainRg.setOnCheckedChangeListener(this);
    if (mFragments != null) {
      // Shows the first fragment and gives rb1 the selected background directly, without going
      // through onCheckedChanged.
      getSupportFragmentManager().beginTransaction().replace(R.id.fl_main_container, mFragments[0]).commit();
      main_rb1.setBackgroundResource(R.drawable.nav_chan);
    }
    setExit(true);
    User user = CommUtils.getUser();
    // Role checks run in order, so a user passing canBeWorker keeps the fifth button even if
    // isCustomor would also be true; with no stored user all five stay visible.
    if (user != null) {
      if (user.canBeWorker()) {
        radioButton[2].setVisibility(View.GONE);
        radioButton[3].setVisibility(View.GONE);

      } else if (user.isCustomor()) {
        radioButton[2].setVisibility(View.GONE);
        radioButton[3].setVisibility(View.GONE);
        radioButton[4].setVisibility(View.GONE);
      }
    }
    // Clears the declined flag each time the screen is set up, so onResume may check for an update
    // again.
    SPUtils.putString("UPGRADE_ZB", "F");
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Checks only when the write-permission flag is "T" and the user has not declined an update
    // since setup.
    if ("T".equals(SPUtils.getString("WRITE_PERMISSION", "F"))
        && "F".equals(SPUtils.getString("UPGRADE_ZB", "F"))) {
      checkVersion();
    }
  }

  private void checkVersion() {
    Log.i("checkVersion", "start checkVersion");
    RetrofitHelper.getInstance()
        .selectRequest("d_androidinfo", "*", " 1=1", new CommonSubscriber<JsonObject>(this, false) {
          @Override
          protected void onAnalysisNext(JsonObject jsonObject) {
            // The reply counts as usable if its JSON text contains "success" anywhere; after that
            // only the first data entry is read.
            if (jsonObject.toString().contains("success")) {
              versionEntity = GsonUtil.getInstance().fromJson(jsonObject, VersionEntity.class);
              List<VersionEntity.DataBean> data = versionEntity.getData();
              String updateStatus = data.get(0).getUpdateStatus();
              // An update is offered only when compareVersion of the installed version name
              // against the server's version is negative; otherwise nothing is shown.
              if (CommUtils.compareVersion(CommUtils.getVersionName(getApplicationContext()),
                  versionEntity.getData().get(0).getVersion()) < 0) {
                // "0": no prompt, "1": optional update, "2": update required
                int type = 0;
                // Any status other than "0", "1" or "2" leaves type at 0, so no dialog appears.
                switch (updateStatus) {
                  case "0":
                    type = 0;
                    break;
                  case "1":
                    type = 1;
                    break;
                  case "2":
                    type = 2;
                    break;
                }
                switch (type) {
                  case 0:
                    break;
                  case 1:
                    showDialogMsg(versionEntity, 1);
                    break;
                  case 2:
                    showDialogMsg(versionEntity, 2);
                    break;
                }
              }
            }
          }
        });
  }

  private void showDialogMsg(VersionEntity versionEntity, int type) {
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    // Removes an earlier APK at savePath before starting a new download to that same path.
    builder.setPositiveButton("立即下载", (dialogInterface, i) -> {
      dialogInterface.dismiss();
      deleteFolderFile(savePath, true);
      download(versionEntity.getData().get(0).getAndroidUpdateURL());
    });
    builder.setNegativeButton("暂不更新", (dialogInterface, i) -> {
      dialogInterface.dismiss();
      // Declining sets the flag that stops onResume from checking again; for a required update
      // (type 2) the process also exits.
      SPUtils.putString("UPGRADE_ZB", "T");
      if (type == 2) {
        System.exit(0);
      }
    });
    // Not cancelable, so the user has to pick one of the two buttons.
    builder.setCancelable(false);
    builder.setTitle("发现新版本");
    builder.setMessage(versionEntity.getData().get(0).getDescription());
    // Because the dialog is cached, its buttons keep the entity and type captured by the first
    // call's listeners.
    if (alertDialog == null) {
      alertDialog = builder.create();
    }
    if (!alertDialog.isShowing()) {
      alertDialog.show();
    }
  }

  /**
   * 下载
   *
   * @param url
   */
  private void download(String url) {

    // Up to three automatic retries happen before error is called.
    downloadId = FileDownloader.getImpl()
        .create(url)
        .setPath(savePath)
        .setAutoRetryTimes(3)
        .setListener(new FileDownloadListener() {
          @Override
          protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            showOnlyContentDialog();
          }

          @Override
          protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            // Percentage from bytes so far: 512 of 2048 bytes gives 0.25 * 100 = 25.
            RoundedRectProgressBar progressBar =
                (RoundedRectProgressBar) dialog.getHolderView().findViewById(R.id.circle_progress);
            progressBar.setProgress((int) (soFarBytes * 1.0 / totalBytes * 100));
          }

          @Override
          protected void completed(BaseDownloadTask task) {
            if (dialog != null) {
              if (dialog.isShowing()) {
                dialog.dismiss();
              }
            }
            // Install only when the write-permission flag is "T" and hasSameSigner accepts the
            // file; a file with other signatures is deleted.
            if ("T".equals(SPUtils.getString("WRITE_PERMISSION", "F"))) {
              File apk = new File(task.getPath());
              if (hasSameSigner(apk)) {
                doInstallApk(apk);
              } else {
                apk.delete();
              }
            }
            downloadId = 0;
          }

          @Override
          protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
          }

          @Override
          protected void error(BaseDownloadTask task, Throwable e) {
            if (dialog != null && dialog.isShowing()) {
              dialog.dismiss();
            }
            downloadId = 0;
            ToastUtils.show("下载失败");
            // Running the check again lets the update dialog reappear so the user can retry.
            checkVersion();
          }

          @Override
          protected void warn(BaseDownloadTask task) {
          }
        })
        .start();
  }

  /**
   * 删除文件
   *
   * @param path
   * @param deleteThisPath
   */
  public void deleteFolderFile(String path, boolean deleteThisPath) {
    // Recurses into directories, deleting children first; a directory itself is removed only once
    // it is empty. Exceptions are printed and ignored.
    if (!TextUtils.isEmpty(path)) {
      try {
        File file = new File(path);
        if (file.isDirectory()) {// 处理目录
          File files[] = file.listFiles();
          for (int i = 0; i < files.length; i++) {
            this.deleteFolderFile(files[i].getAbsolutePath(), true);
          }
        }
        if (deleteThisPath) {
          if (!file.isDirectory()) {// 如果是文件，删除
            file.delete();
          } else {// 目录
            if (file.listFiles().length == 0) {// 目录下没有文件或者目录，删除
              file.delete();
            }
          }
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  private boolean hasSameSigner(File apk) {
    try {
      PackageManager pm = getPackageManager();
      PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
      // The archive must parse, carry this app's package name and have signatures.
      if (archive == null || !getPackageName().equals(archive.packageName) || archive.signatures == null) {
        return false;
      }
      PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
      if (installed.signatures == null) {
        return false;
      }
      // Compared as sets, so order does not matter but the two sets must be equal. Any exception
      // counts as a mismatch.
      return new HashSet<Signature>(Arrays.asList(archive.signatures))
          .equals(new HashSet<Signature>(Arrays.asList(installed.signatures)));
    } catch (Exception e) {
      return false;
    }
  }

  private void showOnlyContentDialog() {
    view = LayoutInflater.from(this).inflate(R.layout.down_load, null, false);
    viewHolder = new ViewHolder(view);
    // Not cancelable; its dismiss and cancel callbacks come back to this activity.
    dialog = DialogPlus.newDialog(this)
        .setContentHolder(viewHolder)
        .setGravity(Gravity.CENTER)
        .setOnDismissListener(this)
        .setOnCancelListener(this)
        .setExpanded(false)
        .setCancelable(false)
        .create();
    dialog.show();
  }

  public void doInstallApk(File file) {
    Intent intent = new Intent(Intent.ACTION_VIEW);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    // From API 24 the file is shared through FileProvider with APPLICATION_ID as authority and a
    // read grant; earlier versions pass a plain file URI.
    if (Build.VERSION.SDK_INT >= 24) {
      Uri contentUri = FileProvider.getUriForFile(this, BuildConfig.APPLICATION_ID, file);
      intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
      intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
    } else {
      intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
    }
    startActivity(intent);
    // The activity closes after handing the package to the installer.
    finish();
  }

  @Override
  public int getLayout() {
    return R.layout.activity_main;
  }

  @Override
  public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
    Fragment fragment = null;
    // Ids outside the bar leave fragment null, so backgrounds are still updated but the container
    // is not replaced.
    switch (checkedId) {
      case R.id.main_rb1:
        fragment = mFragments[0];
        break;
      case R.id.main_rb2:
        fragment = mFragments[1];
        break;
      case R.id.main_rb3:
        fragment = mFragments[2];
        break;
      case R.id.main_rb4:
        fragment = mFragments[3];
        break;
      case R.id.main_rb5:
        fragment = mFragments[4];
        break;
    }
    setBackGrountCo(checkedId);
    if (fragment != null) {
      getSupportFragmentManager().beginTransaction().replace(R.id.fl_main_container, fragment).commit();
    }
  }

  public void setBackGrountCo(int checkedId) {
    // The selected button gets the nav_chan drawable, every other one a white background.
    for (RadioButton radioButton : radioButton) {
      if (checkedId == radioButton.getId()) {
        radioButton.setBackgroundResource(R.drawable.nav_chan);
      } else {
        radioButton.setBackgroundColor(getResources().getColor(R.color.white));
      }
    }
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    setIntent(intent);
    Intent intent1 = getIntent();
    Bundle extras = intent1.getExtras();
    if (extras != null) {
      // A main_index of "1" to "5" checks the matching button, which reaches onCheckedChanged
      // through the group's listener; other values change nothing.
      String index = (String) extras.get("main_index");
      int wzz = -1;
      switch (index) {
        case "1":
          wzz = 0;
          break;
        case "2":
          wzz = 1;
          break;
        case "3":
          wzz = 2;
          break;
        case "4":
          wzz = 3;
          break;
        case "5":
          wzz = 4;
          break;
      }
      switch (wzz) {
        case 0:
          mMainRg.check(R.id.main_rb1);
          break;
        case 1:
          mMainRg.check(R.id.main_rb2);
          break;
        case 2:
          mMainRg.check(R.id.main_rb3);
          break;
        case 3:
          mMainRg.check(R.id.main_rb4);
          break;
        case 4:
          mMainRg.check(R.id.main_rb5);
          break;
      }
    }
  }

  public void setExit(boolean exit) {
    isExit = exit;
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // 判断当前fragment是不是可回退并处理
    if ((keyCode == KeyEvent.KEYCODE_BACK) && isExit) {
      // Fragments get the back press first; if none consumes it, two presses within 2000 ms close
      // the activity. Example: presses at 0 ms and 1500 ms finish it; at 0 ms and 2500 ms the
      // second press only shows the toast again.
      if (BackHandlerHelper.handleBackPress(this)) {
        return true;
      } else {
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
          ToastUtils.show(getString(R.string.t_click_again_to_exit));
          mExitTime = System.currentTimeMillis();
        } else {
          this.finish();
        }
        return true;
      }
    }
    // Other keys, or back while isExit is false, fall through to the default handling.
    return super.onKeyDown(keyCode, event);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void onDismiss(DialogPlus dialog) {
    // Dismiss requests from the progress dialog are passed back to that dialog.
    dialog.dismiss();
  }

  @Override
  public void onCancel(DialogPlus dialog) {

  }
}
