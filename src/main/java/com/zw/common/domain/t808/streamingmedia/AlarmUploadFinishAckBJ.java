/*
 * Message body with a file id, pack number, status and resend numbers; Lombok's @Data generates
 * accessors, equals, hashCode and toString.
 */
package com.zw.common.domain.t808.streamingmedia;

import com.zw.common.domain.t808.T808MsgBody;
import lombok.Data;

import java.util.ArrayList;
import java.util.List;

@Data
public class AlarmUploadFinishAckBJ implements T808MsgBody {
    private String fileId;
    private int packNo;
    private int status;
    /**
     * Starts empty, not null, so numbers can be added directly.
     */
    private List<Integer> resendNos = new ArrayList<>();
}
