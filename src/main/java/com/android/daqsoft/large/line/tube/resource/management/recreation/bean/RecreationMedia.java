/*
 * Holds a recreation resource's media and channel links. A wrapper carries one nested MediaBean of
 * plain String fields for apps, QR codes, a micro site, the official site, WeChat and Weibo
 * accounts, plus a long bid and a String id. There is no logic, validation or default, so each
 * getter returns exactly what was last set, null included.
 */
package com.android.daqsoft.large.line.tube.resource.management.recreation.bean;

/**
 * 游乐多媒体
 */
public class RecreationMedia {
    /**
     * The field is spelled with a capital M, while its accessors are getMedia and setMedia. A
     * name-based mapper that reads fields directly would look for "Media", so renaming the field
     * can change what gets filled.
     */
    private MediaBean Media;

    public MediaBean getMedia() {
        return Media;
    }

    public void setMedia(MediaBean media) {
        this.Media = media;
    }

    /**
     * Static nested, so instances need no outer RecreationMedia. Every field starts as null except
     * bid.
     */
    public static class MediaBean {
        private String appAndroid;
        private String appApple;
        private String microUrl;
        private String wechatPublic;
        /**
         * bid is a primitive long and is 0 when never set, while id is a String and is null when
         * never set.
         */
        private long bid;
        private String id;
        private String sinaWeibo;
        private String officialWebsite;
        /**
         * Android and Apple each have their own QR code field and app field. WeChat has both an
         * account field and a separate QR code field.
         */
        private String qrCodeAndroid;
        private String qrCodeApple;
        private String wechatQrCode;
        private String tencentWeibo;

        public String getSinaWeibo() {
            return sinaWeibo;
        }

        public void setSinaWeibo(String sinaWeibo) {
            this.sinaWeibo = sinaWeibo;
        }

        public String getWechatQrCode() {
            return wechatQrCode;
        }

        public void setWechatQrCode(String wechatQrCode) {
            this.wechatQrCode = wechatQrCode;
        }

        public String getTencentWeibo() {
            return tencentWeibo;
        }

        public void setTencentWeibo(String tencentWeibo) {
            this.tencentWeibo = tencentWeibo;
        }

        public String getOfficialWebsite() {
            return officialWebsite;
        }

        public void setOfficialWebsite(String officialWebsite) {
            this.officialWebsite = officialWebsite;
        }

        public String getQrCodeAndroid() {
            return qrCodeAndroid;
        }

        public void setQrCodeAndroid(String qrCodeAndroid) {
            this.qrCodeAndroid = qrCodeAndroid;
        }

        public String getQrCodeApple() {
            return qrCodeApple;
        }

        public void setQrCodeApple(String qrCodeApple) {
            this.qrCodeApple = qrCodeApple;
        }

        public String getAppAndroid() {
            return appAndroid;
        }

        public void setAppAndroid(String appAndroid) {
            this.appAndroid = appAndroid;
        }

        public String getAppApple() {
            return appApple;
        }

        public void setAppApple(String appApple) {
            this.appApple = appApple;
        }

        public String getMicroUrl() {
            return microUrl;
        }

        public void setMicroUrl(String microUrl) {
            this.microUrl = microUrl;
        }

        public String getWechatPublic() {
            return wechatPublic;
        }

        public void setWechatPublic(String wechatPublic) {
            this.wechatPublic = wechatPublic;
        }

        public long getBid() {
            return bid;
        }

        public void setBid(long bid) {
            this.bid = bid;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
