/*
 * Groups a guide's three attachments as separate nested objects, and any of them may be null.
 */
package com.android.daqsoft.large.line.tube.resource.travelagency.bean;

/**
 * Describe: 导游附件, the guide's contract, diploma and language certificate; each url is a
 * comma-separated list of file urls.
 */
public class GuideAttachments {

    /**
     * The contract uses its own type with contractUrl, while the diploma and the language
     * certificate share UrlBean with url, so code that reads all three needs two accessors.
     * Splitting "a.pdf,b.pdf" on commas gives two files.
     */
    private GuideContractBean guideContract;
    private UrlBean guideDiploma;
    private UrlBean guideLanguageCertificate;

    public GuideContractBean getGuideContract() {
        return guideContract;
    }

    public UrlBean getGuideDiploma() {
        return guideDiploma;
    }

    public UrlBean getGuideLanguageCertificate() {
        return guideLanguageCertificate;
    }

    /**
     * The labour contract.
     */
    public static class GuideContractBean {

        private String contractUrl;

        public String getContractUrl() {
            return contractUrl;
        }
    }

    /**
     * A certificate.
     */
    public static class UrlBean {

        private String url;

        public String getUrl() {
            return url;
        }
    }
}
