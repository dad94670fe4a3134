/*
 * Adds an alarm value to a position report; equality also compares every inherited field.
 */
package com.zw.common.domain.kks;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 康凯斯围栏报警
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class EnclosureAlarm extends KksGpsInfo {
    private Integer alarm;
}
