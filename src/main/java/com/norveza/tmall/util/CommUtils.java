/*
 * Static helpers shared across screens, most of them resolving their context through
 * App.getInstance. getUser keeps a synchronized cache of the logged-in User parsed from
 * SharedPreferences. The order-list builders return {table, fields, condition} arrays, and several
 * of them put the current user's ID into the condition. Image helpers turn relative server paths
 * into full URLs for Glide, and the payment helpers sign sorted parameter maps and convert them to
 * and from flat XML.
 */
package com.norveza.tmall.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Xml;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.bean.CPAddressEntity;
import com.norveza.tmall.activity.bean.StatusCommonEntity;
import com.norveza.tmall.activity.bean.User;
import com.norveza.tmall.application.App;
import com.norveza.tmall.application.Constants;
import com.norveza.tmall.http.CommonSubscriberFile;
import com.norveza.tmall.http.FileRequestBody;
import com.norveza.tmall.http.RetrofitHelper;
import com.norveza.tmall.widget.badgeview.QBadgeView;

import org.xmlpull.v1.XmlPullParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.StringReader;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 通用工具：当前用户、资源、图片与文件上传、订单列表的查询语句等。
 */
public class CommUtils {

    // 微信支付签名用的商户API密钥
    private static final String WX_API_KEY = "YOUR_WX_API_KEY";

    /**
     * One SecureRandom serves every random helper below. SecureRandom can be shared across
     * threads.
     */
    private static final Random RANDOM = new SecureRandom();

    // 缓存的用户与其来源串：SharedPreferences中的串不变时返回同一个对象，
    // 调用方修改它后再写回即可保存
    private static User sUser;
    /**
     * The JSON that sUser was parsed from. When the stored string no longer matches it, the next
     * getUser parses again.
     */
    private static String sUserJson;

    // ------------------------------ 用户 ------------------------------

    /**
     * 当前登录用户，从SharedPreferences的"USER_HOLDER"解析，没有时返回null
     */
    public static synchronized User getUser() {
        String json = SPUtils.getString(Constants.USER, "");
        // An empty or missing entry also clears the cache, so a logout seen in preferences is
        // reflected at once.
        if (TextUtils.isEmpty(json)) {
            sUser = null;
            sUserJson = null;
            return null;
        }
        // Parses when nothing is cached or the stored JSON has changed. If parsing fails, sUser
        // stays null while sUserJson is set, so the next call finds sUser == null and tries again.
        if (sUser == null || !json.equals(sUserJson)) {
            try {
                sUser = GsonUtil.getInstance().fromJson(json, User.class);
            } catch (Exception e) {
                LogUtils.e("user", "user parse error", e);
                sUser = null;
            }
            sUserJson = json;
        }
        return sUser;
    }

    /**
     * 丢弃缓存的用户，下次getUser()重新从SharedPreferences读取（退出登录后调用）
     */
    public static synchronized void setUser() {
        // Clears only this in-memory cache. The preference entry is left unchanged.
        sUser = null;
        sUserJson = null;
    }

    // ------------------------------ 资源 ------------------------------

    public static int getColor(int colorId) {
        // Resolved against the application context, so these helpers work without an activity.
        return ContextCompat.getColor(App.getInstance(), colorId);
    }

    public static Drawable getDrawable(int drawableId) {
        return ContextCompat.getDrawable(App.getInstance(), drawableId);
    }

    public static String getString(int stringId) {
        return App.getInstance().getString(stringId);
    }

