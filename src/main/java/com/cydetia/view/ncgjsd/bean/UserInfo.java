/*
 * Holds editable member profile data and can be passed between Android components as a Parcelable.
 * An instance is built empty, from a RetGetMemberInfo response (converted into two booleans and
 * five strings), or from a Parcel through CREATOR. writeToParcel and the Parcel constructor must
 * handle the same fields in the same order, because a Parcel is read back by position.
 */
package com.cydetia.view.ncgjsd.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meldaza.webapi.uum.v1.RetGetMemberInfo;

public class UserInfo implements Parcelable {

    private boolean firstCompile;//首次编辑
    private String nickName; //昵称
    private String signStr; //个人签名
    private boolean isMan;//true-男性/false-女性
    private String ageTag; //YYYYMMDD or ""
    private String jobTag; //服务端所需枚举
    private String url; //头像URL

    public UserInfo(){
    	
    }

    public UserInfo(RetGetMemberInfo info){
        // A null response keeps the defaults: both booleans false and every string null.
        if (info==null){return;}
        // The comparison ignores case, so only a flag of "0" marks the first edit; any other
        // value, or null, gives false.
        this.firstCompile = "0".equalsIgnoreCase(info.getFirstEditFlag());
        this.nickName = info.getMemberAlias();
        this.signStr = info.getMemberTags();
        // Only the exact string "1" gives true; "0", "2" or null all give false.
        this.isMan = "1".equals(info.getMemberSex());
        this.ageTag = info.getMemberBirthday();
        this.jobTag = info.getMemberIndustry();
        this.url = info.getAvatarURL();
    }
    @Override
    public String toString() {
        return "UserInfo{" +
                "firstCompile=" + firstCompile +
                ", nickName='" + nickName + '\'' +
                ", signStr='" + signStr + '\'' +
                ", isMan=" + isMan +
                ", ageTag='" + ageTag + '\'' +
                ", jobTag='" + jobTag + '\'' +
                ", url='" + url + '\'' +
                '}';
    }

    public boolean isFirstCompile() {
        return firstCompile;
    }

    public void setFirstCompile(boolean firstCompile) {
        this.firstCompile = firstCompile;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getSignStr() {
        return signStr;
    }

    public void setSignStr(String signStr) {
        this.signStr = signStr;
    }

    public boolean isMan() {
        return isMan;
    }

    public void setMan(boolean man) {
        isMan = man;
    }

    public String getAgeTag() {
        return ageTag;
    }

    public void setAgeTag(String ageTag) {
        this.ageTag = ageTag;
    }

    public String getJobTag() {
        return jobTag;
    }

    public void setJobTag(String jobTag) {
        this.jobTag = jobTag;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Returns 0 because nothing special such as a file descriptor is written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean is written as one byte, 1 or 0, and the reading constructor treats any
        // nonzero byte as true.
        dest.writeByte(this.firstCompile ? (byte) 1 : (byte) 0);
        dest.writeString(this.nickName);
        dest.writeString(this.signStr);
        dest.writeByte(this.isMan ? (byte) 1 : (byte) 0);
        dest.writeString(this.ageTag);
        dest.writeString(this.jobTag);
        dest.writeString(this.url);
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; reordering one side without
     * the other shifts every later field.
     */
    protected UserInfo(Parcel in) {
        this.firstCompile = in.readByte() != 0;
        this.nickName = in.readString();
        this.signStr = in.readString();
        this.isMan = in.readByte() != 0;
        this.ageTag = in.readString();
        this.jobTag = in.readString();
        this.url = in.readString();
    }

    /**
     * Parcelable requires this object so the framework can rebuild instances from a Parcel;
     * newArray returns an array whose slots are all null.
     */
    public static final Parcelable.Creator<UserInfo> CREATOR = new Parcelable.Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel source) {
            return new UserInfo(source);
        }

        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };
}
