/*
 * Holds the media record returned for a resource: one MediaBean carrying ids, website addresses,
 * Weibo and WeChat accounts, app download addresses and QR-code values, all as plain strings with
 * matching getters and setters. ResourceMediaInformationFragment reads it after a request to fill
 * its item views.
 */
package com.android.daqsoft.large.line.tube.resource.management;

public class ResourceMedia {

    /**
     * The only payload of the wrapper. The fragment's bindData calls getMedia() directly, so a
     * non-null value is expected there.
     */
    private MediaBean Media;

    public MediaBean getMedia() {
        return Media;
    }

    public void setMedia(MediaBean Media) {
        this.Media = Media;
    }

    /**
     * Every field is a String that may be null, and each setter stores its value unchanged with no
     * checks.
     */
    public static class MediaBean {

        private String bid;
        private String id;
        private String officialWebsite;
        private String tencentWeibo;
        private String sinaWeibo;

        /**
         * Separate from officialWebsite. The fragment's official-website row shows
         * getOfficialWebsite, not this value.
         */
        public String getWebsite() {
            return website;
        }

        public void setWebsite(String website) {
            this.website = website;
        }

        private String wechatPublic;
        /**
         * qrCodeAndroid and qrCodeApple feed picture lists in the fragment, while appAndroid and
         * appApple are shown as text addresses.
         */
        private String qrCodeAndroid;
        private String qrCodeApple;
        private String appAndroid;
        private String appApple;
        private String wapUrl;
        private String website;
        /**
         * One of two WeChat QR-code fields. ResourceMediaInformationFragment shows this one only
         * when StringUtils.isEmpty reports wechatQrCode as empty.
         */
        private String qrCodeWechat;

        public String getQrCodeWechat() {
            return qrCodeWechat;
        }

        public void setQrCodeWechat(String qrCodeWechat) {
            this.qrCodeWechat = qrCodeWechat;
        }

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

        /**
         * The preferred WeChat QR-code value. When it is non-empty it is shown and qrCodeWechat is
         * ignored.
         */
        private String wechatQrCode;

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

        public String getWechatPublic() {
            return wechatPublic;
        }

        public void setWechatPublic(String wechatPublic) {
            this.wechatPublic = wechatPublic;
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

        public String getWapUrl() {
            return wapUrl;
        }

        public void setWapUrl(String wapUrl) {
            this.wapUrl = wapUrl;
        }

        public String getBid() {
            return bid;
        }

        public void setBid(String bid) {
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
