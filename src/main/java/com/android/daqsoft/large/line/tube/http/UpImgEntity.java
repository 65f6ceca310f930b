/*
 * Response model for uploads that exposes only getters, so its values come from response parsing.
 * FileUpload reads both fields to choose between the address result and "-1".
 */
package com.android.daqsoft.large.line.tube.http;

import java.util.List;

/**
 * 上传的返回：code 0 为成功，datas 为上传文件的地址
 */

public class UpImgEntity {

    private int code;
    private List<String> datas;

    public int getCode() {
        return code;
    }

    public List<String> getDatas() {
        return datas;
    }
}
