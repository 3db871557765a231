/*
 * Config entry filled by Gson; enable is false and link null when their keys are absent.
 */
package com.dornedor.aot.shimeji.server.config.shopping;

public class Shopping {
    private boolean enable;
    private String link;

    public boolean isEnable() {
        return enable;
    }

    public String getLink() {
        return link;
    }
}
