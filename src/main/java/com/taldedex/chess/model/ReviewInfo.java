/*
 * Holds the parsed config.json of a course: the names of the main audio, the action file and the
 * segment audio. It also keeps the directory, title and course id, which have setters and are
 * filled separately. Audio and config paths are built as FilePath.COURSE_PATH plus directory, so
 * setDirectory must run first; otherwise the concatenation inserts the text "null".
 */
package com.taldedex.chess.model;

import com.taldedex.chess.constant.FilePath;

import java.io.Serializable;
import java.util.List;

/**
 * 课程（录播/复盘）的配置 config.json：主音频、动作文件和分段音频。
 * directory 为课程在 FilePath.COURSE_PATH 下解密后的目录。
 */
public class ReviewInfo implements Serializable {

    public String main_audio;
    public String main_json;
    /**
     * Stays null unless filled from the parsed config; there is no setter for it.
     */
    private List<PartAudioBean> part_audio;

    private String directory;
    private String title;
    private int courseId;

    public String getMain_audio() {
        return main_audio;
    }

    public String getMain_json() {
        return main_json;
    }

    public List<PartAudioBean> getPart_audio() {
        return part_audio;
    }

    public String getDirectory() {
        return directory;
    }

    public void setDirectory(String directory) {
        this.directory = directory;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public String getMainAudioUri() {
        return FilePath.COURSE_PATH + directory + "/" + main_audio;
    }

    public String getConfigFileUri() {
        return FilePath.COURSE_PATH + directory + "/config.json";
    }

    /**
     * 分段音频
     */
    public static class PartAudioBean implements Serializable {
        private String file_name;
        private String partAudioUri;

        public String getFileName() {
            return file_name;
        }

        /**
         * The argument is the course directory, not the finished path. file_name must already be
         * filled, since a null name yields a path ending in "null".
         */
        public void setPartAudioUri(String directory) {
            this.partAudioUri = FilePath.COURSE_PATH + directory + "/" + file_name;
        }
    }
}
