/*
 * Pairs the id that category rows carry, read back through getId, with the name that list rows
 * show through toString.
 */
package com.dorraro.model;

/**
 * A category of one language's statuses. Its row shows the name, which toString returns.
 */
public class Category {

    private final int id;
    private final String name;

    public Category(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    @Override
    public String toString() {
        return name;
    }
}
