/*
 * Wraps one MediaBean that holds a hotel's web, social and app-download entries. All of these are
 * strings apart from two int identifiers. The outer class only gets and sets that one nested
 * reference, which is null until set, and the inner class stores each value exactly as given.
 */
package com.android.daqsoft.large.line.tube.resource.hotel.bean;

public class HotelMediaBean {

    private MediaBean media;

    /**
     * Returns the held reference, not a copy, or null when setMedia was never called.
     */
    public MediaBean getMedia() {
        return media;
    }

    public void setMedia(MediaBean media) {
        this.media = media;
    }

    /**
     * This static nested class can be created on its own. Its String fields start as null, and id
     * and bid start at 0.
     */
    public static class MediaBean {
        /**
         * Unlike HotelBean's String id, these identifiers are ints, so an unset value reads as 0
         * rather than null.
         */
        private int id;
        private int bid;
        /**
         * Link and QR-code values are kept as plain strings. Nothing checks that they are valid
         * URLs or images.
         */
        private String officialWebsite;
        private String wechatPublic;
        private String tencentWeibo;
        private String wechatQrCode;
        private String sinaWeibo;
        /**
         * The Apple and Android download entries are independent pairs of link and QR code, so
         * setting one platform leaves the other null.
         */
        private String downloadUrlApple;
        private String qrCodeApple;
        private String downloadUrlAndroid;
        private String qrCodeAndroid;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getBid() {
            return bid;
        }

        public void setBid(int bid) {
            this.bid = bid;
        }

        public String getOfficialWebsite() {
            return officialWebsite;
        }

        public void setOfficialWebsite(String officialWebsite) {
            this.officialWebsite = officialWebsite;
        }

        public String getWechatPublic() {
            return wechatPublic;
        }

        public void setWechatPublic(String wechatPublic) {
            this.wechatPublic = wechatPublic;
        }

        public String getTencentWeibo() {
            return tencentWeibo;
        }

        public void setTencentWeibo(String tencentWeibo) {
            this.tencentWeibo = tencentWeibo;
        }

        public String getWechatQrCode() {
            return wechatQrCode;
        }

        public void setWechatQrCode(String wechatQrCode) {
            this.wechatQrCode = wechatQrCode;
        }

        public String getSinaWeibo() {
            return sinaWeibo;
        }

        public void setSinaWeibo(String sinaWeibo) {
            this.sinaWeibo = sinaWeibo;
        }

        public String getDownloadUrlApple() {
            return downloadUrlApple;
        }

        public void setDownloadUrlApple(String downloadUrlApple) {
            this.downloadUrlApple = downloadUrlApple;
        }

        public String getDownloadUrlAndroid() {
            return downloadUrlAndroid;
        }

        public void setDownloadUrlAndroid(String downloadUrlAndroid) {
            this.downloadUrlAndroid = downloadUrlAndroid;
        }

        public String getQrCodeApple() {
            return qrCodeApple;
        }

        public void setQrCodeApple(String qrCodeApple) {
            this.qrCodeApple = qrCodeApple;
        }

        public String getQrCodeAndroid() {
            return qrCodeAndroid;
        }

        /**
         * As with the other setters, a null argument clears the value, and nothing else changes.
         */
        public void setQrCodeAndroid(String qrCodeAndroid) {
            this.qrCodeAndroid = qrCodeAndroid;
        }
    }
}
