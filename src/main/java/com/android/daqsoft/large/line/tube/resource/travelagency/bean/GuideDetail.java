/*
 * Holds a guide's detail in three parts. GuideBean carries the guide's own stored and document
 * values. The outer fields carry label text for ethnic group, level, education, type, affiliation,
 * region and status, plus three flag strings. languages lists the languages the guide speaks with
 * their certificates. All values are strings or lists behind getters, so getGuide(),
 * getLanguages() and any member may be null.
 */
package com.android.daqsoft.large.line.tube.resource.travelagency.bean;

import java.util.List;

/**
 * Describe: 导游详情, a guide with the labels of ethnic group, level, education, type, affiliation,
 * region and state, and the guide's languages.
 */
public class GuideDetail {

    private GuideBean guide;
    private String ethnic;
    private String guideLevel;
    private String education;
    private String guideType;
    /**
     * Affiliation type and name are two separate strings; nothing here keeps them consistent with
     * each other.
     */
    private String affiliationType;
    private String affiliationName;
    private String region;
    /**
     * These three flags are strings, not booleans. Compare with the constant first, so that a null
     * value does not throw.
     */
    private String foreignAffairs;
    private String teamQualification;
    private String leader;
    private String status;
    /**
     * Check for null before iterating. Nothing in the class initialises this list, so when the
     * source omits it, it stays null rather than empty.
     */
    private List<LanguagesBean> languages;

    public GuideBean getGuide() {
        return guide;
    }

    public String getEthnic() {
        return ethnic;
    }

    public String getGuideLevel() {
        return guideLevel;
    }

    public String getEducation() {
        return education;
    }

    public String getGuideType() {
        return guideType;
    }

    public String getAffiliationType() {
        return affiliationType;
    }

    public String getAffiliationName() {
        return affiliationName;
    }

    public String getRegion() {
        return region;
    }

    public String getForeignAffairs() {
        return foreignAffairs;
    }

    public String getTeamQualification() {
        return teamQualification;
    }

    public String getLeader() {
        return leader;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Returns the list object itself, so any change made through it also changes this detail.
     */
    public List<LanguagesBean> getLanguages() {
        return languages;
    }

    /**
     * The guide itself; gender is a code (gender_1 is male), the photos are picture urls.
     */
    public static class GuideBean {

        private String name;
        /**
         * The pinyin surname and given name are separate fields. When joining them, check each for
         * null: string concatenation prints a null value as the word null.
         */
        private String pinyinLastName;
        private String pinyinFirstName;
        /**
         * This field holds a code, not a label, so compare the whole code string. Writing
         * "gender_1".equals(getGender()) also handles null.
         */
        private String gender;
        private String photo;
        private String idNo;
        private String idCardEnd;
        private String birthplace;
        /**
         * The birthday and every issue and end date below are raw strings. Comparing them as text
         * gives date order only for zero-padded, year-first text: "2019-12-01" sorts before
         * "2020-01-01", but "9/1/2020" sorts after "10/1/2020".
         */
        private String birthday;
        private String phone;
        private String idCardPositive;
        private String idCardNegative;
        /**
         * The certificate and guide-card fields are independent strings; none is derived from
         * another.
         */
        private String certificateNo;
        private String issuingAuthority;
        private String quCertificateIssueDate;
        private String guideNumber;
        private String informationCardStart;
        private String informationCardEnd;
        private String certificatePositive;
        private String certificateNegative;
        private String profession;
        private String graduatedSchool;
        private String unitPhone;
        private String specialty;
        /**
         * Passport, Taiwan and Hong Kong/Macao documents each use the same four fields (number,
         * issuing organ, issue date, end date), so display code can treat each group of four in
         * the same way.
         */
        private String passportNo;
        private String passportOrgan;
        private String passportIssueDate;
        private String passportEnd;
        private String taiwanNo;
        private String taiwanOrgan;
        private String taiwanIssueDate;
        private String taiwanEnd;
        private String hkMacaoNo;
        private String hkMacaoOrgan;
        private String hkMacaoIssueDate;
        private String hkMacaoEnd;

        public String getName() {
            return name;
        }

        public String getPinyinLastName() {
            return pinyinLastName;
        }

        public String getPinyinFirstName() {
            return pinyinFirstName;
        }

        public String getGender() {
            return gender;
        }

        public String getPhoto() {
            return photo;
        }

        public String getIdNo() {
            return idNo;
        }

        public String getIdCardEnd() {
            return idCardEnd;
        }

        public String getBirthplace() {
            return birthplace;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getPhone() {
            return phone;
        }

        public String getIdCardPositive() {
            return idCardPositive;
        }

        public String getIdCardNegative() {
            return idCardNegative;
        }

        public String getCertificateNo() {
            return certificateNo;
        }

        public String getIssuingAuthority() {
            return issuingAuthority;
        }

        public String getQuCertificateIssueDate() {
            return quCertificateIssueDate;
        }

        public String getGuideNumber() {
            return guideNumber;
        }

        public String getInformationCardStart() {
            return informationCardStart;
        }

        public String getInformationCardEnd() {
            return informationCardEnd;
        }

        public String getCertificatePositive() {
            return certificatePositive;
        }

        public String getCertificateNegative() {
            return certificateNegative;
        }

        public String getProfession() {
            return profession;
        }

        public String getGraduatedSchool() {
            return graduatedSchool;
        }

        public String getUnitPhone() {
            return unitPhone;
        }

        public String getSpecialty() {
            return specialty;
        }

        public String getPassportNo() {
            return passportNo;
        }

        public String getPassportOrgan() {
            return passportOrgan;
        }

        public String getPassportIssueDate() {
            return passportIssueDate;
        }

        public String getPassportEnd() {
            return passportEnd;
        }

        public String getTaiwanNo() {
            return taiwanNo;
        }

        public String getTaiwanOrgan() {
            return taiwanOrgan;
        }

        public String getTaiwanIssueDate() {
            return taiwanIssueDate;
        }

        public String getTaiwanEnd() {
            return taiwanEnd;
        }

        public String getHkMacaoNo() {
            return hkMacaoNo;
        }

        public String getHkMacaoOrgan() {
            return hkMacaoOrgan;
        }

        public String getHkMacaoIssueDate() {
            return hkMacaoIssueDate;
        }

        public String getHkMacaoEnd() {
            return hkMacaoEnd;
        }
    }

    /**
     * A language the guide speaks, with the certificate.
     */
    public static class LanguagesBean {

        private String lang;
        private String level;
        private String date;
        /**
         * certNo may be null even when lang is set, because nothing here requires a certificate.
         */
        private String certNo;

        public String getLang() {
            return lang;
        }

        public String getLevel() {
            return level;
        }

        public String getDate() {
            return date;
        }

        public String getCertNo() {
            return certNo;
        }
    }
}
