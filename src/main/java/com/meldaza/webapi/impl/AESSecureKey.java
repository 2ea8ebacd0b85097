/*
 * Encrypts and decrypts strings with AES, using a key made directly from a password's UTF-8 bytes,
 * and carries ciphertext as Base64 text. Both ciphers are built lazily on first use and then
 * reused. Every failure is logged and turned into an empty string, the same result as for empty
 * input.
 */
package com.meldaza.webapi.impl;

import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.utils.StringUtils;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Base64;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AESSecureKey implements SecureKey {

    private static Logger logger = LoggerFactory.getLogger(AESSecureKey.class.getName());

    private static final long serialVersionUID = 1548468812956018732L;


    /**
     * Transient, so after deserialization both ciphers are null and initChipher rebuilds them from
     * passwd on the next call.
     */
    private transient Cipher eCipher;


    private transient Cipher dCipher;


    private String passwd;

    public AESSecureKey(String passwd) {
        this.passwd = passwd;
    }

    /**
     * PKCS5 padding rounds up to whole 16-byte blocks: a 5-byte string becomes 16 bytes of
     * ciphertext and 24 Base64 characters, while a 16-byte string gains a full extra block and
     * becomes 32 bytes.
     */
    @Override
    public synchronized String encrypt(String str) {
        if (StringUtils.isEmpty(str))
            return "";
        try {
            initChipher();
            return new String(Base64.encodeBase64(eCipher.doFinal(str.getBytes())));
        } catch (Exception e) {

            logger.error(String.format("对称密钥加密失败---->[%s]", e.getMessage()), e);
        }
        return "";
    }

    @Override
    public synchronized String decrypt(String str) {
        if (StringUtils.isEmpty(str))
            return "";
        try {
            initChipher();
            return new String(dCipher.doFinal(Base64.decodeBase64(str.getBytes())));
        } catch (Exception e) {
            logger.error(String.format("对称密钥解密失败---->errMsg[%s] original[%s]", e.getMessage(), str), e);
        }
        return "";
    }

    private void initChipher() throws Exception {
        if (eCipher != null || dCipher != null)
            return;
        synchronized (this) {
            if (eCipher != null || dCipher != null)
                return;
            // The password bytes are the key itself, so they must be 16, 24 or 32 bytes long;
            // otherwise init throws and the calling method returns an empty string.
            SecretKeySpec key = new SecretKeySpec(passwd.getBytes("UTF-8"), "AES");
            eCipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            eCipher.init(Cipher.ENCRYPT_MODE, key);
            dCipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            dCipher.init(Cipher.DECRYPT_MODE, key);
        }
    }

    @Override
    public String getName() {
        return "AES";
    }

}
