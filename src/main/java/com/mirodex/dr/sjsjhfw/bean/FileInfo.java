package com.mirodex.dr.sjsjhfw.bean;

/**
 * A file found on the device; lists of it travel as JSON in the "file" extras.
 * time is the last-modified time as "yyyy-MM-dd HH:mm:ss", so it sorts as text.
 */
public class FileInfo {
    private String fileName;
    private String filePath;
    private long fileSize;
    /**
     * The fields are fixed-width and zero-padded, so string order is time order and a plain sort
     * puts the oldest first.
     */
    private String time;
    /**
     * Selection state only; it travels in the JSON extras as well.
     */
    private boolean selected;

    public String getFileName() { return fileName; }
    public void setFileName(String fileName) { this.fileName = fileName; }
    public String getFilePath() { return filePath; }
    public void setFilePath(String filePath) { this.filePath = filePath; }
    public long getFileSize() { return fileSize; }
    public void setFileSize(long fileSize) { this.fileSize = fileSize; }
    public String getTime() { return time; }
    public void setTime(String time) { this.time = time; }
    public boolean isSelected() { return selected; }
    public void setSelected(boolean selected) { this.selected = selected; }
}
