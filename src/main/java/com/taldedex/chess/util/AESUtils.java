/*
 * Encrypts and decrypts whole files with AES in CBC mode, streaming 8 KB at a time through one
 * Cipher into outputPath + ".tmp", which is then moved into place. Because output goes to the
 * temporary file first, input and output may be the same path, and a failed decryption leaves the
 * destination untouched. Both directions share keySpec, crypt and replace, and report any failure
 * as false after logging it.
 */
package com.taldedex.chess.util;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 课程文件的 AES 加解密。
 * <p>
 * File format: a random 16-byte IV, then the content encrypted with AES/CBC/PKCS5Padding under
 * the UTF-8 bytes of the 16-character key.
 */
public class AESUtils {

    /** 课程文件的密钥(16 字节) */
    public static final String KEY = "TdChessCourse16K";

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    /**
     * One AES block. The IV is stored unencrypted at the start of each file and read back before
     * decrypting.
     */
    private static final int IV_LENGTH = 16;

    /**
     * 加密 inputPath 到 outputPath(可以是同一个文件)，成功返回 true。
     */
    public static boolean encryptFile(String key, String inputPath, String outputPath) {
        try {
            byte[] iv = new byte[IV_LENGTH];
            // A fresh random IV per file means encrypting the same content twice gives different
            // files.
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, keySpec(key), new IvParameterSpec(iv));
            File tmp = new File(outputPath + ".tmp");
            InputStream in = new BufferedInputStream(new FileInputStream(inputPath));
            try {
                OutputStream out = new BufferedOutputStream(new FileOutputStream(tmp));
                try {
                    out.write(iv);
                    crypt(cipher, in, out);
                } finally {
                    out.close();
                }
            } finally {
                in.close();
            }
            // Reached only after both streams are closed, so the temporary file is complete before
            // it replaces the destination.
            return replace(tmp, new File(outputPath));
        } catch (IOException | GeneralSecurityException e) {
            XCLog.throwError(e.getMessage());
            return false;
        }
    }

    /**
     * 解密 inputPath 到 outputPath(可以是同一个文件)，成功返回 true；密钥不对或文件损坏返回 false。
     */
    public static boolean decryptFile(String key, String inputPath, String outputPath) {
        File tmp = new File(outputPath + ".tmp");
        try {
            InputStream in = new BufferedInputStream(new FileInputStream(inputPath));
            try {
                byte[] iv = new byte[IV_LENGTH];
                int n = 0;
                // read may return fewer bytes than asked for, so the loop runs until all 16 IV
                // bytes are in. A file shorter than 16 bytes fails here.
                while (n < IV_LENGTH) {
                    int r = in.read(iv, n, IV_LENGTH - n);
                    if (r < 0) {
                        throw new IOException("file too short: " + inputPath);
                    }
                    n += r;
                }
                Cipher cipher = Cipher.getInstance(TRANSFORMATION);
                cipher.init(Cipher.DECRYPT_MODE, keySpec(key), new IvParameterSpec(iv));
                // The temporary file sits next to outputPath, whose directory may not exist yet.
                File parent = tmp.getParentFile();
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }
                OutputStream out = new BufferedOutputStream(new FileOutputStream(tmp));
                try {
                    crypt(cipher, in, out);
                } finally {
                    out.close();
                }
            } finally {
                in.close();
            }
            return replace(tmp, new File(outputPath));
        } catch (IOException | GeneralSecurityException e) {
            // A wrong key or a damaged file usually surfaces as a padding error from doFinal. The
            // partial temporary file is removed before false is returned.
            tmp.delete();
            XCLog.throwError(e.getMessage());
            return false;
        }
    }

    private static SecretKeySpec keySpec(String key) {
        // The AES variant follows the byte count, so a 16-byte key gives AES-128. Lengths other
        // than 16, 24 or 32 fail at cipher init and make the caller return false.
        return new SecretKeySpec(key.getBytes(Charset.forName("UTF-8")), "AES");
    }

    // doFinal at the end processes the last block and checks the padding
    private static void crypt(Cipher cipher, InputStream in, OutputStream out)
            throws IOException, GeneralSecurityException {
        byte[] buf = new byte[8192];
        int len;
        while ((len = in.read(buf)) != -1) {
            byte[] b = cipher.update(buf, 0, len);
            // update can return null while less than a full block is buffered.
            if (b != null) {
                out.write(b);
            }
        }
        out.write(cipher.doFinal());
    }

    private static boolean replace(File tmp, File dest) throws IOException {
        File parent = dest.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // The destination is deleted first so that renameTo is not relied on to overwrite. If
        // delete or rename fails, the IOException makes the caller return false.
        if (dest.exists() && !dest.delete()) {
            throw new IOException("cannot replace " + dest);
        }
        if (!tmp.renameTo(dest)) {
            throw new IOException("cannot rename " + tmp + " to " + dest);
        }
        return true;
    }
}