    public static String getVersionName(Context context) {
        try {
            // Reads this app's own package with flags 0 and returns "" if the package is not
            // found.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * 比较两个版本号（如 1.2.10 与 1.3），v1小于v2返回负数，相等返回0，大于返回正数
     */
    public static int compareVersion(String v1, String v2) {
        // The dot is escaped because split takes a regex. An unescaped "." would match every
        // character.
        String[] a = v1.split("\\.");
        String[] b = v2.split("\\.");
        int len = Math.max(a.length, b.length);
        for (int i = 0; i < len; i++) {
            // The shorter version is padded with zeros, so "1.0" and "1" compare equal. For
            // "1.2.10" against "1.3", part 0 gives 1 = 1, then part 1 gives 2 < 3, so the result
            // is -1.
            int x = i < a.length ? parseVersionPart(a[i]) : 0;
            int y = i < b.length ? parseVersionPart(b[i]) : 0;
            if (x != y) {
                return x < y ? -1 : 1;
            }
        }
        return 0;
    }

    private static int parseVersionPart(String s) {
        // Drops non-digits before parsing, so "2b" gives 2 and "rc" gives 0. Digit runs beyond int
        // range make parseInt throw NumberFormatException.
        String digits = s.replaceAll("[^0-9]", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    // ------------------------------ 订单查询语句 ------------------------------
    // 返回 {表名, 查询字段, 条件}，交给 getSelect.do 组成
    // SELECT 字段 FROM 表名 WHERE 条件；调用方可在条件后接 LIMIT。
    // position：2 安装单(d_azdd)，3 维修单(d_wxdd)，其他(1、4) 两表合并。

    /**
     * 通用订单列表，按录入时间倒序
     */
    public static String[] getCommTabName(int position, String condition) {
        return getTabName(position, condition, "LRTIME DESC");
    }

    /**
     * 完成类订单列表（已完成、所有、个人数据），按完成时间倒序
     */
    public static String[] getCommTabNameD(int position, String condition) {
        return getTabName(position, condition, "WCTIME DESC");
    }

    /**
     * 待预约、待上门订单列表，按预约时间先后
     */
    public static String[] getQyTabName(int position, String condition) {
        return getTabName(position, condition, "YYTIME");
    }

    /**
     * 复议单、配件申请订单列表，按录入时间倒序
     */
    public static String[] getFWDTabName(int position, String condition) {
        return getTabName(position, condition, "LRTIME DESC");
    }

    /**
     * 待完成订单列表，按预约时间先后
     */
    public static String[] getDWCC(int position, String condition) {
        return getTabName(position, condition, "YYTIME");
    }

    /**
     * 区域未完成：1 当日，2 明日，3 当月（按预约时间）
     */
    public static String[] getQyOrderCondiUNF(int position) {
        String date;
        // Position 1 and any unlisted value fall through to today.
        switch (position) {
            case 2:
                // sysdate() runs on the database server, so "today" and "tomorrow" follow its
                // clock, not the phone's.
                date = " and date_format(d.yytime,'%Y-%m-%d') = date_format(adddate(sysdate(),interval 1 day),'%Y-%m-%d')";
                break;
            case 3:
                date = " and date_format(d.yytime,'%Y-%m') = date_format(sysdate(),'%Y-%m')";
                break;
            default:
                date = " and date_format(d.yytime,'%Y-%m-%d') = date_format(sysdate(),'%Y-%m-%d')";
                break;
        }
        // ddsign < 17 keeps orders before the completed state named in getDDSign.
        // getUser().getID() is read directly, so a user must be logged in.
        return getUnionTabName(" and d.ddsign < 17 and d.qyfzrid = " + getUser().getID() + date, "YYTIME");
    }

    /**
     * 区域完成：1 当日，2 当月，3 上月（按完成时间）
     */
    public static String[] getQyOrderCondiDone(int position) {
        String date;
        switch (position) {
            case 2:
                date = " and date_format(d.wctime,'%Y-%m') = date_format(sysdate(),'%Y-%m')";
                break;
            case 3:
                // date_sub moves back one calendar month, so in January this matches December of
                // the previous year.
                date = " and date_format(d.wctime,'%Y-%m') = date_format(date_sub(sysdate(),interval 1 month),'%Y-%m')";
                break;
            default:
                date = " and date_format(d.wctime,'%Y-%m-%d') = date_format(sysdate(),'%Y-%m-%d')";
                break;
        }
        // 17 and 92 are the codes that getDDSign labels as completed and voided.
        return getUnionTabName(" and d.ddsign in (17,92) and d.qyfzrid = " + getUser().getID() + date, "WCTIME DESC");
    }

    /**
     * 当前师傅本月有外派费用的完成订单
     */
    public static String[] getWPFY() {
        // IFNULL turns a missing wpfy into 0, which the > 0 test then excludes.
        return getUnionTabName(" and d.sfid = " + getUser().getID() + " and d.ddsign in (17,92) and IFNULL(d.wpfy,0) > 0"
                + " and date_format(d.wctime,'%Y-%m') = date_format(sysdate(),'%Y-%m')", "WCTIME DESC");
    }

    /**
     * 当前师傅所有有外派费用的完成订单
     */
    public static String[] getWPFYList() {
        return getUnionTabName(" and d.sfid = " + getUser().getID() + " and d.ddsign in (17,92) and IFNULL(d.wpfy,0) > 0", "WCTIME DESC");
    }

    /**
     * 单个订单详情，qb：1 安装单，其他 维修单
     */
    public static String[] getOrderDetail(int id, int qb) {
        if (qb == 1) {
            // Filters by id only, with no ORDER BY.
            return new String[]{Constants.TAB_NAMECHANGE1, Constants.CONTENT_CHANGE1, Constants.CONTENT_SQL1 + " and d.id = " + id};
        }
        return new String[]{Constants.TAB_NAMECHANGE2, Constants.CONTENT_CHANGE2, Constants.CONTENT_SQL2 + " and d.id = " + id};
    }

    private static String[] getTabName(int position, String condition, String orderBy) {
        // The condition is appended straight after the CONTENT_SQL text, so callers pass text that
        // begins with " and", as the builders above do.
        switch (position) {
            case 2:
                return new String[]{Constants.TAB_NAMECHANGE1, Constants.CONTENT_CHANGE1,
                        Constants.CONTENT_SQL1 + condition + " ORDER BY " + orderBy};
            case 3:
                return new String[]{Constants.TAB_NAMECHANGE2, Constants.CONTENT_CHANGE2,
                        Constants.CONTENT_SQL2 + condition + " ORDER BY " + orderBy};
            default:
                return getUnionTabName(condition, orderBy);
        }
    }

    // 两表各自带条件查询后合并，外层只排序
    private static String[] getUnionTabName(String condition, String orderBy) {
        // No spaces are added around the constants between SELECT, FROM and WHERE, so the
        // constants must carry their own. The derived table is aliased A for the outer query.
        String table = " (SELECT" + Constants.CONTENT_CHANGE1 + "FROM" + Constants.TAB_NAMECHANGE1
                + " WHERE" + Constants.CONTENT_SQL1 + condition
                + " UNION ALL SELECT" + Constants.CONTENT_CHANGE2 + "FROM" + Constants.TAB_NAMECHANGE2
                + " WHERE" + Constants.CONTENT_SQL2 + condition + ") A";
        // " 1=1" fills the WHERE slot, so only ORDER BY follows it and a caller can still append
        // LIMIT.
        return new String[]{table, " A.* ", " 1=1 ORDER BY " + orderBy};
    }

    /**
     * 订单状态名
     */
    public static String getDDSign(int ddsign) {
        // Codes not listed, such as 12, give "".
        switch (ddsign) {
            case 11:
                return "客服预约";
            case 13:
                return "区域指派";
            case 14:
                return "师傅预约";
            case 15:
                return "上门签到";
            case 16:
                return "上门核销";
            case 17:
                return "订单完成";
            case 89:
                return "特殊单";
            case 90:
                return "空跑单";
            case 92:
                return "作废单";
            default:
                return "";
        }
    }

    /**
     * 订单类型名：1 安装，2 维修
     */
    public static String getQB(int qb, int fwlxid) {
        // Every qb other than 1, for example 0 or 3, gives the repair label.
        return qb == 1 ? "安装订单" : "维修订单";
    }

    /**
     * 订单类型名，并把类型图标设到imageView上
     */
    public static String getQB(int qb, int fwlxid, ImageView imageView) {
        // Picks the icon with the same qb == 1 test, so the icon always matches the returned
        // label.
        imageView.setImageResource(qb == 1 ? R.mipmap.anzhuang : R.mipmap.weixiu);
        return getQB(qb, fwlxid);
    }

    /**
     * 首页统计项长按时的说明
     */
    public static String getInfoTea(String title) {
        // Matches titles exactly. A null title throws NullPointerException, because a string
        // switch calls hashCode. An unknown title X gives "本月" + X.
        switch (title) {
            case "总安装量":
                return "本月安装订单的总单量";
            case "总维修单量":
                return "本月维修订单的总单量";
            case "安装时长":
                return "本月安装订单的上门时长（小时）";
            case "维修时长":
                return "本月维修订单的上门时长（小时）";
            case "紧急安装数":
                return "本月加急的安装订单数";
            case "紧急维修数":
                return "本月加急的维修订单数";
            case "空跑安装单量":
                return "本月空跑的安装订单数";
            case "空跑维修单量":
                return "本月空跑的维修订单数";
            case "评价安装":
                return "本月安装订单的客户评价数";
            case "评价维修":
                return "本月维修订单的客户评价数";
            default:
                return "本月" + title;
        }
    }

    // ------------------------------ 数据转换 ------------------------------

    public static String[] dbListToArray(List<StatusCommonEntity.DataBean> list) {
        // Keeps list order: result[i] is the name of list.get(i).
        String[] result = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            result[i] = list.get(i).getMC();
        }
        return result;
    }

    public static List<String> dbListToList(List<StatusCommonEntity.DataBean> list) {
        List<String> result = new ArrayList<>();
        for (StatusCommonEntity.DataBean bean : list) {
            result.add(bean.getMC());
        }
        return result;
    }

    /**
     * 按名称在地址列表中找ID，找不到返回""
     */
    public static String getID(CPAddressEntity entity, String name) {
        // The first matching entry wins. TextUtils.equals also treats two nulls as equal.
        for (CPAddressEntity.DataBean bean : entity.getData()) {
            if (TextUtils.equals(bean.getNAME(), name)) {
                return String.valueOf(bean.getID());
            }
        }
        return "";
    }

    /**
     * 含num个元素的列表（"0".."num-1"），只用来定列表项数
     */
    public static List<String> getNumList(int num) {
        // num of 0 or less gives an empty list.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < num; i++) {
            list.add(String.valueOf(i));
        }
        return list;
    }

    /**
     * 补足两位，如 5 -> "05"
     */
    public static String getDoubBit(int num) {
        // 5 gives "05", 10 gives "10", and 123 stays "123" without truncation.
        return num < 10 ? "0" + num : String.valueOf(num);
    }

    /**
     * 保留两位小数
     */
    public static String getTwoDecimal(double num) {
        // Uses the default locale, so the decimal separator may be a comma. Java's formatter
        // rounds half-up, so 3.14159 gives "3.14".
        return String.format(Locale.getDefault(), "%.2f", num);
    }

    /**
     * 空值显示为""
     */
    public static String editAddress(String address) {
        // Otherwise trims leading and trailing whitespace, so " a " gives "a".
        return address == null ? "" : address.trim();
    }

    /**
     * 隐去首字以外的内容，如 "张三丰" -> "张**"
     */
    public static String getUnName(String name) {
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        // Keeps the length: a one-char name comes back with no stars, and four chars give the
        // first char plus three stars.
        StringBuilder sb = new StringBuilder(name.substring(0, 1));
        for (int i = 1; i < name.length(); i++) {
            sb.append('*');
        }
        return sb.toString();
    }

    /**
     * 隐去手机号中间四位，如 13812345678 -> 138****5678
     */
    public static String getUnPhone(String phone) {
        // Shorter strings come back unchanged. A 12-char string keeps its first 3 and last 5 chars
        // around the stars, since substring(7) takes the rest.
        if (phone == null || phone.length() < 11) {
            return phone == null ? "" : phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    public static boolean checkPhoneNumber(String phone) {
        // Exactly 11 digits, where the first is 1 and the second is 3 to 9.
        return phone != null && phone.matches("^1[3-9]\\d{9}$");
    }

    /**
     * [min, max) 内的随机整数
     */
    public static String getRandom(int min, int max) {
        // max must exceed min, or nextInt throws IllegalArgumentException. getRandom(5, 8) gives
        // 5, 6 or 7.
        return String.valueOf(min + RANDOM.nextInt(max - min));
    }

    /**
     * length位随机数字
     */
    public static String getRandom4num(int length) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            // Each digit is drawn on its own, so the result may start with 0, which is why it is a
            // String. A length of 0 gives "".
            sb.append(RANDOM.nextInt(10));
        }
        return sb.toString();
    }

    /**
     * length位随机字母数字串
     */
    public static String getRandomStringByLength(int length) {
        String base = "abcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            // Draws from a 36-char set of lowercase letters and digits.
            sb.append(base.charAt(RANDOM.nextInt(base.length())));
        }
        return sb.toString();
    }

    // ------------------------------ 视频资料 ------------------------------

    public static String getVideoTitle(int position) {
        // Turns a 0-based position into a 1-based label: 0 gives "培训视频1".
        return "培训视频" + (position + 1);
    }

    public static String getVideoName(int position) {
        // 0 gives "1.mp4".
        return (position + 1) + ".mp4";
    }

    // ------------------------------ 界面 ------------------------------

    public static void hide_keyboard(View view) {
        InputMethodManager imm = (InputMethodManager) App.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Skipped if the input service is unavailable.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 光标移到文字末尾
     */
    public static void setSelect(EditText editText) {
        // Puts the cursor after the last character.
        editText.setSelection(editText.getText().length());
    }

    public static void onClickCopy(TextView textView) {
        ClipboardManager cm = (ClipboardManager) App.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            // "text" is the clip label. The toast appears only when the clipboard service is
            // present.
            cm.setPrimaryClip(ClipData.newPlainText("text", textView.getText()));
            ToastUtils.show("已复制到剪贴板");
        }
    }

    public static void callPhone(String phone) {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // Needed because the activity is started from the application context, not from an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        App.getInstance().startActivity(intent);
    }

    public static void sendSMS(String phone, String message) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phone));
        // sms_body fills in the message text in the SMS app opened for the smsto: number.
        intent.putExtra("sms_body", message);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        App.getInstance().startActivity(intent);
    }

    /**
     * 在target上显示角标
     */
    public static QBadgeView setBadageView(View target, int count) {
        // Makes a new badge view on every call, so callers that update a count should keep the
        // returned view.
        QBadgeView badgeView = new QBadgeView(target.getContext());
        badgeView.bindTarget(target);
        badgeView.setBadgeNumber(count);
        return badgeView;
    }

    /**
     * 是否安装了包名为packageName的应用
     */
    public static boolean isAvilible(Context context, String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException when no package has that name, which
            // maps to false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 是否有应用能打开 msf:// 核验链接
     */
    public static boolean isMMasterInstalled() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("msf://identify"));
        // True when at least one installed activity can handle the VIEW intent for that URI.
        return !App.getInstance().getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }

    // ------------------------------ 图片 ------------------------------

    // 服务器返回的相对路径补上图片地址
    private static String toImageUrl(String url) {
        // Full URLs, whether http or https, and absolute paths pass through unchanged, as does
        // null. "a/b.jpg" becomes RetrofitHelper.IMG_URL + "a/b.jpg".
        if (url == null || url.startsWith("http") || url.startsWith("/")) {
            return url;
        }
        return RetrofitHelper.IMG_URL + url;
    }

    public static void loadImg(String url, ImageView imageView) {
        Glide.with(imageView.getContext()).load(toImageUrl(url)).into(imageView);
    }

    public static void loadRoundImg(String url, ImageView imageView) {
        Glide.with(imageView.getContext()).load(toImageUrl(url)).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    public static void loadLocalImg(String path, ImageView imageView) {
        Glide.with(imageView.getContext()).load(new File(path)).into(imageView);
    }

    /**
     * 加载服务器上的图片；是视频时取第一帧
     */
    public static void loadFViewdoImv(String url, ImageView imageView) {
        // frameOf(0) asks Glide for the frame at time 0. Still images load as usual.
        Glide.with(imageView.getContext()).load(toImageUrl(url)).apply(RequestOptions.frameOf(0)).into(imageView);
    }

    /**
     * 读取图片文件，按采样缩小到占用内存不超过maxMB兆
     */
    public static Bitmap fileToBitmap(String path, int maxMB) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode reads only the width and height into options and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        long limit = maxMB * 1024L * 1024L;
        int sample = 1;
        // Doubles the sample until width/sample x height/sample x 4 bytes per pixel fits the
        // limit, using long math to avoid int overflow. For 4000x3000 and maxMB 10, the limit is
        // 10485760: a sample of 1 needs 48,000,000 and 2 needs 12,000,000, both too large, while 4
        // needs 3,000,000 and is chosen.
        while ((long) (options.outWidth / sample) * (options.outHeight / sample) * 4 > limit) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * 把图片存成缓存目录下的jpg文件
     */
    public static File saveBitmapFile(Bitmap bitmap) {
        File dir = new File(App.getInstance().getCacheDir(), "upload");
        dir.mkdirs();
        // The name joins the current milliseconds with 4 random digits, so two saves in the same
        // millisecond still get different names in most cases.
        File file = new File(dir, System.currentTimeMillis() + "_" + getRandom4num(4) + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // JPEG at quality 90. Write errors are only logged, and the same File is returned
            // either way.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
        } catch (IOException e) {
            LogUtils.e("file", "save bitmap error", e);
        }
        return file;
    }

    public static String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        // Base64.DEFAULT wraps lines in the output, and base64ToBitmap decodes with the same flag.
        return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
    }

    public static Bitmap base64ToBitmap(String base64) {
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        // decodeByteArray returns null when the bytes are not a decodable image.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    // ------------------------------ 上传 ------------------------------

    public static MultipartBody.Part getFilePart(String path) {
        return getFilePart(new File(path));
    }

    public static MultipartBody.Part getFilePart(File file) {
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The form field is named "file" and keeps the file's own name as the upload filename.
        return MultipartBody.Part.createFormData("file", file.getName(), body);
    }

    /**
     * 上传时把进度报给subscriber的onLoading，index原样带回
     */
    public static <T> MultipartBody.Part getFilePartProgress(File file, CommonSubscriberFile<T> subscriber, int index) {
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // Uses the same field name and filename as getFilePart. Only the body is wrapped, so
        // upload progress can be reported.
        return MultipartBody.Part.createFormData("file", file.getName(), new FileRequestBody<>(body, subscriber, index));
    }

    // ------------------------------ 微信支付 ------------------------------

    /**
     * 统一下单签名：参数按键名排序拼成 k=v&...&key=密钥，MD5后转大写
     */
    public static String genPackageSign(Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        // TreeMap sorts keys in natural string order. Empty values and the "sign" key are skipped.
        // For example {b=2, a=1, c=, sign=x} builds "a=1&b=2&key=" followed by WX_API_KEY.
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            if (!TextUtils.isEmpty(entry.getValue()) && !"sign".equals(entry.getKey())) {
                sb.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
            }
        }
        sb.append("key=").append(WX_API_KEY);
        // Locale.US keeps upper-casing the same on every device locale.
        return MD5Utils.getBaseMD5(sb.toString()).toUpperCase(Locale.US);
    }

    /**
     * 调起支付请求的签名，规则同统一下单
     */
    public static String getSign(Map<String, String> params) {
        return genPackageSign(params);
    }

    public static String toXml(Map<String, String> params) {
        StringBuilder sb = new StringBuilder("<xml>");
        // Writes entries in the map's own iteration order, so {a=1} gives <xml><a>1</a></xml>.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            sb.append('<').append(entry.getKey()).append('>')
                    .append(entry.getValue())
                    .append("</").append(entry.getKey()).append('>');
        }
        sb.append("</xml>");
        return sb.toString();
    }

    /**
     * 解析 <xml><k>v</k>...</xml>，出错时返回空表
     */
    public static Map<String, String> decodeXml(String content) {
        Map<String, String> map = new HashMap<>();
        if (content == null) {
            return map;
        }
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(content));
            int event = parser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                // Skips the root xml tag. nextText reads the leaf's text and moves to its end tag.
                // A repeated key keeps its last value.
                if (event == XmlPullParser.START_TAG && !"xml".equals(parser.getName())) {
                    map.put(parser.getName(), parser.nextText());
                }
                event = parser.next();
            }
        } catch (Exception e) {
            // Pairs read before the failure stay in the returned map.
            LogUtils.e("xml", "decode error", e);
        }
        return map;
    }

    /**
     * 本机的IPv4地址，没有时返回127.0.0.1
     */
    public static String getIPAddress(Context context) {
        try {
            // Returns the first non-loopback IPv4 address in the order the interfaces are listed.
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            LogUtils.e("net", "ip error", e);
        }
        // Fallback when no such address exists or when listing the interfaces throws.
        return "127.0.0.1";
    }
}
