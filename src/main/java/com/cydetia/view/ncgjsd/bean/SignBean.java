/*
 * Holds a sign-in result as three strings: today's flag, the consecutive-day count and the coin
 * count. The counts stay text, so callers must parse them before doing arithmetic.
 */
package com.cydetia.view.ncgjsd.bean;

public class SignBean {

    private String signFlag; //签到flag:0-今天未签到/1-今天已签到
    private String signDay; //连续签到天数
    private String coinNum; //获得众豆数量
    
    public String getSignFlag() {
        return signFlag;
    }

    public void setSignFlag(String signFlag) {
        this.signFlag = signFlag;
    }

    public String getSignDay() {
        return signDay;
    }

    public void setSignDay(String signDay) {
        this.signDay = signDay;
    }

    public String getCoinNum() {
        return coinNum;
    }

    public void setCoinNum(String coinNum) {
        this.coinNum = coinNum;
    }
}
