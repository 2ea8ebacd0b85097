/*
 * Counts down through Android's CountDownTimer and forwards each tick's remaining milliseconds to
 * the OnCount callback; finishing does nothing here.
 */
package com.cydetia.view.ncgjsd.common.utils;

import android.os.CountDownTimer;

public class MyCount extends CountDownTimer {
    //   millisInFuture：毫秒为单位倒计时的总数
    //    countDownInterval：表示 每隔多少毫秒 调用一次 onTick 方法

    public static long millisUntilFinished = 60;

    // 设置接口回调
    public interface OnCount {
        void setOnTick(long millisUntilFinished);
    }
    /**
     * When no callback is set, ticks are dropped; because onTick reads this field on every tick,
     * setting it after start() still catches the remaining ticks.
     */
    public OnCount onCount;
    // 设置接口回调 set
    public void setOnCount(OnCount onCount) {
        this.onCount = onCount;
    }
    // 构造器  super（） 父类的构造器需要的 形参
    public MyCount(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    // 每个间隔回调一次剩余的毫秒数millisUntilFinished
    @Override
    public void  onTick(long millisUntilFinished) {

        // 进行 if 判断，若接口有值，则完成接口赋值
        if (onCount!=null){
            // 回调interface中需要完成的方法
            onCount.setOnTick(millisUntilFinished);
            return;
        }
    }

    @Override
    public void onFinish() {

                    }
}
