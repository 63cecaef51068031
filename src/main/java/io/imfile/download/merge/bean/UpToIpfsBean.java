/*
 * Holds the node's add reply with plain accessors that neither check nor convert; size is kept as
 * the String given, so a caller needing a number must parse it.
 */
package io.imfile.download.merge.bean;

/**
 * The IPFS node's add reply ({"Name","Hash","Size"}).
 */
public class UpToIpfsBean {
    private String name;
    private String hash;
    private String size;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }
}
