/*
 * Carries a list of AlarmParamSafe entries on top of MainModule.
 */
package com.zw.common.domain.t809.body.module.beijing;

import com.zw.common.domain.t808.body.version19.beijing.AlarmParamSafe;
import com.zw.common.domain.t809.body.module.MainModule;

import java.util.ArrayList;
import java.util.List;

public class UpTerminalSetsAck extends MainModule {
    /**
     * Starts as an empty list, so getParamList returns a usable list until setParamList replaces
     * the reference with whatever is passed, null included.
     */
    private List<AlarmParamSafe> paramList = new ArrayList<AlarmParamSafe>();

    public List<AlarmParamSafe> getParamList() {
        return paramList;
    }

    public void setParamList(List<AlarmParamSafe> paramList) {
        this.paramList = paramList;
    }
}
