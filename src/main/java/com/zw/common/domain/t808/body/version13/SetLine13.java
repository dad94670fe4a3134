/*
 * Holds the fields of a line-setting message body as a T808MsgBody, with Lombok @Data generating
 * getters, setters, equals, hashCode and toString.
 */
package com.zw.common.domain.t808.body.version13;

import com.alibaba.fastjson.JSONArray;
import com.zw.common.domain.t808.T808MsgBody;
import lombok.Data;

@Data
public class SetLine13 implements T808MsgBody {

    private Integer lineID = 0;

    //线段属性
    private Integer lineParam = 0;

    //起始时间
    private String startTime = "";

    //结束时间
    private String endTime = "";

    //拐点数量
    private Integer swervePortSum = 0;

    //拐点
    private JSONArray swervePortParams = null;

    /**
     * Not computed from name by this class, so the two must be set together.
     */
    private Integer nameLen;

    private String name;

    /**
     * Defaults to 1, so a new instance means add unless changed.
     */
    private int optStatus = 1;//1.添加；2.更新；3.删除

}
