/*
 * Wraps an agency's new-media block: one media member whose MediaBean holds an official website, a
 * site, two microblog accounts, a WeChat account and its QR code, all as strings. Unlike the
 * scenic MediaBean, it has no app download links, and its website fields are named officialWebsite
 * and site rather than url and microUrl.
 */
package com.android.daqsoft.large.line.tube.resource.travelagency.bean;

/**
 * Describe: 旅行社新媒体.
 */
public class AgencyMediaInformation {

    private MediaBean media;

    public MediaBean getMedia() {
        return media;
    }

    /**
     * The agency's sites and accounts.
     */
    public static class MediaBean {

        private String officialWebsite;
        private String site;
        private String tencentWeibo;
        private String sinaWeibo;
        private String wechatPublic;
        private String wechatQrCode;

        public String getOfficialWebsite() {
            return officialWebsite;
        }

        public String getSite() {
            return site;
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

        public String getWechatQrCode() {
            return wechatQrCode;
        }
    }
}
