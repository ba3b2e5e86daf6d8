/*
 * One video set from the response; only its URL is exposed, for VideoInfoResp's MP4 selection.
 */
package com.taldedex.chess.runnable;

import java.io.Serializable;

public class VideoSetInfo implements Serializable {

    private int vbitrate;

    private String url;

    private int vwidth;

    private int definition;

    private int vheight;

    public String getUrl() {
        return url;
    }
}
