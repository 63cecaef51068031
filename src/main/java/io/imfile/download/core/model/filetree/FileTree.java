/*
 * Builds a tree of a torrent's directories and files, where each node links up to its parent and
 * down to children kept by name. A directory's size is summed from its children on each call
 * rather than stored.
 */
package io.imfile.download.core.model.filetree;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/** A directory or file of a torrent; a directory's size is the sum of its children. */
public class FileTree<F extends FileTree<F>> implements FileNode {
    public static final String ROOT = "/";

    private final int index;
    private final String name;
    private long size;
    private final Type type;
    private final F parent;
    /**
     * Keyed by name in insertion order, so adding a second child with the same name replaces the
     * first one in the first one's place.
     */
    private final Map<String, F> children = new LinkedHashMap<>();

    public FileTree(int index, String name, long size, Type type, F parent) {
        this.index = index;
        this.name = name;
        this.size = size;
        this.type = type;
        this.parent = parent;
    }

    public int getIndex() {
        return index;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public long getSize() {
        // Only a file's stored size counts; for a directory the stored size is ignored and the
        // children are summed recursively, e.g. files of 100 and 250 bytes give 350, and an empty
        // directory gives 0.
        if (type == Type.FILE) {
            return size;
        }
        long sum = 0;
        for (F child : children.values()) {
            sum += child.getSize();
        }
        return sum;
    }

    @Override
    public Type getType() {
        return type;
    }

    public F getParent() {
        return parent;
    }

    public boolean isFile() {
        return type == Type.FILE;
    }

    public boolean contains(String name) {
        return children.containsKey(name);
    }

    public F getChild(String name) {
        return children.get(name);
    }

    public void addChild(F child) {
        children.put(child.getName(), child);
    }

    public Collection<F> getChildren() {
        return children.values();
    }
}
