/*
 * Config entry filled by Gson; an absent enable reads false and link null.
 */
package com.dornedor.aot.shimeji.server.config.fb;

public class Fanpage {
    private boolean enable;
    private String link;

    public boolean isEnable() {
        return enable;
    }

    public String getLink() {
        return link;
    }
}
