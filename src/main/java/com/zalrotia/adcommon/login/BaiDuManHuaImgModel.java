/*
 * Exposes image read-only; with no setter or constructor, only reflective parsing can fill it.
 */
package com.zalrotia.adcommon.login;

/**
 * Answer of the selfie_anime image service: the converted image as base64.
 */
public class BaiDuManHuaImgModel {
    private String image;

    public String getImage() {
        return image;
    }
}
