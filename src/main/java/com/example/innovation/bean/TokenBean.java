package com.example.innovation.bean;

/**
 * 获取 token 的返回
 */
public class TokenBean {
    private User user;

    /**
     * user is null until filled, so check it before reading token or userId.
     */
    public User getUser() {
        return user;
    }

    public static class User {
        private String token;
        private String userId;

        public String getToken() {
            return token;
        }

        public String getUserId() {
            return userId;
        }
    }
}
