/*
 * Monthly statistics query reply that holds a reporting time span and a list of report file
 * entries. Unlike most classes here it does not extend MainModule.
 */
package com.zw.common.domain.t809.body.module;

import java.util.List;

/**
 * 应急终端月统计数据查询应答消息
 */
public class MonthStaticsAck {

    /**
     * Boxed Long, null until set; this class does not check that it comes before endTime.
     */
    private Long startTime;                         //上报数据时间（开始时间、结束时间）
    private Long endTime;                           //上报数据时间（开始时间、结束时间）
    /**
     * Stored and returned as the same list reference, with no copy, and null until set, so callers
     * should check for null before iterating.
     */
    private List<MonthStaticsFile> fileList;        //月统计报表文件

    public Long getStartTime() {
        return startTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public List<MonthStaticsFile> getFileList() {
        return fileList;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public void setFileList(List<MonthStaticsFile> fileList) {
        this.fileList = fileList;
    }
}
