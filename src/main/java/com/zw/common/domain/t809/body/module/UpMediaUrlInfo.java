/*
 * Holds one media URL entry as three plain fields (a media type, a URL length and the URL string),
 * each read and written through a getter and setter.
 */
package com.zw.common.domain.t809.body.module;

public class UpMediaUrlInfo {
    /**
     * Starts at 0 until setMediaType is called.
     */
    private int mediaType= 0;
    private int urlLength;
    private String url;

    public int getMediaType() {
        return mediaType;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public int getUrlLength() {
        return urlLength;
    }

    public void setUrlLength(int urlLength) {
        this.urlLength = urlLength;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
