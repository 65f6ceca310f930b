/*
 * Wraps a scenic spot's new-media details. ScenicMedia carries one media member, and MediaBean
 * keeps site addresses, social accounts, two app download links and three QR code picture urls as
 * plain strings with getters only. Any member may be null when the source omits it, and getMedia()
 * is null when the whole block is absent.
 */
package com.android.daqsoft.large.line.tube.resource.scenic.bean;

/**
 * Describe: 景区新媒体.
 */
public class ScenicMedia {

    private MediaBean media;

    public MediaBean getMedia() {
        return media;
    }

    /**
     * The scenic spot's sites, accounts and app links; the QR codes are picture urls.
     */
    public static class MediaBean {

        /**
         * url and microUrl are independent values; neither getter falls back to the other when its
         * own field is null.
         */
        private String url;
        private String microUrl;
        private String tencentWeibo;
        private String sinaWeibo;
        private String wechatPublic;
        /**
         * Download links and QR codes come in separate Apple and Android fields, so a screen that
         * shows both platforms reads four values.
         */
        private String downloadUrlApple;
        private String downloadUrlAndroid;
        private String qrCodeApple;
        private String qrCodeAndroid;
        private String wechatQrCode;

        public String getUrl() {
            return url;
        }

        public String getMicroUrl() {
            return microUrl;
        }

        public String getTencentWeibo() {
            return tencentWeibo;
        }

        public String getSinaWeibo() {
            return sinaWeibo;
        }

        public String getWechatPublic() {
            return wechatPublic;
        }

        public String getDownloadUrlApple() {
            return downloadUrlApple;
        }

        public String getDownloadUrlAndroid() {
            return downloadUrlAndroid;
        }

        public String getQrCodeApple() {
            return qrCodeApple;
        }

        public String getQrCodeAndroid() {
            return qrCodeAndroid;
        }

        public String getWechatQrCode() {
            return wechatQrCode;
        }
    }
}
