package com.zw.common.domain.device.t808;

import lombok.Setter;

/**
 * 808状态位
 */
@Setter
public class T808Status {
    /** ACC：0-关，1-开 */
    private int acc;
    /** 定位：0-未定位，1-定位 */
    private int location;
    /** 北斗定位：0-未使用，1-使用 */
    private int bdLocation;

    /**
     * 状态字：bit0 ACC，bit1 定位，bit19 北斗定位
     */
    public Long getStatus() {
        // Each field must be 0 or 1, or bits overlap; all set gives 1 | 2 | 1 << 19 = 524291.
        return (long) (acc | location << 1 | bdLocation << 19);
    }
}
