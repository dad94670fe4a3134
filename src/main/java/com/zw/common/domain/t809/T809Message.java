/*
 * Pairs a T809MsgHead with an untyped body; Lombok generates getters and setters for both.
 */
package com.zw.common.domain.t809;

import com.zw.common.domain.message.MsgBean;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class T809Message implements MsgBean {
  private T809MsgHead msgHead;
  private Object msgBody;
}
