/*
 * Read-only holder for the two tokens returned at login; each token pairs its string with an
 * expiry string, and nothing here parses or checks that expiry.
 */
package com.android.daqsoft.large.line.tube.login.entity;

/**
 * Describe: 登录凭证 (the data of POST /rest/authenticate): the access token sent on every request and
 * the refresh token.
 */
public class TokenEntity {

    private TokenBean accessToken;
    private TokenBean refreshToken;

    public TokenBean getAccessToken() {
        return accessToken;
    }

    public TokenBean getRefreshToken() {
        return refreshToken;
    }

    /**
     * A token string with its expiry.
     */
    public static class TokenBean {

        private String token;
        /**
         * Kept as a string; no conversion to a time is done in this class.
         */
        private String exp;

        public String getToken() {
            return token;
        }

        public String getExp() {
            return exp;
        }
    }
}
