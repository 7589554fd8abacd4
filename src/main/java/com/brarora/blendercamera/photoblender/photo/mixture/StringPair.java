/*
 * Holds a name and a value, both set in the constructor and afterwards only read through the two
 * getters.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

public class StringPair {
    private String name;
    private String value;

    public StringPair(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

}
