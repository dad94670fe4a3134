/*
 * One position report; the test shows zero coordinates giving status 1 and a missing mileage
 * giving 1.0.
 */
package com.zw.common.domain.th.body;

import lombok.Data;

/**
 * 天衡位置信息
 */
@Data
public class ThLocation {
    private Double latitude;
    private Double longitude;
    private Double speed;
    private Double mileage;
    private Integer direction;
    private Integer locationType;
    private String time;
    private String uploadTime;
}
