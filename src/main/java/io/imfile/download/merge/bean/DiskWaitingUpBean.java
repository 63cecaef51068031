package io.imfile.download.merge.bean;

/**
 * A file waiting to be uploaded to the cloud disk: source 0 is a phone file (kept after the
 * upload), 1 a finished download (deleted after it); status 0 waiting, 1 uploading; saveDiskID is
 * the target folder.
 */
public class DiskWaitingUpBean {
    public String name;
    public String filePath;
    public int source;
    public int status;
    public String saveDiskID;

    public DiskWaitingUpBean() {
    }

    public DiskWaitingUpBean(String name, String filePath, int source) {
        this.name = name;
        this.filePath = filePath;
        this.source = source;
    }
}
