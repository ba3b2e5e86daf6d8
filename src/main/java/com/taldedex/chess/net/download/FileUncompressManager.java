/*
 * Extracts a zip archive entry by entry through ZipInputStream and reports the result as a boolean
 * instead of throwing. Each entry's path is resolved against destDir and checked before anything
 * is written, and each file is copied through a shared 8 KB buffer.
 */
package com.taldedex.chess.net.download;

import com.taldedex.chess.util.XCLog;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * zip 解压
 */
public class FileUncompressManager {

    /**
     * 把 zip 文件解压到目录中（目录不存在时创建）
     *
     * @return 解压成功为 true
     */
    public boolean uncompress(String zipPath, String destDir) {
        ZipInputStream zis = null;
        try {
            zis = new ZipInputStream(new FileInputStream(zipPath));
            byte[] buffer = new byte[8192];
            ZipEntry entry;
            while ((entry = zis.getNextEntry()) != null) {
                File target = new File(destDir, entry.getName());
                String destCanonical = new File(destDir).getCanonicalPath();
                String targetCanonical = target.getCanonicalPath();
                // Canonical paths resolve ".." and symlinks, so an entry such as ../x lands
                // outside destDir and ends extraction with false. The separator suffix keeps a
                // sibling such as dest2 from passing a prefix test against dest.
                if (!targetCanonical.equals(destCanonical)
                        && !targetCanonical.startsWith(destCanonical + File.separator)) {
                    throw new IOException("zip entry outside target dir: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    // A directory entry creates the folder and writes nothing.
                    target.mkdirs();
                    continue;
                }
                // A file entry can come before its directory entry, so parents are created for
                // each file.
                target.getParentFile().mkdirs();
                OutputStream out = new BufferedOutputStream(new FileOutputStream(target));
                try {
                    int count;
                    // read returns -1 at the end of the current entry, not of the archive, so each
                    // entry is copied separately.
                    while ((count = zis.read(buffer)) != -1) {
                        out.write(buffer, 0, count);
                    }
                } finally {
                    out.close();
                }
            }
            // When false is returned, files written before the failure stay in place.
            return true;
        } catch (IOException e) {
            XCLog.error("FileUncompressManager", "uncompress " + zipPath + " failed: " + e.getMessage());
            return false;
        } finally {
            if (zis != null) {
                try {
                    zis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
