package io.agora.yzxing;

import com.google.zxing.Result;

/**
 * Stand-in for the yzxing scanner's OnRxScanerListener (not served by any reachable registry):
 * told what a scan read, or why it read nothing. type says where the picture came from.
 */
public interface OnRxScanerListener {
    void onSuccess(String type, Result result);

    void onFail(String type, String message);
}
