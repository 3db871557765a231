/*
 * Same shape as Shopping: enable is false and link null when absent from config.json.
 */
package com.dornedor.aot.shimeji.server.config.youtube;

public class Youtube {
    private boolean enable;
    private String link;

    public boolean isEnable() {
        return enable;
    }

    public String getLink() {
        return link;
    }
}
