package com.dradetix.druitn;

/**
 * One quality choice of the quality list.
 */
public class QualityModel {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
