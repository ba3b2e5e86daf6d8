/*
 * Round-trips text through RSAUtils.encryptByPublic with a fresh 1024-bit key pair and decrypts it
 * here with the private key, including text longer than one RSA block. It then checks that the
 * bundled Key.RAS_PUBLIC_KEY turns the login string into a single 128-byte block.
 */
package com.taldedex.chess.util;

import android.util.Base64;

import com.taldedex.chess.constant.Key;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.security.KeyPair;
import java.security.KeyPairGenerator;

import javax.crypto.Cipher;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class RSAUtilsTest {

    /** The socket login string "name|token|uuid" encrypted as LoginManager does, and a long one. */
    @Test
    public void loginStringDecryptsWithThePrivateKey() throws Exception {
        KeyPairGenerator kpg = KeyPairGenerator.getInstance("RSA");
        kpg.initialize(1024);
        KeyPair kp = kpg.generateKeyPair();
        // getEncoded gives the X.509 form of the public key, and NO_WRAP keeps the Base64 on one
        // line.
        String pub = Base64.encodeToString(kp.getPublic().getEncoded(), Base64.NO_WRAP);

        String login = "player01|0123456789abcdef0123456789abcdef|3f2b8c1e-9a4d-4e6f-8b1a-2c3d4e5f6a7b";
        // The login string is 9 + 32 + 1 + 36 = 78 bytes, under the 117 bytes one PKCS#1 block
        // holds with a 1024-bit key.
        assertEquals(login, decrypt(kp, RSAUtils.encryptByPublic(pub, login)));
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 30; i++) {
            sb.append("棋手").append(i).append('|');
        }
        // Each entry is 棋手 (6 UTF-8 bytes), one or two digits and '|': 10 × 8 + 20 × 9 = 260
        // bytes, more than one 117-byte block. encryptByPublic must therefore split it for the
        // block-wise decrypt to match.
        String longText = sb.toString();
        assertEquals(longText, decrypt(kp, RSAUtils.encryptByPublic(pub, longText)));

        // the app's own 1024-bit key gives one 128-byte block
        assertEquals(128, Base64.decode(RSAUtils.encryptByPublic(Key.RAS_PUBLIC_KEY, login), Base64.DEFAULT).length);
    }

    private static String decrypt(KeyPair kp, String base64) throws Exception {
        byte[] data = Base64.decode(base64, Base64.DEFAULT);
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, kp.getPrivate());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Each 128-byte block is decrypted separately. The plain pieces are joined as bytes before
        // UTF-8 decoding, so a character split across two blocks still comes out whole.
        for (int i = 0; i < data.length; i += 128) {
            out.write(cipher.doFinal(data, i, 128));
        }
        return out.toString("UTF-8");
    }
}
