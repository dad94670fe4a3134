/*
 * Carries a message id and serial number, plus a lazily built hex form of the id used for display.
 * Changing the id clears the cached text, so the next read rebuilds it.
 */
package com.zw.common.domain.message;

import com.alibaba.fastjson.annotation.JSONField;

/***
 * 消息头
 *
 */
public class MsgHead implements MsgBean {
    /** 消息ID */
    protected Integer msgID = 0;
    /** 消息SN */
    protected Integer msgSN = 0;
    /**
     * An empty string means the hex text is not yet built.
     */
    private String msgIdHex = "";

    public Integer getMsgID() {
        return msgID;
    }

    public void setMsgID(Integer msgID) {
        this.msgID = msgID;
        // Clears the cache so getMsgIdHex does not return the text for the old id.
        this.msgIdHex = "";
    }

    public Integer getMsgSN() {
        return msgSN;
    }

    public void setMsgSN(Integer msgSN) {
        this.msgSN = msgSN;
    }

    @JSONField(serialize = false)
    public String getMsgIdHex() {
        if (msgIdHex.isEmpty()) {
            // For example 512 gives "0x0200". Ids above 0xFFFF give more digits, such as 65536
            // giving "0x10000".
            msgIdHex = String.format("0x%04X", msgID);
        }
        return msgIdHex;
    }

    public void setMsgIdHex(String msgIdHex) {
        this.msgIdHex = msgIdHex;
    }
}
