package com.common.funtype.ui.main.model;

/**
 * One key data set of font.json: its base key name, the label shown for it, whether its value is an
 * array (else a string) and whether it has an upper-case twin.
 */
public class KeyDataBean {
    private String baseKeyName;
    private String keyName;
    private boolean array;
    private boolean hasUpperCase;

    public String getBaseKeyName() {
        return baseKeyName;
    }

    public void setBaseKeyName(String baseKeyName) {
        this.baseKeyName = baseKeyName;
    }

    public void setKeyName(String keyName) {
        this.keyName = keyName;
    }

    public boolean isArray() {
        return array;
    }

    public void setArray(boolean array) {
        this.array = array;
    }

    public boolean isHasUpperCase() {
        return hasUpperCase;
    }

    public void setHasUpperCase(boolean hasUpperCase) {
        this.hasUpperCase = hasUpperCase;
    }
}
