/*
 * Entity mapped to the LOG_RECORD table: id to _id, content to CONTENT, and the upload fields to
 * their columns.
 */
package app.logdb;

public class LogRecord {
    /**
     * Must be non-null when stored, since CONTENT is NOT NULL.
     */
    public byte[] content;
    /**
     * Boxed types let the nullable columns read back as null rather than 0.
     */
    public Long firstUploadFailedTime;
    /**
     * A null id before insert leaves the AUTOINCREMENT column to assign one.
     */
    public Long id;
    public Integer uploadFailedCount;
    public Integer uploadStat;

    public LogRecord() {
    }

    public byte[] getContent() {
        return this.content;
    }

    public Long getFirstUploadFailedTime() {
        return this.firstUploadFailedTime;
    }

    public Long getId() {
        return this.id;
    }

    public Integer getUploadFailedCount() {
        return this.uploadFailedCount;
    }

    public Integer getUploadStat() {
        return this.uploadStat;
    }

    public void setContent(byte[] content) {
        this.content = content;
    }

    public void setFirstUploadFailedTime(Long firstUploadFailedTime) {
        this.firstUploadFailedTime = firstUploadFailedTime;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setUploadFailedCount(Integer uploadFailedCount) {
        this.uploadFailedCount = uploadFailedCount;
    }

    public void setUploadStat(Integer uploadStat) {
        this.uploadStat = uploadStat;
    }

    public LogRecord(Long id) {
        this.id = id;
    }

    /**
     * Arguments follow the table's column order.
     */
    public LogRecord(Long id, byte[] content, Long firstUploadFailedTime, Integer uploadFailedCount, Integer uploadStat) {
        this.id = id;
        this.content = content;
        this.firstUploadFailedTime = firstUploadFailedTime;
        this.uploadFailedCount = uploadFailedCount;
        this.uploadStat = uploadStat;
    }
}
