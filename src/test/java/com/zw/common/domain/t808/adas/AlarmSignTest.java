/*
 * Checks how AlarmSign builds its alarm identifier as a hex string. The identifier is the terminal
 * id fitted into seven bytes, then the time, the serial number, the attachment count and a final
 * byte. The final byte is taken from a WarningInfo when one is given.
 */
package com.zw.common.domain.t808.adas;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class AlarmSignTest {

    @Test
    void defaultAlarmIdIsSixteenBytesAsHex() {
        AlarmSign sign = new AlarmSign();
        // ABC12 is five ASCII bytes, so two zero bytes pad it on the left to make seven.
        sign.setId("ABC12");
        sign.setTime("191218101010");
        sign.setSerialNumber(1);
        sign.setCount(2);
        // ID 右对齐 7 字节 + BCD 时间 + 序号 + 附件数量 + 预留
        assertEquals("00004142433132" + "191218101010" + "01" + "02" + "00", sign.getDefaultAlarmId());
    }

    @Test
    void alarmIdFromWarningInfoUsesItsTypeOrTheSerialNumber() {
        AlarmSign sign = new AlarmSign();
        sign.setId("TERMINAL01");
        sign.setSerialNumber(1);
        sign.setCount(2);
        WarningInfo info = new WarningInfo();
        info.setWarmTime("200101000000");
        info.setSensorId(3);
        // The ten-character id keeps only its first seven bytes, and the last byte carries sensor
        // id 3 instead of the reserved zero. With no type set, the serial number 1 fills the
        // fourth field.
        assertEquals("5445524D494E41" + "200101000000" + "01" + "02" + "03", sign.getDefaultAlarmId(info));
        info.setType(7);
        // Once a type is set, 7 takes the place of the serial number in that field.
        assertEquals("5445524D494E41" + "200101000000" + "07" + "02" + "03", sign.getDefaultAlarmId(info));
    }
}
