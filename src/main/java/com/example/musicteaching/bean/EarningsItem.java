/*
 * Flat holder with no logic that carries several groups of values in one type: balance totals,
 * bank and Alipay details, a per-purchase record with agent figures, a config key-value entry, and
 * an amount with remark and type. Each getter returns its field and each setter overwrites it, so
 * any mix of groups may be filled while the rest stay null or at their defaults.
 */
package com.example.musicteaching.bean;

public class EarningsItem {

    private String userId;
    private String username;
    /**
     * Balances are strings, so any sum or comparison needs parsing by the caller, and null means
     * the value was not supplied.
     */
    private String totalBalance;
    private String totalRevenueAmount;
    private String totalWithdrawalAmount;
    private String freezeBalance;
    private String bankPersonName;
    /**
     * Bank details are stored verbatim, with no format or length check.
     */
    private String bankName;
    private String bankCardNo;
    private String idcardno;
    private String createTime;
    private String id;
    private String workId;
    /**
     * money and amount are both strings, and nothing here links them to each other or to the
     * balance fields.
     */
    private String money;
    private String workName;
    private String agentId;
    private String agentName;
    /**
     * A boxed Double, so an unset ratio is null, and unboxing it into a double would throw
     * NullPointerException.
     */
    private Double agentRatio;
    private String buyTime;
    /**
     * This is the only numeric field with a default. It starts at 0.0, so a fresh item reports a
     * zero price rather than null.
     */
    private Double workPrice = 0.0;
    /**
     * Not computed from workPrice and agentRatio. For example, a price of 10.0 with a ratio of 0.3
     * still yields null here until setAgentIncome is called.
     */
    private Double agentIncome;
    /**
     * Status is a free string, and the values it may take are not checked.
     */
    private String status;
    private String refuReason;
    private String uploadUserName;
    private String uploadUserId;
    /**
     * Alipay account and name are kept verbatim, like the bank fields.
     */
    private String alipayAccount;
    private String alipayName;
    /**
     * A primitive int, so an absent id reads as 0 and cannot be told apart from a real id of 0.
     */
    private int configId;
    /**
     * configKey, configName and configValue form one config entry inside the same type as the
     * earnings fields.
     */
    private String configKey;
    private String configName;
    private String configValue;
    private String amount;
    private String remark;
    private String type; // 类型

    public String getAgentId() {
        return agentId;
    }

    public Double getAgentIncome() {
        return agentIncome;
    }

    public String getAgentName() {
        return agentName;
    }

    public Double getAgentRatio() {
        return agentRatio;
    }

    public String getAlipayAccount() {
        return alipayAccount;
    }

    public String getAlipayName() {
        return alipayName;
    }

    public String getAmount() {
        return amount;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankPersonName() {
        return bankPersonName;
    }

    public String getBuyTime() {
        return buyTime;
    }

    public int getConfigId() {
        return configId;
    }

    public String getConfigKey() {
        return configKey;
    }

    public String getConfigName() {
        return configName;
    }

    public String getConfigValue() {
        return configValue;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getFreezeBalance() {
        return freezeBalance;
    }

    public String getId() {
        return id;
    }

    public String getIdcardno() {
        return idcardno;
    }

    public String getMoney() {
        return money;
    }

    public String getRefuReason() {
        return refuReason;
    }

    public String getRemark() {
        return remark;
    }

    public String getStatus() {
        return status;
    }

    public String getTotalBalance() {
        return totalBalance;
    }

    public String getTotalRevenueAmount() {
        return totalRevenueAmount;
    }

    public String getTotalWithdrawalAmount() {
        return totalWithdrawalAmount;
    }

    public String getType() {
        return type;
    }

    public String getUploadUserId() {
        return uploadUserId;
    }

    public String getUploadUserName() {
        return uploadUserName;
    }

    public String getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public String getWorkId() {
        return workId;
    }

    public String getWorkName() {
        return workName;
    }

    public Double getWorkPrice() {
        return workPrice;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public void setAgentIncome(Double agentIncome) {
        this.agentIncome = agentIncome;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public void setAgentRatio(Double agentRatio) {
        this.agentRatio = agentRatio;
    }

    public void setAlipayAccount(String alipayAccount) {
        this.alipayAccount = alipayAccount;
    }

    public void setAlipayName(String alipayName) {
        this.alipayName = alipayName;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankPersonName(String bankPersonName) {
        this.bankPersonName = bankPersonName;
    }

    public void setBuyTime(String buyTime) {
        this.buyTime = buyTime;
    }

    public void setConfigId(int configId) {
        this.configId = configId;
    }

    public void setConfigKey(String configKey) {
        this.configKey = configKey;
    }

    public void setConfigName(String configName) {
        this.configName = configName;
    }

    public void setConfigValue(String configValue) {
        this.configValue = configValue;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFreezeBalance(String freezeBalance) {
        this.freezeBalance = freezeBalance;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdcardno(String idcardno) {
        this.idcardno = idcardno;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setRefuReason(String refuReason) {
        this.refuReason = refuReason;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTotalBalance(String totalBalance) {
        this.totalBalance = totalBalance;
    }

    public void setTotalRevenueAmount(String totalRevenueAmount) {
        this.totalRevenueAmount = totalRevenueAmount;
    }

    public void setTotalWithdrawalAmount(String totalWithdrawalAmount) {
        this.totalWithdrawalAmount = totalWithdrawalAmount;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUploadUserId(String uploadUserId) {
        this.uploadUserId = uploadUserId;
    }

    public void setUploadUserName(String uploadUserName) {
        this.uploadUserName = uploadUserName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setWorkId(String workId) {
        this.workId = workId;
    }

    public void setWorkName(String workName) {
        this.workName = workName;
    }

    /**
     * Accepts null, which replaces the 0.0 default, so getWorkPrice can then return null.
     */
    public void setWorkPrice(Double workPrice) {
        this.workPrice = workPrice;
    }
}
