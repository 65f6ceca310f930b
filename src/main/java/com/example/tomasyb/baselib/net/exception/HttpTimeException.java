/*
 * It is unchecked, so it can leave methods and lambdas that declare no exceptions.
 */
package com.example.tomasyb.baselib.net.exception;

/**
 * Runtime failure raised while handling a request; its message is shown as is.
 */
public class HttpTimeException extends RuntimeException {

    public HttpTimeException(String detailMessage) {
        super(detailMessage);
    }
}
