/*
 * Helpers for Bluetooth lock data. byte2hex renders received bytes as text, getBattery and
 * getBPercentage turn readings into a number or a percentage, and Encryption builds the
 * authentication frame from a lock reply using VerificationSha1 and the AUTHENTICATION prefix.
 */
package com.cydetia.view.ncgjsd.bthbike;

public class BthLockUtil {
    // 将获取的msg转为字符串
    public static String byte2hex(byte[] buffer) {
        if(buffer==null)return "";
        // The result has two lowercase hex digits plus a trailing space per byte, so {0x0A, 0xFF}
        // gives "0a ff ".
        String h = "";
        for (int i = 0; i < buffer.length; i++) {
            String temp = Integer.toHexString(buffer[i] & 0xFF);
            if (temp.length() == 1) {
                temp = "0" + temp;
            }
            h = h + temp+" ";
        }
        return h;
    }
    /**
     * 获取电量信息,电量有两位
     * @param str1 低位
     * @param str2 高位
     * @return
     */
    public static int getBattery(String str1,String str2){
        // Parses each part as hex, then round-trips it through a decimal string to the same int.
        // For example, "10" and "0F" give 15*256 + 16 = 3856. Non-hex text throws
        // NumberFormatException.
        String resultV1=String.valueOf(Integer.parseInt(str1,16));
        String resultV2=String.valueOf(Integer.parseInt(str2,16));
        int v1 = Integer.parseInt(resultV1);
        int v2=Integer.parseInt(resultV2);
        int f=v2*256+v1;
        return f;
    }
    /**
     * SEED、读取的4字节数据与4个随机字节拼接后做AuthenticationSha1签名，
     * 返回鉴权命令+随机4字节+签名字节
     */
    public static byte[] Encryption(byte[] bytes){
        VerificationSha1 verificationSha1=new VerificationSha1();
        // The reply must have at least 7 bytes. The hash input is 56 SEED + 4 content + 4 random =
        // 64 bytes, and the result is 3 command + 4 random + 4 signature = 11 bytes.
        byte[] contentBytes=new byte[]{bytes[3],bytes[4],bytes[5],bytes[6]} ;//获得读取的数据
        //获取4位随机数随机四位数对应的Seed
        byte[] randomBytes=verificationSha1.getRandombyte();
        byte[] signatureBytes=verificationSha1.AuthenticationSha1(verificationSha1.byteMerger(verificationSha1.byteMerger( VerificationSha1.SEED,contentBytes),randomBytes));
        return verificationSha1.byteMerger(verificationSha1.byteMerger(BthLockCommandAndCode.AUTHENTICATION,randomBytes),signatureBytes);
    }
	/**
	 * @Description：获取电量
	 */
	public static String getBPercentage(String v_num) {
		try {
			double v = Double.parseDouble(v_num);
			// Readings at or below 4000 give 0%. Above that, the percentage is the square of the
			// excess divided by 62500, truncated and capped at 100. For example, 4500 gives
			// 500²/62500 = 4%, and 6500 gives 100%.
			double bat= v-4000;
			if(bat<=0){
				return "0%";
			}
			int bat_pec=(int)(Math.pow(bat,2)/62500);
			if(bat_pec>100){
				bat_pec=100;
			}
			return bat_pec+"%";
		} catch (Exception e) {
			return "获取失败";
		}
	}
}
