/*
 * Holds a location list parsed from JSON by GsonUtil into three groups: municipalities, provinces
 * with their cities, and others. Each bean keeps a name and a raw coordinate string; its getG
 * passes that string through formatG, so callers receive the reformatted text while the stored
 * value stays raw.
 */
package com.taldedex.chess.model.resp;

import com.taldedex.chess.util.GsonUtil;

import java.io.Serializable;
import java.util.List;

public class LocationResponse implements Serializable {


    private List<MunicipalitiesBean> municipalities;
    private List<ProvincesBean> provinces;
    private List<OtherBean> other;

    public static LocationResponse getInstance(String data) {
        return (LocationResponse) GsonUtil.fromJson(data, LocationResponse.class);
    }


    public List<MunicipalitiesBean> getMunicipalities() {
        return municipalities;
    }


    public List<ProvincesBean> getProvinces() {
        return provinces;
    }


    public List<OtherBean> getOther() {
        return other;
    }


    public static class MunicipalitiesBean {

        private String n;
        private String g;

        public String getN() {
            return n;
        }

        public void setN(String n) {
            this.n = n;
        }

        public String getG() {
            return formatG(g);
        }

        public void setG(String g) {
            this.g = g;
        }
    }

    // Turns "x,y|..." into "{x:x,y:y}"
    public static String formatG(String g) {
        // A null coordinate yields a fixed zero-valued x and y string, and a string without a
        // comma is returned unchanged.
        if (g == null) {
            g = "{x:000.00000000,y:000.00000000}";
        } else if (g.contains(",")) {
            String[] loc = g.split(",");
            // Text from the last "|" onward is cut from the y part, so "116.4,39.9|2" becomes
            // "{x:116.4,y:39.9}"; parts after a second comma are dropped.
            if (loc.length > 1 && loc[1].contains("|"))
                loc[1] = loc[1].substring(0, loc[1].lastIndexOf("|"));
            g = "{x:" + loc[0] + ",y:" + loc[1] + "}";
        }
        return g;
    }

    public static class ProvincesBean {

        private String n;
        private String g;
        private List<CitiesBean> cities;

        public String getN() {
            return n;
        }

        public void setN(String n) {
            this.n = n;
        }

        public String getG() {
            return formatG(g);
        }

        public void setG(String g) {
            this.g = g;
        }

        public List<CitiesBean> getCities() {
            return cities;
        }

        public void setCities(List<CitiesBean> cities) {
            this.cities = cities;
        }

        /**
         * Cities are nested under their province and use the outer class's formatG like the other
         * beans.
         */
        public static class CitiesBean {

            private String n;
            private String g;

            public String getN() {
                return n;
            }

            public void setN(String n) {
                this.n = n;
            }

            public String getG() {
                return formatG(g);
            }

            public void setG(String g) {
                this.g = g;
            }
        }
    }

    public static class OtherBean {

        private String n;
        private String g;

        public String getN() {
            return n;
        }

        public void setN(String n) {
            this.n = n;
        }

        public String getG() {
            return formatG(g);
        }

        public void setG(String g) {
            this.g = g;
        }
    }
}
