// Stand-in for the AlertView library's AlertView (not served by any registry here): an iOS-like
// alert or bottom action sheet shown in a Dialog whose views are built in code. Buttons report to
// the OnItemClickListener: cancel gives CANCELPOSITION (-1), the destructive buttons 0.., then the
// others; after the report the view closes.
package com.bigkoo.alertview;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library's AlertView, which adds its view into the activity's content view and
 * animates it in and out, this stub shows the views in a plain Dialog with no animation, so it
 * also works with a Context that is not an Activity.
 */
public class AlertView {

    public enum Style {
        ActionSheet,
        Alert
    }

    public static final int CANCELPOSITION = -1;

    private static final int COLOR_NORMAL = 0xFF007AFF;
    private static final int COLOR_DESTRUCTIVE = 0xFFFF3B30;
    private static final int COLOR_LINE = 0xFFDDDDDD;

    private final Context context;
    private final OnItemClickListener onItemClickListener;
    private OnDismissListener onDismissListener;
    private final Dialog dialog;
    private final LinearLayout root;
    private final LinearLayout extContainer;
    private final int basePaddingBottom;

    public AlertView(String title, String msg, String cancel, String[] destructive, String[] others,
                     Context context, Style style, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.onItemClickListener = onItemClickListener;

        // 按钮：先 destructive，再 others，序号依次从 0 开始
        List<String> items = new ArrayList<>();
        int destructiveCount = 0;
        if (destructive != null) {
            for (String s : destructive) items.add(s);
            destructiveCount = destructive.length;
        }
        if (others != null) {
            for (String s : others) items.add(s);
        }

        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);

        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setBackground(roundRect(Color.WHITE));

        LinearLayout header = new LinearLayout(context);
        header.setOrientation(LinearLayout.VERTICAL);
        header.setGravity(Gravity.CENTER_HORIZONTAL);
        header.setPadding(dp(16), dp(14), dp(16), dp(14));
        boolean hasHeader = false;
        if (title != null) {
            TextView tv = text(title, style == Style.Alert ? 18 : 14, style == Style.Alert ? Color.BLACK : 0xFF8F8F8F);
            if (style == Style.Alert) tv.setTypeface(Typeface.DEFAULT_BOLD);
            header.addView(tv);
            hasHeader = true;
        }
        if (msg != null) {
            TextView tv = text(msg, 14, 0xFF666666);
            tv.setPadding(0, dp(6), 0, 0);
            header.addView(tv);
            hasHeader = true;
        }
        extContainer = new LinearLayout(context);
        extContainer.setOrientation(LinearLayout.VERTICAL);
        header.addView(extContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (hasHeader) card.addView(header);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.VERTICAL);
        if (style == Style.Alert) {
            // 两个及以下按钮横排（取消在左），多于两个竖排（取消在最后）
            boolean horizontal = items.size() + (cancel != null ? 1 : 0) <= 2;
            if (horizontal) buttons.setOrientation(LinearLayout.HORIZONTAL);
            if (horizontal && cancel != null) addButton(buttons, cancel, CANCELPOSITION, COLOR_NORMAL, true);
            for (int i = 0; i < items.size(); i++) {
                addButton(buttons, items.get(i), i, i < destructiveCount ? COLOR_DESTRUCTIVE : COLOR_NORMAL, horizontal);
            }
            if (!horizontal && cancel != null) addButton(buttons, cancel, CANCELPOSITION, COLOR_NORMAL, false);
        } else {
            for (int i = 0; i < items.size(); i++) {
                addButton(buttons, items.get(i), i, i < destructiveCount ? COLOR_DESTRUCTIVE : COLOR_NORMAL, false);
            }
        }
        if (hasHeader && buttons.getChildCount() > 0) card.addView(line(false));
        ScrollView scroll = new ScrollView(context);
        scroll.addView(buttons);
        card.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        // 权重让过长的列表在窗口内滚动，而不是把取消按钮挤出屏幕
        root.addView(card, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        if (style == Style.ActionSheet) {
            if (cancel != null) {
                TextView cancelView = button(cancel, CANCELPOSITION, COLOR_NORMAL);
                cancelView.setTypeface(Typeface.DEFAULT_BOLD);
                StateListDrawable bg = new StateListDrawable();
                bg.addState(new int[]{android.R.attr.state_pressed}, roundRect(0xFFEEEEEE));
                bg.addState(new int[0], roundRect(Color.WHITE));
                cancelView.setBackground(bg);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(50));
                lp.topMargin = dp(8);
                root.addView(cancelView, lp);
            }
            root.setPadding(dp(10), 0, dp(10), dp(10));
        }

        basePaddingBottom = root.getPaddingBottom();
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                if (onDismissListener != null) onDismissListener.onDismiss(AlertView.this);
            }
        });
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.getDecorView().setPadding(0, 0, 0, 0);
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        WindowManager.LayoutParams wlp = window.getAttributes();
        if (style == Style.ActionSheet) {
            wlp.gravity = Gravity.BOTTOM;
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        } else {
            wlp.gravity = Gravity.CENTER;
            wlp.width = screenWidth * 4 / 5;
        }
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wlp);
    }

    public AlertView addExtView(View extView) {
        extContainer.addView(extView);
        return this;
    }

    /**
     * 内容下方留出的空白（px），软键盘弹出时调用方用它把对话框往上推。
     */
    public void setMarginBottom(int marginBottom) {
        root.setPadding(root.getPaddingLeft(), root.getPaddingTop(), root.getPaddingRight(), basePaddingBottom + marginBottom);
    }

    public AlertView setCancelable(boolean isCancelable) {
        dialog.setCanceledOnTouchOutside(isCancelable);
        return this;
    }

    public AlertView setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    private void addButton(LinearLayout parent, String label, int position, int color, boolean horizontal) {
        if (parent.getChildCount() > 0) parent.addView(line(horizontal));
        TextView tv = button(label, position, color);
        if (position == CANCELPOSITION) tv.setTypeface(Typeface.DEFAULT_BOLD);
        parent.addView(tv, horizontal
                ? new LinearLayout.LayoutParams(0, dp(48), 1f)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));
    }

    private TextView button(String label, final int position, int color) {
        TextView tv = text(label, 17, color);
        tv.setGravity(Gravity.CENTER);
        StateListDrawable bg = new StateListDrawable();
        bg.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(0xFFEEEEEE));
        bg.addState(new int[0], new ColorDrawable(Color.TRANSPARENT));
        tv.setBackground(bg);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) onItemClickListener.onItemClick(AlertView.this, position);
                dismiss();
            }
        });
        return tv;
    }

    private TextView text(String s, int sp, int color) {
        TextView tv = new TextView(context);
        tv.setText(s);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setTextColor(color);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    private View line(boolean vertical) {
        View v = new View(context);
        v.setBackgroundColor(COLOR_LINE);
        v.setLayoutParams(vertical
                ? new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        return v;
    }

    private GradientDrawable roundRect(int color) {
        GradientDrawable d = new GradientDrawable();
        d.setColor(color);
        d.setCornerRadius(dp(10));
        return d;
    }

    private int dp(float v) {
        return (int) (v * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
