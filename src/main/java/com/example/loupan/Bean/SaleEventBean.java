/*
 * Bundles what a picker gathered: a routing flag, a video path, the picked images as LocalMedia
 * and a thumbnail File, each set through its own setter.
 */
package com.example.loupan.Bean;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.List;

/**
 * Picked media for the publish forms; flag "1" goes to the sale form, "2" to the rental form.
 */
public class SaleEventBean {

    private String flag;
    private String video_url;
    /**
     * Fields left unset stay null, so a receiver should check each one before use, for example
     * when a form sends only images.
     */
    private List<LocalMedia> image_url;
    private File thumbnail_file;

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public List<LocalMedia> getImage_url() {
        return image_url;
    }

    public void setImage_url(List<LocalMedia> image_url) {
        this.image_url = image_url;
    }

    public File getThumbnail_file() {
        return thumbnail_file;
    }

    public void setThumbnail_file(File thumbnail_file) {
        this.thumbnail_file = thumbnail_file;
    }
}
