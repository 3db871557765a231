/*
 * One entry of the moreApp list filled by Gson; a key absent from the JSON leaves its field null.
 */
package com.dornedor.aot.shimeji.server.config.moreapp;

/**
 * One of the maker's other apps, listed under "More apps".
 */
public class MoreApp {
    private String name;
    private String link;

    public String getName() {
        return name;
    }

    public String getLink() {
        return link;
    }
}
