/*
 * Header bean extending MsgHead: numeric fields start at zero and versionFlag at three zero bytes,
 * while serverIp, identification, time and platId start null.
 */
package com.zw.common.domain.t809;

import com.zw.common.domain.message.MsgBean;
import com.zw.common.domain.message.MsgHead;
import lombok.Data;

@Data
public class T809MsgHead extends MsgHead implements MsgBean {
  private Integer msgLength = 0;
  private Integer protocolType = 0;
  private Integer msgGNSSCenterId = 0;
  private byte[] versionFlag = new byte[3];
  private Integer encryptFlag = 0;
  private String serverIp;
  private Long encryptKey = 0L;
  private String identification;

  /**
   * Protected, unlike the other fields, so subclasses can read it directly.
   */
  protected Integer type= 2;
  private Long time;
  private String platId;
}
