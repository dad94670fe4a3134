/*
 * One monthly statistics report file entry: the reporting period, the company name and licence
 * number, a file type code and a URL, held in plain fields with accessors.
 */
package com.zw.common.domain.t809.body.module;

/**
 * 月统计报表文件信息
 */
public class MonthStaticsFile {

    /**
     * Boxed Integer; how year and month are packed into it is left to whoever sets it.
     */
    private Integer reportType;                         //上报年、月
    private String companyName;                         //上报企业名称
    private String companyCode;                         //企业的道路运输经营许可证号
    /**
     * Boxed Integer code; the class does not check it against the fixed format named in the field
     * comment.
     */
    private Integer fileType;                           //月统计报表文件 固定 rar 格式
    /**
     * Plain String; no URL format is checked here.
     */
    private String url;                                 //文件URL

    public Integer getReportType() {
        return reportType;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public Integer getFileType() {
        return fileType;
    }

    public String getUrl() {
        return url;
    }

    public void setReportType(Integer reportType) {
        this.reportType = reportType;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public void setFileType(Integer fileType) {
        this.fileType = fileType;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
