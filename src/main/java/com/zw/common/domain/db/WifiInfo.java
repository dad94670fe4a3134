/*
 * Holds a MAC and RSSI; toString prints mac,-rssi, so rssi 70 gives ",-70".
 */
package com.zw.common.domain.db;

import lombok.Data;

@Data  // 自动生成 getter、setter、equals、hashCode 方法
public class WifiInfo {
    private String mac;
    private Integer rssi;

    @Override
    public String toString() {
        return mac + ",-" + rssi;
    }
}
