/*
 * Alarm-handling reply that adds an on-site contact name and a result code to the fields inherited
 * from ExchangeDetail, with a plain accessor pair for each.
 */
package com.zw.common.domain.t809.body.module;

/**
 * 企业处理报警应答消息
 */
public class EnterpriseHandleAck extends ExchangeDetail {

    private String dutyman;                   //现场接车人姓名
    /**
     * Boxed, so it stays null until set.
     */
    private Integer result;                   //结果

    public String getDutyman() {
        return dutyman;
    }

    public void setDutyman(String dutyman) {
        this.dutyman = dutyman;
    }

    public Integer getResult() {
        return result;
    }

    public void setResult(Integer result) {
        this.result = result;
    }
}
