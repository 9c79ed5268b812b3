/*
 * Maps an upload reply whose data holds url and fullurl strings.
 */
package com.example.loupan.Bean;

/**
 * Reply of api/common/upload: data.url is the server path of the stored file, data.fullurl the
 * same file with its host.
 */
public class UpDataBean extends BaseJson {

    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * getData() is null when the reply has no data, so check it before reading either path.
     */
    public static class Data {
        private String url;
        private String fullurl;

        public String getUrl() {
            return url;
        }

        public String getFullurl() {
            return fullurl;
        }
    }
}
