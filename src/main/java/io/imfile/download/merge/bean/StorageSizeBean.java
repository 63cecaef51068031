/*
 * Plain holder for a total and an available storage amount as floats, each with its own unit
 * string. It does no conversion. Units start as "0" and the amounts as 0 until they are set. It is
 * the only bean here that does not extend BaseBean.
 */
package io.imfile.download.merge.bean;

public class StorageSizeBean {
    private float totalSize;
    private float available;
    private String totalSizeUnit = "0";
    private String availableUnit = "0";

    public String getTotalSizeUnit() {
        return totalSizeUnit;
    }

    public void setTotalSizeUnit(String totalSizeUnit) {
        this.totalSizeUnit = totalSizeUnit;
    }

    public String getAvailableUnit() {
        return availableUnit;
    }

    public void setAvailableUnit(String availableUnit) {
        this.availableUnit = availableUnit;
    }

    public float getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(float totalSize) {
        this.totalSize = totalSize;
    }

    public float getAvailable() {
        return available;
    }

    public void setAvailable(float available) {
        this.available = available;
    }
}
