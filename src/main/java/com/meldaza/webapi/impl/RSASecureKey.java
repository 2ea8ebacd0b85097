/*
 * Encrypts with an RSA public key and decrypts with the matching private key, Base64-encoding the
 * ciphertext, and can export the public key as an XML RSAKeyValue string. The no-arg constructor
 * generates a fresh 2048-bit pair holding both halves. The other two constructors hold only one
 * half, so such an instance can only encrypt or only decrypt. Each cipher is built lazily on first
 * use, and any failure is logged and yields an empty string.
 */
package com.meldaza.webapi.impl;

import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.utils.StringUtils;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;

import javax.crypto.Cipher;

import org.apache.commons.codec.binary.Base64;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RSASecureKey implements SecureKey {

    private static Logger logger = LoggerFactory.getLogger(RSASecureKey.class.getName());

    private static final long serialVersionUID = -3287294339619165658L;

    /**
     * Transient, so after deserialization each cipher is rebuilt from its key on first use.
     */
    private transient Cipher eCipher;


    private transient Cipher dCipher;

    private RSAPublicKey publicKey;

    private RSAPrivateKey privateKey;


    /**
     * If generation throws, the error is logged and both keys stay null, so later encrypt and
     * decrypt calls return empty strings.
     */
    public RSASecureKey() {

        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            KeyPair keyPair = generator.generateKeyPair();
            this.publicKey = (RSAPublicKey) keyPair.getPublic();
            this.privateKey = (RSAPrivateKey) keyPair.getPrivate();
        } catch (Exception e) {

            logger.error(e.getMessage(), e);
        }
    }


    public RSASecureKey(RSAPublicKey publicKey) {
        this.publicKey = publicKey;
    }


    public RSASecureKey(RSAPrivateKey privateKey) {
        this.privateKey = privateKey;
    }

    public String getPublicKeyAsString() {
        try {
            StringBuffer sb = new StringBuffer(1024);
            sb.append("<RSAKeyValue>");
            // toByteArray is signed, and a 2048-bit modulus has its top bit set, so it comes out
            // as 257 bytes with a leading zero; removeMSZero trims it to the 256-byte unsigned
            // value written into the XML.
            sb.append("<Modulus>" + new String(Base64.encodeBase64(removeMSZero(publicKey.getModulus().toByteArray())), "UTF-8") + "</Modulus>");
            sb.append("<Exponent>" + new String(Base64.encodeBase64(removeMSZero(publicKey.getPublicExponent().toByteArray())), "UTF-8") + "</Exponent>");
            sb.append("</RSAKeyValue>");
            return sb.toString();
        } catch (Exception e) {

        }
        return "";
    }

    /**
     * Drops only one leading zero byte; any other array is returned as the same instance.
     */
    private byte[] removeMSZero(byte[] data) {
        byte[] data1;
        int len = data.length;
        if (data[0] == 0) {
            data1 = new byte[data.length - 1];
            System.arraycopy(data, 1, data1, 0, len - 1);
        } else
            data1 = data;
        return data1;
    }

    /**
     * PKCS#1 padding uses 11 bytes of each block, so a 2048-bit key accepts at most 245 bytes of
     * UTF-8 input; longer input makes doFinal throw and the result is empty.
     */
    @Override
    public synchronized String encrypt(String str) {
        if (StringUtils.isEmpty(str))
            return "";
        try {
            initEChipher();
            return new String(Base64.encodeBase64(eCipher.doFinal(str.getBytes("UTF-8"))));
        } catch (Exception e) {

            e.printStackTrace();
            logger.error(String.format("非对称对称密钥加密失败---->[%s]", e.getMessage()));
        }
        return "";
    }

    @Override
    public synchronized String decrypt(String str) {
        if (StringUtils.isEmpty(str))
            return "";
        try {
            initDChipher();
            return new String(dCipher.doFinal(Base64.decodeBase64(str.getBytes("UTF-8"))), "UTF-8");
        } catch (Exception e) {

            e.printStackTrace();
            logger.error(String.format("非对称对称密钥解密失败---->[%s]", e.getMessage()));
        }
        return "";
    }

    private void initDChipher() throws Exception {
        if (dCipher != null)
            return;
        synchronized (this) {
            if (dCipher != null)
                return;
            dCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            dCipher.init(Cipher.DECRYPT_MODE, this.privateKey);
        }
    }

    private void initEChipher() throws Exception {
        if (eCipher != null)
            return;
        synchronized (this) {
            if (eCipher != null)
                return;
            eCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            eCipher.init(Cipher.ENCRYPT_MODE, this.publicKey);
        }
    }

    @Override
    public String getName() {
        return "RSA";
    }

}
