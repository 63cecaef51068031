package io.imfile.download.merge.bean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A cloud-disk entry (file or folder, is_dir 1 for a folder), as the backend sends it in lists and
 * shares; also the item of a local task share, built with the six-argument constructor.
 */
public class FileBean {
    /** How {@link #getDate()} is written, here and by the backend. */
    public static final String DATE_FORMAT = "yyyy-MM-dd HH:mm";

    private String id;
    private String name;
    private int is_dir;
    private long filesize;
    private String date;
    private String url;
    private String hash;
    /**
     * The owner's address; a download from a share credits it.
     */
    private String address;

    public FileBean() {
    }

    public FileBean(String id, String name, long filesize, long createTime, String url, String address) {
        this.id = id;
        this.name = name;
        this.filesize = filesize;
        this.date = new SimpleDateFormat(DATE_FORMAT, Locale.US).format(new Date(createTime));
        this.url = url;
        this.address = address;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIs_dir() {
        return is_dir;
    }

    public void setIs_dir(int is_dir) {
        this.is_dir = is_dir;
    }

    public long getFilesize() {
        return filesize;
    }

    public void setFilesize(long filesize) {
        this.filesize = filesize;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
