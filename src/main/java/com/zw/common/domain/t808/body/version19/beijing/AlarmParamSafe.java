/*
 * Holds one safety alarm parameter set, with Lombok @Data generating accessors; id and level are
 * primitive ints defaulting to 0, while the other fields stay null until set.
 */
package com.zw.common.domain.t808.body.version19.beijing;

import lombok.Data;

@Data
public class AlarmParamSafe {
    private int id;

    private int level;

    private Integer alarmVolume;

    private Integer voiceBroadcast;

    private Integer videoTime;

    private Integer videoResolution;

    private Integer cameraNum;

    private Integer cameraResolution;

    private Integer cameraTime;

    //抑制阈值；单位度
    private Integer inhibitThreshold;

    //高速公路门限值；单位km/h
    private Integer speedThreshold;

    private Integer durationThreshold;

    private String macAddress;

    private String manufacturerId;

    private String deviceModelNumber;
}
