/*
 * Holds only a status's text, fixed at construction, which StatusAdapter reads for each row.
 */
package com.dorraro.model;

/**
 * One status of a category. Its row shows the text.
 */
public class StatusItem {

    private final String text;

    public StatusItem(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
