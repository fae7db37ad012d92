package com.dordatix.desktop.utils.xtra;

/**
 * An id with its text; a combo box shows the text.
 */
public class KeyValue {

    long key;
    String value;

    public KeyValue(long key, String value) {
        this.key = key;
        this.value = value;
    }

    public long getLong() {
        return key;
    }

    @Override
    public String toString() {
        return value;
    }
}
