package com.example.musicteaching.bean;

import java.io.Serializable;

/**
 * One of the user's roles; role 106 is the plain (not VIP) user.
 */
public class SysRole implements Serializable {
    private Long roleId;

    public Long getRoleId() {
        return roleId;
    }
}
