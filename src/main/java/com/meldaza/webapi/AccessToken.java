/*
 * Builds and reads access tokens whose plaintext is "userId,phoneNum,millis" encrypted with a
 * SecureKey. The private constructor means instances come only from the two static factories.
 * encryptAndGetAccessToken fills the fields and the encrypted string, and decryptAccessToken
 * reverses it, returning null rather than throwing on any failure.
 */
package com.meldaza.webapi;

import com.meldaza.webapi.utils.StringUtils;

import org.apache.commons.lang3.math.NumberUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AccessToken {
	private static Logger logger = LoggerFactory.getLogger(AccessToken.class.getName());
	private String token;
	private String userId;
	private String phoneNum;
	private long createTime;

	private AccessToken () {}
	
	public static AccessToken encryptAndGetAccessToken(SecureKey key,String userId,String phoneNum) {
		AccessToken accessToken = new AccessToken();
		accessToken.userId = userId;
		accessToken.phoneNum = phoneNum;
		// currentTimeMillis is read again inside encryptAccessToken, so the time inside the token
		// can differ from createTime by a few milliseconds.
		accessToken.createTime = System.currentTimeMillis();
		accessToken.token = encryptAccessToken(key, userId, phoneNum);
		return accessToken;
	}

	public static String encryptAccessToken(SecureKey key,String userId,String phoneNum) {
		String originToken =  String.format("%s,%s,%s", userId,phoneNum,System.currentTimeMillis());
		return  key.encrypt(originToken);
	}
	
	public static AccessToken decryptAccessToken(SecureKey key,String token) {
		if(StringUtils.isEmpty(token)) {
			return null;
		}
		try {
			String originToken = key.decrypt(token);
			AccessToken accessToken = new AccessToken();
			String[] tokenparams = originToken.split(",");
			// A comma inside userId or phoneNum yields more than three fields and rejects the
			// token; for example, "u1,138,00,1700" splits into four.
			if(3 != tokenparams.length) {
				logger.error(String.format("token有问题：字段数[%d]",tokenparams.length));
				return null;
			}
			accessToken.userId = tokenparams[0];
			accessToken.phoneNum = tokenparams[1];
			// An unparseable time field falls back to the current time instead of failing.
			accessToken.createTime = NumberUtils.toLong(tokenparams[2], System.currentTimeMillis());
			accessToken.token = token;
			return accessToken;
		}catch(Exception e) {
			e.printStackTrace();
			logger.error(String.format("token解密失败：authorizeKey[%s]",key.getName()),e);
		}
		return null;
		
	}

	public String getToken() {
		return token;
	}

	public String getUserId() {
		return userId;
	}

	public long getCreateTime() {
		return createTime;
	}
	
	public String getPhoneNum() {
		return phoneNum;
	}

	@Override
	public String toString() {
		// Gives the plaintext form, not the encrypted token.
		return String.format("%s,%s,%s", userId,phoneNum,createTime);
	}

}
