/*
 * Records one view of a work by a user: a long id, the user id, the work key and a creation Date,
 * each exposed through a plain getter and setter.
 */
package com.example.musicteaching.bean;

import java.io.Serializable;
import java.util.Date;

public class WorkUSerViewTable implements Serializable{

  /**
   * A primitive long, so an unset id reads as 0, never null.
   */
  private long workViewId;
  private String loginUserId;
  private String workForeignKey;
  private Date createTime;
  public Date getCreateTime() {
    return createTime;
  }

  public String getLoginUserId() {
    return loginUserId;
  }

  public String getWorkForeignKey() {
    return workForeignKey;
  }

  public long getWorkViewId() {
    return workViewId;
  }

  public void setCreateTime(Date createTime) {
    this.createTime = createTime;
  }

  public void setLoginUserId(String loginUserId) {
    this.loginUserId = loginUserId;
  }

  public void setWorkForeignKey(String workForeignKey) {
    this.workForeignKey = workForeignKey;
  }

  public void setWorkViewId(long workViewId) {
    this.workViewId = workViewId;
  }
}
