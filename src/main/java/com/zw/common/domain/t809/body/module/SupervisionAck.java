/*
 * Record of a manual alarm confirmation. It links back to a source message and a supervision ID,
 * and holds the result, method, operator, company, alarm source and type, a WarningInfo from the
 * ADAS domain, and a remark with its length. It has only getters and setters, so any link between
 * fields is kept by the caller.
 */
package com.zw.common.domain.t809.body.module;

import com.zw.common.domain.t808.adas.WarningInfo;

/**
 * 人工确认报警消息
 */
public class SupervisionAck extends MainModule {

    /**
     * Separate from sourceMsgSn: this holds the message's own sequence number, while sourceMsgSn
     * refers to the earlier message it answers.
     */
    private Integer msgSn;                      //序号
    private Integer sourceDataType;             //源信息类别
    private Integer sourceMsgSn;                //源信息序号
    private Integer supervisionId;              //监管平台督办消息ID
    private String alarmId;                     //平台报警编号
    /**
     * Primitive int, so an unset value reads as 0, and the same holds for method.
     */
    private int result;                         //结果
    private int method;                         //处理方式
    private String operator;                    //督办人员真实姓名
    private String company;                     //所属单位
    private Integer warnSrc;                    //报警数据来源
    private Integer warnType;                   //报警类型
    /**
     * Stored and returned by reference, so the caller and this object share one WarningInfo
     * instance.
     */
    private WarningInfo warningInfo;            //告警信息
    /**
     * Starts at 0 and is not updated by setRemark, so after a remark is set this still reads 0
     * unless setRemarkLength is also called.
     */
    private int remarkLength = 0;               //备注长度
    /**
     * Null until set; nothing here checks it against remarkLength.
     */
    private String remark;                      //备注

    public Integer getMsgSn() {
        return msgSn;
    }

    public Integer getSourceDataType() {
        return sourceDataType;
    }

    public Integer getSourceMsgSn() {
        return sourceMsgSn;
    }

    public Integer getSupervisionId() {
        return supervisionId;
    }

    public String getAlarmId() {
        return alarmId;
    }

    public int getResult() {
        return result;
    }

    public int getMethod() {
        return method;
    }

    public String getOperator() {
        return operator;
    }

    public String getCompany() {
        return company;
    }

    public Integer getWarnSrc() {
        return warnSrc;
    }

    public Integer getWarnType() {
        return warnType;
    }

    public WarningInfo getWarningInfo() {
        return warningInfo;
    }

    public int getRemarkLength() {
        return remarkLength;
    }

    public String getRemark() {
        return remark;
    }

    public void setMsgSn(Integer msgSn) {
        this.msgSn = msgSn;
    }

    public void setSourceDataType(Integer sourceDataType) {
        this.sourceDataType = sourceDataType;
    }

    public void setSourceMsgSn(Integer sourceMsgSn) {
        this.sourceMsgSn = sourceMsgSn;
    }

    public void setSupervisionId(Integer supervisionId) {
        this.supervisionId = supervisionId;
    }

    public void setAlarmId(String alarmId) {
        this.alarmId = alarmId;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setMethod(int method) {
        this.method = method;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setWarnSrc(Integer warnSrc) {
        this.warnSrc = warnSrc;
    }

    public void setWarnType(Integer warnType) {
        this.warnType = warnType;
    }

    public void setWarningInfo(WarningInfo warningInfo) {
        this.warningInfo = warningInfo;
    }

    /**
     * Sets only the stored length; the remark text is untouched.
     */
    public void setRemarkLength(int remarkLength) {
        this.remarkLength = remarkLength;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
