/*
 * Builds a recorded course on disk. The constructor wipes and recreates a working folder with a
 * temp subfolder, the audio and the move list are written into temp, and the config step encrypts
 * temp's files into the working folder, renames that folder to the save name and can zip it. Calls
 * must go constructor, then createAudioFile, then writeJsonToFile, because the config records
 * audioFileName, which stays null until createAudioFile runs. decodeFile reverses the encryption
 * into any folder.
 */
package com.taldedex.chess.manager;

import com.taldedex.chess.model.ReviewDataItem;
import com.taldedex.chess.model.ReviewInfo;
import com.taldedex.chess.net.download.dbcontrol.FileHelper;
import com.taldedex.chess.util.AESUtils;
import com.taldedex.chess.util.GsonUtil;
import com.taldedex.chess.util.XCLog;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;

public class RecordCourseFileMgr {

    /**
     * Starts as rootDir/dirName and is reassigned to rootDir/saveFileName inside
     * writeConfigToFile, after encryption has already used the old value.
     */
    private String dirPath;
    private String tempPath;
    private String audioFileName;
    private String jsonFileName;
    private String saveFileName;
    private ZipManager zipManager;
    private String dirName;
    private String rootDir;
    private boolean isZipFile;

    /**
     * Any existing folder with the same name is deleted first, so each recording starts from an
     * empty directory.
     */
    public RecordCourseFileMgr(String courseFolderName, String rootPath,boolean isZip) {
        rootDir = rootPath;
        dirName = courseFolderName;
        isZipFile = isZip;
        dirPath = rootDir + File.separator + dirName;
        tempPath = rootDir + File.separator + dirName + File.separator + "temp";

        File dir = new File(dirPath);
        if (dir.exists()){
            deleteDir(dir);
        }
        boolean d = FileHelper.createDir(tempPath);
        XCLog.debug("course record","录播目录创建成功 dirPath=" + true + " -- tempPath=" + d);

        zipManager = new ZipManager();
    }

    public String createAudioFile() {
        audioFileName = "record.aac";
        String audioFile = tempPath + File.separator + audioFileName;

        boolean a = FileHelper.createFile(audioFile);
        XCLog.debug("course record","录播文件创建成功 " + a);

        return audioFile;
    }

