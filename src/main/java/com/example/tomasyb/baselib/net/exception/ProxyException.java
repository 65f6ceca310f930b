/*
 * Checked exception with a fixed message, which FactoryException maps to PROXY.
 */
package com.example.tomasyb.baselib.net.exception;

public class ProxyException extends Exception {

    public ProxyException() {
        super("请不要使用代理");
    }
}
