/*
 * Records one download of a work by a user with a long id, user id, work key and creation Date.
 * Two getter names return the user id, and getWorkId/setWorkId read and write the same
 * workForeignKey field as its own accessors.
 */
package com.example.musicteaching.bean;

import java.io.Serializable;
import java.util.Date;

public class WorkUserDownloadTable implements Serializable{

  private long workDownloadId;
  private String loginUserId;
  private String workForeignKey;
  private Date createTime;

  /**
   * Returns the same field as getLoginUserId.
   */
  public String geLoginUserId() {
    return loginUserId;
  }

  public Date getCreateTime() {
    return createTime;
  }

  public String getLoginUserId() {
    return loginUserId;
  }

  public long getWorkDownloadId() {
    return workDownloadId;
  }

  public String getWorkForeignKey() {
    return workForeignKey;
  }

  public void setCreateTime(Date createTime) {
    this.createTime = createTime;
  }

  public void setLoginUserId(String loginUserId) {
    this.loginUserId = loginUserId;
  }

  public void setWorkDownloadId(long workDownloadId) {
    this.workDownloadId = workDownloadId;
  }

  public void setWorkForeignKey(String workForeignKey) {
    this.workForeignKey = workForeignKey;
  }

  /**
   * Aliases workForeignKey, so a value set through either setter is read back by both getters.
   */
  public String getWorkId() {
    return workForeignKey;
  }

  public void setWorkId(String workId) {
    this.workForeignKey = workId;
  }
}