    // json格式的棋谱
    public boolean writeJsonToFile(ArrayList<ReviewDataItem> mChessManualList,String saveFileName) {
        // Serializes the list with GsonUtil and overwrites temp/action.json. The result is true
        // only if the config, encryption, rename and zip steps in writeConfigToFile all succeed.
        boolean success = false;
        try {
            this.saveFileName = saveFileName;
            String chessManualStr = GsonUtil.toJson(mChessManualList);
            jsonFileName = "action.json";
            String path = tempPath + File.separator + jsonFileName;
            FileHelper.createFile(path);
            FileWriter fw = new FileWriter(path, false);
            BufferedWriter bw = new BufferedWriter(fw);
            bw.write(chessManualStr);
            bw.close();
            fw.close();
            success = writeConfigToFile();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return success;
    }

    /**
     * Example with root /r, working folder tmp1 and save name lesson: config.json is written to
     * /r/tmp1/temp, each temp file is encrypted into /r/tmp1, and temp is deleted. Then the old
     * /r/lesson.zip (zip mode) or the old /r/lesson folder is removed, /r/tmp1 is renamed to
     * /r/lesson, and in zip mode it is packed into /r/lesson.zip and the folder deleted. Any
     * exception leaves the result false.
     */
    private boolean writeConfigToFile() {
        boolean succsess = false;

        try {
            ReviewInfo reviewInfo = new ReviewInfo();
            reviewInfo.main_audio = audioFileName;
            reviewInfo.main_json = jsonFileName;
            String reviewStr = GsonUtil.toJson(reviewInfo);
            String path = tempPath + "/config.json";
            FileHelper.createFile(path);
            FileWriter fw = new FileWriter(path, false);
            BufferedWriter bw = new BufferedWriter(fw);
            bw.write(reviewStr);
            bw.close();
            fw.close();
            File dir = new File(tempPath);
            if (dir.exists()) {
                // Encryption must run before dirPath is reassigned below, because encodeFile
                // writes its output into dirPath.
                if (encodeFile(dir)) {
                    deleteDir(new File(tempPath)); // 删除temp目录
                    dirPath = rootDir + File.separator +  saveFileName;
                    // 删除原来的文件
                    if (isZipFile){
                        File oldZipFile = new File(dirPath + ".zip");
                        if (oldZipFile.exists()){
                            boolean result = oldZipFile.delete();
                            XCLog.sout("tdtest 原文文件删除成功 " + result);
                        }
                    }else if (!saveFileName.equals(dirName)) {
                        // Reached only when the save name differs from the working folder's name;
                        // if they were equal, this path would be the folder holding the freshly
                        // encrypted files.
                        File oldFolderFile = new File(dirPath);
                        deleteDir(oldFolderFile);
                    }
                    // 重命名文件目录
                    if (!renameFile(rootDir,dirName,saveFileName)) {
                        return false;
                    }
                    // 进行压缩，压缩完成删除源文件
                    if (isZipFile){
                        zipManager.zipFiles(new File(dirPath).listFiles(),new File(dirPath + ".zip"));
                        deleteDir(new File(dirPath));
                    }
                    succsess = true;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return succsess;
    }

    /**
     * Encrypts each file with AESUtils.KEY into dirPath under its bare name, recursing into
     * subfolders but writing all output flat into that one folder. Returns false when an exception
     * escapes, for example when the listing is null; the results of the recursive calls are not
     * checked.
     */
    private boolean encodeFile(File dir){
        boolean success = false;
        try {
            File[] fs = dir.listFiles();
            for (File ft : fs) {
                if (ft.isDirectory()) {
                    encodeFile(ft);
                } else {
                    String inputPath = ft.getAbsolutePath();
                    String outputPath = dirPath + File.separator + ft.getName();
                    AESUtils.encryptFile(AESUtils.KEY,inputPath, outputPath);
                }
            }
            success = true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return success;
    }

    /**
     * Mirrors encodeFile: it decrypts each file under dir into outDirPath by file name, flattening
     * subfolders. It is static and needs no instance.
     */
    public static boolean decodeFile(File dir,String outDirPath) {
        boolean success = false;
        try {
            File[] fs = dir.listFiles();
            for (File ft : fs) {
                if (ft.isDirectory()) {
                    decodeFile(ft,outDirPath);
                } else {
                    String inputPath = ft.getAbsolutePath();
                    String outputPath = outDirPath + File.separator + ft.getName();
                    AESUtils.decryptFile(AESUtils.KEY,inputPath, outputPath);
                }
            }
            success = true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return  success;
    }

    /**
     * The && short-circuits, so tempPath is tried only when dirPath was removed.
     */
    public boolean deleteDir() {
        return deleteDir(new File(dirPath)) && deleteDir(new File(tempPath));
    }

    /**
     * Deletes depth first and stops at the first child that cannot be deleted, returning false and
     * leaving the rest in place. A plain file is deleted directly, and a path that does not exist
     * gives false.
     */
    public static boolean deleteDir(File dir) {
        if (dir.isDirectory()) {
            String[] children = dir.list();
            //递归删除目录中的子目录下
            if (children != null && children.length > 0){
                for (int i=0; i<children.length; i++) {
                    boolean success = deleteDir(new File(dir, children[i]));
                    if (!success) {
                        return false;
                    }
                }
            }
        }
        // 删除空目录或文件
        return dir.delete();
    }

    /**
     * Returns true without renaming when the names are equal or a file with the new name already
     * exists. Returns false when the old file is missing, and otherwise the result of renameTo.
     */
    public boolean renameFile(String path,String oldname,String newname){
        if(!oldname.equals(newname)){//新的文件名和以前文件名不同时,才有必要进行重命名

            File oldfile=new File(path+"/"+oldname);
            File newfile=new File(path+"/"+newname);
            if(!oldfile.exists()){
                return false;//重命名文件不存在
            }
            if(newfile.exists()){//若在该目录下已经有一个文件和新文件名相同，则不允许重命名
                System.out.println(newname+"已经存在！");
            }else{
                return oldfile.renameTo(newfile);
            }
        }else{
            System.out.println("新文件名和旧文件名相同...");
        }
        return true;
    }
}
