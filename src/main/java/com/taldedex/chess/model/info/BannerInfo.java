/*
 * Turns a banner's stored image and redirect paths into usable addresses, adding the HTTP host
 * prefix except for in-app redirects.
 */
package com.taldedex.chess.model.info;

import com.taldedex.chess.constant.Urls;

import java.io.Serializable;

public class BannerInfo implements Serializable {
    private String imgUrl;
    private String redirectUrl;

    public String getImgUrl() {
        return Urls.HTTP_HOST+imgUrl;
    }

    public boolean isJumpApp(){
        return redirectUrl == null ? false : redirectUrl.contains("com.taldedex.chess");
    }

    public String getRedirectUrl() {
        // A null or whitespace-only redirect gives an empty string instead of a bare host.
        if(redirectUrl == null || "".equals(redirectUrl.trim())) return "";
        return redirectUrl.contains("com.taldedex.chess") ? redirectUrl : Urls.HTTP_HOST+redirectUrl;
    }


}
