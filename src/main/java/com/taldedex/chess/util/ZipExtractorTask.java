/*
 * Unpacks a course zip on a background thread and manages the decrypted copies of course files.
 * doInBackground runs unzip, which writes each entry under the output folder and returns the
 * number of bytes written, or -1 on an I/O error. The static helpers decrypt course files through
 * AESUtils into a flat temp folder, and delete single files or whole folder trees.
 */
package com.taldedex.chess.util;

import android.content.Context;
import android.os.AsyncTask;

import com.taldedex.chess.constant.FilePath;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * 解压下载的课程包，以及课程文件的解密与删除。
 * <p>
 * The files in a course package stay AES-encrypted (AESUtils.KEY) after unzipping; before play
 * they are decrypted flat into FilePath.COURSE_PATH + directory + "/temp/".
 */
public class ZipExtractorTask extends AsyncTask<Void, Integer, Long> {

    private static final String TEMP_DIR = "temp";

    private final File input;
    private final File output;
    private final boolean replaceAll;

    /**
     * @param in         zip 文件
     * @param out        解压目录
     * @param replaceAll true 时覆盖已存在的文件，否则跳过
     */
    public ZipExtractorTask(String in, String out, Context context, boolean replaceAll) {
        this.input = new File(in);
        this.output = new File(out);
        this.replaceAll = replaceAll;
    }

    @Override
    protected Long doInBackground(Void... params) {
        return unzip();
    }

    /**
     * @return 解压出的字节数；出错时为 -1
     */
    private long unzip() {
        long extracted = 0;
        ZipFile zip = null;
        try {
            if (!output.exists()) {
                output.mkdirs();
            }
            // The trailing separator stops a sibling folder such as out2 from passing the prefix
            // check as if it were inside out.
            String root = output.getCanonicalPath() + File.separator;
            zip = new ZipFile(input);
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                File file = new File(output, entry.getName());
                // entries may not leave the output folder
                if (!file.getCanonicalPath().startsWith(root)) {
                    // Such entries are skipped silently and add nothing to the count.
                    continue;
                }
                if (entry.isDirectory()) {
                    file.mkdirs();
                    continue;
                }
                // With replaceAll false, an existing file is kept and its bytes are not counted.
                if (file.exists() && !replaceAll) {
                    continue;
                }
                File parent = file.getParentFile();
                if (parent != null && !parent.exists()) {
                    // Parent folders are created here because a zip need not contain entries for
                    // its directories.
                    parent.mkdirs();
                }
                InputStream in = zip.getInputStream(entry);
                OutputStream out = new BufferedOutputStream(new FileOutputStream(file));
                try {
                    extracted += copy(in, out);
                } finally {
                    out.close();
                    in.close();
                }
            }
        } catch (IOException e) {
            XCLog.throwError(e.getMessage());
            // Files extracted before the failure stay on disk.
            return -1;
        } finally {
            if (zip != null) {
                try {
                    zip.close();
                } catch (IOException ignored) {
                }
            }
        }
        return extracted;
    }

    private static long copy(InputStream in, OutputStream out) throws IOException {
        byte[] buf = new byte[8192];
        long total = 0;
        int len;
        while ((len = in.read(buf)) != -1) {
            out.write(buf, 0, len);
            total += len;
        }
        return total;
    }

    /**
     * 把课程目录 path 下的所有文件(temp 目录除外)解密到 COURSE_PATH + directory + "/temp/"。
     */
    public static void descrpt(String path, String directory) {
        File tempDir = new File(FilePath.COURSE_PATH + directory + File.separator + TEMP_DIR);
        // tempDir is created before the recursion, and descrptDir skips it so already decrypted
        // output isn't decrypted again. The skip uses File.equals, which compares paths as
        // written, so path must be spelled the same way as COURSE_PATH + directory.
        tempDir.mkdirs();
        descrptDir(new File(path), tempDir);
    }

    private static void descrptDir(File dir, File tempDir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                if (!f.equals(tempDir)) {
                    descrptDir(f, tempDir);
                }
            } else {
                // Subfolders are flattened: two files with the same name in different folders go
                // to the same output file, and the later one overwrites the first.
                AESUtils.decryptFile(AESUtils.KEY, f.getAbsolutePath(),
                        tempDir.getAbsolutePath() + File.separator + f.getName());
            }
        }
    }

    /**
     * 解密单个文件到 COURSE_PATH + directory + "/temp/" 下的同名文件。
     */
    public static boolean descrptFile(String fileUri, String directory) {
        File file = new File(fileUri);
        String out = FilePath.COURSE_PATH + directory + File.separator + TEMP_DIR + File.separator + file.getName();
        return AESUtils.decryptFile(AESUtils.KEY, fileUri, out);
    }

    public static boolean delFile(String path) {
        if (path == null) {
            return false;
        }
        File file = new File(path);
        // Only plain files are deleted; a directory or a missing path gives false.
        return file.isFile() && file.delete();
    }

    /**
     * 删除文件夹及其中所有内容；path 是文件时删除该文件。
     */
    public static boolean delFolder(String path) {
        if (path == null) {
            return false;
        }
        return delete(new File(path));
    }

    private static boolean delete(File f) {
        if (!f.exists()) {
            return false;
        }
        File[] children = f.listFiles();
        if (children != null) {
            for (File c : children) {
                // Children go first because a directory can only be deleted when empty; their
                // results are dropped, and a child that fails to delete makes the final delete
                // fail.
                delete(c);
            }
        }
        return f.delete();
    }
}
