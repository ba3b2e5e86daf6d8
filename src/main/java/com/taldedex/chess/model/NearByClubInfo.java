/*
 * Response model for a nearby-club lookup: a return code and a list of entries, each with a
 * distance, a follower count and nested club details. Entries compare by distance, so sorting the
 * result list with Collections.sort puts the nearest club first. ResultEntity and TmptInfoEntity
 * are non-static inner classes, so each instance is tied to an enclosing instance.
 */
package com.taldedex.chess.model;

import java.util.List;

public class NearByClubInfo {
    private List<ResultEntity> result;
    private int retCode;

    public void setResult(List<ResultEntity> result) {
        this.result = result;
    }

    public void setRetCode(int retCode) {
        this.retCode = retCode;
    }

    public List<ResultEntity> getResult() {
        return this.result;
    }

    public int getRetCode() {
        return this.retCode;
    }

    public class ResultEntity implements Comparable<ResultEntity> {
        private float distance;
        private int followNums;
        private ResultEntity.TmptInfoEntity tmptInfo;

        /**
         * Takes an int and widens it to the float field, so this setter can never store a
         * fractional distance.
         */
        public void setDistance(int distance) {
            this.distance = (float) distance;
        }

        public void setFollowNums(int followNums) {
            this.followNums = followNums;
        }

        public void setTmptInfo(ResultEntity.TmptInfoEntity tmptInfo) {
            this.tmptInfo = tmptInfo;
        }

        public float getDistance() {
            return this.distance;
        }

        public int getFollowNums() {
            return this.followNums;
        }

        public ResultEntity.TmptInfoEntity getTmptInfo() {
            return this.tmptInfo;
        }

        /**
         * Returns 1 when this entry is farther, 0 at equal distance and -1 when nearer; for
         * example, 2.5 against 4.0 gives -1, so the nearer club sorts first.
         */
        public int compareTo(ResultEntity another) {
            return another.distance < this.distance ? 1 : another.distance == this.distance ? 0 : -1;
        }

        /**
         * Club details: only coordinate and position have setters, and address, introduction,
         * latitude, longitude and priority have neither a getter nor a setter in this class.
         */
        public class TmptInfoEntity {
            private String address;
            private int clubId;
            private String clubName;
            private String coordinate;
            private String introduction;
            private float latitude;
            private String logoUrl;
            private float longitude;
            private String position;
            private int priority;
            private String telephone;

            public void setCoordinate(String coordinate) {
                this.coordinate = coordinate;
            }

            public void setPosition(String position) {
                this.position = position;
            }

            public String getCoordinate() {
                return this.coordinate;
            }

            public String getClubName() {
                return this.clubName;
            }

            public int getClubId() {
                return this.clubId;
            }

            public String getTelephone() {
                return this.telephone;
            }

            public String getPosition() {
                return this.position;
            }

            public String getLogoUrl() {
                return this.logoUrl;
            }
        }
    }
}
