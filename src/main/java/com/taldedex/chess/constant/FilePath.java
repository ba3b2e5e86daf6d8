/*
 * Builds fixed storage paths as static strings and, when the class first loads, writes a .nomedia
 * marker into the app folder on external storage. Static fields and blocks run in source order, so
 * APP_DIR is already set when the static block reads it.
 */
package com.taldedex.chess.constant;

import android.os.Environment;

import com.taldedex.chess.net.download.dbcontrol.FileHelper;
import com.taldedex.chess.util.Util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;

public class FilePath {

    //root
    public static final String ROOT_DIR = Environment.getExternalStorageDirectory().getAbsolutePath();

    public static final String APP_DIR = ROOT_DIR + File.separator + "aqy";

    static {
        // The marker text is written only when createFile returns true. Any exception is printed
        // rather than thrown, so class loading still completes.
        boolean nomeida = FileHelper.createFile(APP_DIR + "/.nomedia");
        if(nomeida) {
            File file = new File(APP_DIR + "/.nomedia");
            try {
                FileOutputStream fos = new FileOutputStream(file);
                PrintStream ps = new PrintStream(fos);
                ps.print(".nomedia");
                fos.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static final String RECORD_PATH = APP_DIR + "/record";

    public static final String REPLAY_PATH = APP_DIR + "/replay";

    //class path
    public static final String APP_PRIVATE_DIR = Environment.getDataDirectory() + "/data/com.taldedex.chess";

    /**
     * Unlike the other paths built here from Environment, this one comes from Util.getFilePath at
     * class load.
     */
    public static final String SDCARD_PATH = Util.getFilePath();

    /**
     * This works only if SDCARD_PATH ends with a separator. If it did not, the path would glue
     * "taldedex" onto the last folder name.
     */
    public static final String TEMP_PATH = SDCARD_PATH + "taldedex/temp/";

    //class file path
    public static final String COURSE_PATH = APP_PRIVATE_DIR + "/files/class/";

    /**
     * Unlike COURSE_PATH, this has no trailing separator.
     */
    public static final String COURSE_PATH_OLD = APP_PRIVATE_DIR + "/files/course";

    public static final String HOT_FIX_FILE_PATH = APP_PRIVATE_DIR + "/files/hotfix/";

}
