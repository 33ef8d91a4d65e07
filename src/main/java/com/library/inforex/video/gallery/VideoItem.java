/*
 * Holds one gallery video's fields as strings, which VideoGallery reads through getters. The click
 * handler parses DURATION as milliseconds and VideoFileSize as a long, so both must hold numeric
 * text.
 */
package com.library.inforex.video.gallery;

public class VideoItem {
    private String _ID;
    private String ARTIST;
    private String TITLE;
    private String DATA;
    private String DISPLAY_NAME;
    private String DURATION;
    private String VideoFileSize;

    /**
     * Package-private, so only this package can create an empty item and fill it through the
     * package-private setters.
     */
    VideoItem() {
    }

    /**
     * VideoFileSize is left null by this constructor. setVideoFileSize must be called before the
     * item is clicked, because VideoGallery parses that value.
     */
    public VideoItem(String _ID, String ARTIST, String TITLE, String DATA, String DISPLAY_NAME, String DURATION) {
        this._ID = _ID;
        this.ARTIST = ARTIST;
        this.TITLE = TITLE;
        this.DATA = DATA;
        this.DISPLAY_NAME = DISPLAY_NAME;
        this.DURATION = DURATION;
    }

    public String get_ID() {
        return this._ID;
    }

    void set_ID(String _ID) {
        this._ID = _ID;
    }

    public String getARTIST() {
        return this.ARTIST;
    }

    void setARTIST(String ARTIST) {
        this.ARTIST = ARTIST;
    }

    String getTITLE() {
        return this.TITLE;
    }

    void setTITLE(String TITLE) {
        this.TITLE = TITLE;
    }

    public String getDATA() {
        return this.DATA;
    }

    void setDATA(String DATA) {
        this.DATA = DATA;
    }

    String getDISPLAY_NAME() {
        return this.DISPLAY_NAME;
    }

    void setDISPLAY_NAME(String DISPLAY_NAME) {
        this.DISPLAY_NAME = DISPLAY_NAME;
    }

    public String getDURATION() {
        return this.DURATION;
    }

    void setDURATION(String DURATION) {
        this.DURATION = DURATION;
    }

    String getVideoFileSize() {
        return this.VideoFileSize;
    }

    public void setVideoFileSize(String VideoFileSize) {
        this.VideoFileSize = VideoFileSize;
    }
}
