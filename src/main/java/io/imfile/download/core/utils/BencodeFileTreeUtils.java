/*
 * Builds a directory tree from a flat list of file items and returns the root with an array that
 * maps each item's index to its node. It walks a sorted copy of the list and carries a prefix
 * between items. An item under the directory reached last resumes there instead of at the root.
 */
package io.imfile.download.core.utils;

import androidx.core.util.Pair;

import io.imfile.download.core.model.data.metainfo.BencodeFileItem;
import io.imfile.download.core.model.filetree.BencodeFileTree;
import io.imfile.download.core.model.filetree.FileNode;
import io.imfile.download.core.model.filetree.FileTree;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BencodeFileTreeUtils {

    public static Pair<BencodeFileTree, BencodeFileTree[]> buildFileTree(List<BencodeFileItem> files) {
        BencodeFileTree root = new BencodeFileTree(FileTree.ROOT, 0, FileNode.Type.DIR);
        BencodeFileTree[] flatTrees = new BencodeFileTree[files.size()];
        List<BencodeFileItem> elements = new ArrayList<>(files);
        Collections.sort(elements);
        String prefix = "";
        String[] segments;
        BencodeFileTree newTree = root;
        for (BencodeFileItem element : elements) {
            String capture;
            // After "a/b/c.txt" the prefix is "a/b/", so "a/b/d.txt" walks only "d.txt" from the b
            // node. The prefix match respects letter case.
            if (prefix.isEmpty() || !element.getPath().regionMatches(false, 0, prefix, 0, prefix.length())) {
                capture = element.getPath();
                newTree = root;
            } else {
                capture = element.getPath().substring(prefix.length());
            }
            segments = capture.split(File.separator);
            // The prefix is the path minus its last segment. For example, "a/b/c.txt" minus
            // "c.txt" leaves "a/b/". A path with no separator leaves "", which sends the next item
            // back to the root.
            prefix = element.getPath().substring(0, element.getPath().length() - segments[segments.length - 1].length());
            for (int i = 0; i < segments.length; i++) {
                if (!newTree.contains(segments[i])) {
                    BencodeFileTree tree = makeObject(element.getIndex(), segments[i], element.getSize(), newTree, i == segments.length - 1);
                    // Every node that is new for this item is stored at the item's index, so when
                    // the file segment is new the entry ends on that file node, made last. Each
                    // index must be below the list size.
                    flatTrees[element.getIndex()] = tree;
                    newTree.addChild(tree);
                }
                BencodeFileTree tmp = newTree.getChild(segments[i]);
                // File nodes are never entered, so after the loop newTree is the item's parent
                // directory, where the next prefix match resumes.
                if (!tmp.isFile()) {
                    newTree = tmp;
                }
            }
        }

        return Pair.create(root, flatTrees);
    }

    private static BencodeFileTree makeObject(int index, String name, long length, BencodeFileTree parent, boolean isFile) {
        return isFile ? new BencodeFileTree(index, name, length, FileNode.Type.FILE, parent) : new BencodeFileTree(name, 0, FileNode.Type.DIR, parent);
    }

}
