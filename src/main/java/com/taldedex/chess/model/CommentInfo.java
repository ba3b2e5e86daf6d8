/*
 * Holds one page of course reviews with paging counts, an average star value and a list of review
 * entries. The result list and return code can be set here. The page, total and star counts have
 * no setters in this class, so they stay 0 unless set by code outside these methods.
 */
package com.taldedex.chess.model;

import android.support.annotation.NonNull;

import java.io.Serializable;
import java.util.List;

public class CommentInfo implements Serializable, Comparable<CommentInfo> {
    private int retCode;
    private List<ResultEntity> result;
    private int pageCount;
    private int totalCount;
    private int avaStar;

    public int getPageCount() {
        return pageCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getAvaStar() {
        return avaStar;
    }


    public void setResult(List<ResultEntity> result) {
        this.result = result;
    }

    public void setRetCode(int retCode) {
        this.retCode = retCode;
    }

    /**
     * Returns the list as stored, which is null until setResult is called or the field is filled.
     */
    public List<ResultEntity> getResult() {
        return result;
    }

    public int getRetCode() {
        return retCode;
    }


    /**
     * Every pair compares as equal, so a stable sort such as Collections.sort leaves a list of
     * these in its input order.
     */
    @Override
    public int compareTo(@NonNull CommentInfo commentInfo) {
        return 0;
    }

    /**
     * A non-static inner class, so each review entry is tied to an enclosing CommentInfo and
     * cannot be created without one.
     */
    public class ResultEntity {

        private int praiseId;
        /**
         * Kept as one string; nothing here splits it into separate ids.
         */
        private String teacherIds;
        private String courseTitle;
        private int praiseStar;
        private String praiseContent;
        private String nickName;
        /**
         * praiseTime, userId and praiseType have getters but no setters here, so they keep 0
         * unless set by other means.
         */
        private long praiseTime;
        private int praiseStatus;
        private String replyContent;
        private int userId;
        private int praiseType;

        public int getPraiseType() {
            return praiseType;
        }

        public String getCourseTitle() {
            return courseTitle;
        }

        public void setCourseTitle(String courseTitle) {
            this.courseTitle = courseTitle;
        }

        public int getPraiseId() {
            return praiseId;
        }

        public void setPraiseId(int praiseId) {
            this.praiseId = praiseId;
        }

        public void setPraiseStar(int praiseStar) {
            this.praiseStar = praiseStar;
        }

        public void setTeacherIds(String teacherIds) {
            this.teacherIds = teacherIds;
        }

        public void setPraiseContent(String praiseContent) {
            this.praiseContent = praiseContent;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setPraiseStatus(int praiseStatus) {
            this.praiseStatus = praiseStatus;
        }

        public void setReplyContent(String replyContent) {
            this.replyContent = replyContent;
        }

        public int getPraiseStar() {
            return praiseStar;
        }

        public long getPraiseTime() {
            return praiseTime;
        }

        /**
         * Returns the raw teacherIds string.
         */
        public String getTeacherIds() {
            return teacherIds;
        }

        public String getPraiseContent() {
            return praiseContent;
        }

        public String getNickName() {
            return nickName;
        }

        public int getPraiseStatus() {
            return praiseStatus;
        }

        public String getReplyContent() {
            return replyContent;
        }

        public int getUserId() {
            return userId;
        }
    }
}
