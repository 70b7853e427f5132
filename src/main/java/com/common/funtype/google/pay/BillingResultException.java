/*
 * Unchecked exception that carries an integer response code with its message, read back through
 * getResponseCode.
 */
package com.common.funtype.google.pay;

public class BillingResultException extends RuntimeException {
    private int mCode;

    public BillingResultException(int code, String s) {
        super(s);
        this.mCode = code;
    }

    public int getResponseCode() {
        return mCode;
    }
}
