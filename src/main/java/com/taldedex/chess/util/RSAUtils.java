/*
 * Encrypts a string with an RSA public key given as Base64 text, splitting the input into blocks
 * small enough for the padding.
 */
package com.taldedex.chess.util;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA 公钥加密(登录信息)。
 * <p>
 * The key is a Base64 X.509 public key. The UTF-8 bytes are encrypted with RSA/ECB/PKCS1Padding
 * in blocks of at most (key bytes - 11), the cipher blocks are joined and the result is Base64
 * (no line breaks).
 */
public class RSAUtils {

    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    /**
     * @return Base64 密文；密钥无效时返回 null
     */
    public static String encryptByPublic(String publicKey, String data) {
        try {
            byte[] keyBytes = Base64.decode(publicKey, Base64.DEFAULT);
            RSAPublicKey key = (RSAPublicKey) KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(keyBytes));
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            // PKCS#1 v1.5 padding takes 11 bytes of each block; a 1024-bit key gives 128 - 11 =
            // 117, so 300 input bytes become blocks of 117, 117 and 66, producing 384 bytes of
            // ciphertext.
            int maxBlock = (key.getModulus().bitLength() + 7) / 8 - 11;
            byte[] plain = data.getBytes(Charset.forName("UTF-8"));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int offset = 0; offset < plain.length; offset += maxBlock) {
                out.write(cipher.doFinal(plain, offset, Math.min(maxBlock, plain.length - offset)));
            }
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (Exception e) {
            // Any failure ends here and yields null, including a null data string or a malformed
            // key.
            XCLog.throwError(e.getMessage());
            return null;
        }
    }
}
