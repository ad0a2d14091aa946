package com.norveza.tmall.activity;

import com.umeng.message.meizu.UmengMeizuPushReceiver;

/**
 * 测试类
 */

public class MeizuTestReceiver extends UmengMeizuPushReceiver {
}
