package com.common.funtype.ui.main.model;

/**
 * What one key press typed: its text, or its key code when the text came from key data.
 */
public class KeyValueBean {
    private String value;
    private int primaryCode;
    private boolean code;

    public void setValue(String value) {
        this.value = value;
    }

    public void setPrimaryCode(int primaryCode) {
        this.primaryCode = primaryCode;
    }

    public void setCode(boolean code) {
        this.code = code;
    }
}
