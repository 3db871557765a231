/*
 * Immutable value for one table row, built by DBProxy and read by the service, the list screen and
 * the adapter.
 */
package com.dornedor.aot.shimeji.data.model;

/**
 * One row of the active shimejis: its id and the name of the shimeji's assets folder.
 */
public class ActiveShimeji {
    private final int id;
    private final String name;

    public ActiveShimeji(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
