/*
 * Notice to an enterprise that a vehicle is coming for handling. It holds the handling
 * enterprise's contacts, a deadline, a notice level and a notice body, with no logic beyond
 * getters and setters.
 */
package com.zw.common.domain.t809.body.module;

/**
 * 企业来车处理内容
 */
public class EnterpriseHandleReq extends MainModule {

    private String enterprise;                                  //来厂处理企业
    private String gangman;                                     //联系人
    private String tel;                                         //联系电话
    private String email;                                       //电子邮箱
    /**
     * Boxed Long with no default, so it is null until set; this class applies no time unit or
     * check.
     */
    private Long deadTime;                                      //截至时间
    /**
     * Boxed Integer; nothing here limits it to the levels named in the field comment.
     */
    private Integer level;                                      //告警通知等级(1,2,3...)
    private Long infoId;                                        //通知内容id
    /**
     * Kept apart from infoContent: setting the content does not update this length, so the caller
     * sets both and keeps them matching.
     */
    private Long infoLength;                                    //通知内容长度
    /**
     * Plain String; the class does no length check against infoLength.
     */
    private String infoContent;                                 //通知内容

    public String getEnterprise() {
        return enterprise;
    }

    public String getGangman() {
        return gangman;
    }

    public String getTel() {
        return tel;
    }

    public String getEmail() {
        return email;
    }

    public Long getDeadTime() {
        return deadTime;
    }

    public Integer getLevel() {
        return level;
    }

    public Long getInfoId() {
        return infoId;
    }

    public Long getInfoLength() {
        return infoLength;
    }

    public String getInfoContent() {
        return infoContent;
    }

    public void setEnterprise(String enterprise) {
        this.enterprise = enterprise;
    }

    public void setGangman(String gangman) {
        this.gangman = gangman;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setDeadTime(Long deadTime) {
        this.deadTime = deadTime;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public void setInfoId(Long infoId) {
        this.infoId = infoId;
    }

    public void setInfoLength(Long infoLength) {
        this.infoLength = infoLength;
    }

    public void setInfoContent(String infoContent) {
        this.infoContent = infoContent;
    }
}
