/*
 * Pairs the id that category rows point to through languageId, read back by getId, with the name
 * that toString gives for display.
 */
package com.dorraro.model;

/**
 * A language of the content. Its row shows the name, which toString returns.
 */
public class Language {

    private final int id;
    private final String name;

    public Language(int id, String name) {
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
