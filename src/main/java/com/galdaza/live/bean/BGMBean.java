/*
 * Mutable holder for one music track: a String id and an int music_id, name, uploader, singer,
 * url, an md5 string and an added-time string, plus two boolean flags and an int collection
 * marker. Every member is a plain field with a getter and setter, and nothing validates or links
 * the fields, so callers must keep them consistent.
 */
package com.galdaza.live.bean;

public class BGMBean {

    private String id;
    /**
     * Primitive int, so a track built without setting it reports 0 rather than null; the String id
     * above is a separate value.
     */
    private int    music_id;
    private String music_name;
    private String music_uploader;
    private String music_singer;
    private String music_url;
    private String music_md5file;
    private String add_time;

    /**
     * Neither flag is changed inside this class. Both start false and change only through
     * setPlaying and setLoading, so each caller that starts or stops a track must update them
     * itself.
     */
    private boolean isPlaying;
    private boolean isLoading;

    /**
     * This is an int, not a boolean, and its getter and setter pass any value through unchanged; 0
     * is the default.
     */
    private int is_collection;


    public int getIs_collection() {
        return is_collection;
    }

    public void setIs_collection(int is_collection) {
        this.is_collection = is_collection;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getMusic_id() {
        return music_id;
    }

    public void setMusic_id(int music_id) {
        this.music_id = music_id;
    }

    public String getMusic_name() {
        return music_name;
    }

    public void setMusic_name(String music_name) {
        this.music_name = music_name;
    }

    public String getMusic_uploader() {
        return music_uploader;
    }

    public void setMusic_uploader(String music_uploader) {
        this.music_uploader = music_uploader;
    }

    public String getMusic_singer() {
        return music_singer;
    }

    public void setMusic_singer(String music_singer) {
        this.music_singer = music_singer;
    }

    public String getMusic_url() {
        return music_url;
    }

    public void setMusic_url(String music_url) {
        this.music_url = music_url;
    }

    public String getMusic_md5file() {
        return music_md5file;
    }

    public void setMusic_md5file(String music_md5file) {
        this.music_md5file = music_md5file;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }
}
