/*
 * Turns a failure into a checked exception that carries a type code from CodeException, a text for
 * the user and an optional HTTP status. The code and the text can be changed after construction.
 */
package com.example.tomasyb.baselib.net.exception;

/**
 * A request failure with its error type code (see CodeException), the text to show the user and,
 * for HTTP errors, the response status in responseCode.
 */
public class ApiException extends Exception {

    public int responseCode;
    private int code;
    private String displayMessage;

    /**
     * Leaves code at 0 and displayMessage null, and getMessage then gives the cause's toString.
     */
    public ApiException(Throwable e) {
        super(e);
    }

    public ApiException(Throwable cause, @CodeException.CodeEp int code, String displayMessage) {
        // displayMessage also becomes the exception message, so logs show the same text the user
        // sees.
        super(displayMessage, cause);
        this.code = code;
        this.displayMessage = displayMessage;
    }

    @CodeException.CodeEp
    public int getCode() {
        return code;
    }

    public void setCode(@CodeException.CodeEp int code) {
        this.code = code;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }

    public void setDisplayMessage(String displayMessage) {
        this.displayMessage = displayMessage;
    }
}
