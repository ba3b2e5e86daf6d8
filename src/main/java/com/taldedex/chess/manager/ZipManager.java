/*
 * Packs a flat list of files into a zip, and unpacks a zip into a folder. Both stream through one
 * reused 8 KB buffer. Each stream and zip handle is closed in a finally block, so an IOException
 * still releases them before it propagates.
 */
package com.taldedex.chess.manager;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

/**
 * 课程文件的压缩与解压；压缩包内的文件不带目录
 */
public class ZipManager {

    private static final int BUFFER = 8192;

    /**
     * 把文件（不含子目录）压缩到 zipFile
     */
    public void zipFiles(File[] files, File zipFile) throws IOException {
        // Opening the output truncates an existing zipFile, even when files is null or holds no
        // regular files; that leaves an empty archive.
        ZipOutputStream out = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(zipFile)));
        try {
            byte[] buffer = new byte[BUFFER];
            if (files != null) {
                for (File file : files) {
                    // Directories and missing paths are skipped.
                    if (!file.isFile()) {
                        continue;
                    }
                    // Entries use only the file name, so two same-named files from different
                    // folders collide; ZipOutputStream throws ZipException on the duplicate entry.
                    out.putNextEntry(new ZipEntry(file.getName()));
                    InputStream in = new BufferedInputStream(new FileInputStream(file));
                    try {
                        copy(in, out, buffer);
                    } finally {
                        in.close();
                    }
                    out.closeEntry();
                }
            }
        } finally {
            out.close();
        }
    }

    /**
     * 解压到 folderPath，目录不存在时创建；条目路径不能跳出 folderPath
     */
    public void upZipFile(File zipFile, String folderPath) throws IOException {
        File folder = new File(folderPath);
        if (!folder.exists()) {
            // The mkdirs result is not checked; a failure only shows later, when a file is
            // written.
            folder.mkdirs();
        }
        // The separator is appended, so a sibling such as "out2" cannot pass the prefix test for
        // "out".
        String root = folder.getCanonicalPath() + File.separator;
        ZipFile zip = new ZipFile(zipFile);
        try {
            byte[] buffer = new byte[BUFFER];
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                File target = new File(folder, entry.getName());
                // The canonical path resolves ".." and links, so an entry such as "../x" stops the
                // whole extraction with an IOException; files already written stay in place.
                if (!target.getCanonicalPath().startsWith(root)) {
                    throw new IOException("bad zip entry " + entry.getName());
                }
                if (entry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                File parent = target.getParentFile();
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }
                InputStream in = zip.getInputStream(entry);
                // An existing file at the target is overwritten.
                OutputStream out = new BufferedOutputStream(new FileOutputStream(target));
                try {
                    copy(in, out, buffer);
                } finally {
                    in.close();
                    out.close();
                }
            }
        } finally {
            zip.close();
        }
    }

    private static void copy(InputStream in, OutputStream out, byte[] buffer) throws IOException {
        int len;
        // The loop ends when read returns -1; a read of 0 also ends it, which InputStream only
        // returns for an empty buffer.
        while ((len = in.read(buffer)) > 0) {
            out.write(buffer, 0, len);
        }
    }
}
