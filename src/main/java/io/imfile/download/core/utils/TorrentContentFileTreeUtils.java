/*
 * Converts file items into a tree of content nodes and returns the root and an array of nodes
 * addressed by item index. The items are sorted on a copy and walked in order, and each split path
 * adds only the segments its current directory lacks. Every segment but the last becomes a DIR
 * node with size 0; the last becomes a FILE node carrying the item's index and size.
 */
package io.imfile.download.core.utils;

import androidx.core.util.Pair;

import io.imfile.download.core.model.data.metainfo.BencodeFileItem;
import io.imfile.download.core.model.filetree.FileNode;
import io.imfile.download.core.model.filetree.FileTree;
import io.imfile.download.core.model.filetree.TorrentContentFileTree;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 将各文件路径的list构建成树形
 */
public class TorrentContentFileTreeUtils {
    public static Pair<TorrentContentFileTree, TorrentContentFileTree[]> buildFileTree(List<BencodeFileItem> files) {
        TorrentContentFileTree root = new TorrentContentFileTree(FileTree.ROOT, 0, FileNode.Type.DIR);
        TorrentContentFileTree[] flatTrees = new TorrentContentFileTree[files.size()];
        List<BencodeFileItem> elements = new ArrayList<>(files);
        Collections.sort(elements);
        String prefix = "";
        String[] segments;
        TorrentContentFileTree newTree = root;
        for (BencodeFileItem element : elements) {
            String capture;
            // The prefix test is case-sensitive. After "a/b/c.txt", the path "a/b/d.txt" walks
            // only "d.txt" from the b node. "a/x.txt" restarts at the root and finds the existing
            // "a" by name.
            if (prefix.isEmpty() || !element.getPath().startsWith(prefix)) {
                capture = element.getPath();
                newTree = root;
            } else {
                capture = element.getPath().substring(prefix.length());
            }
            segments = capture.split(File.separator);
            prefix = element.getPath().substring(0, element.getPath().length() - segments[segments.length - 1].length());
            for (int i = 0; i < segments.length; i++) {
                if (!newTree.contains(segments[i])) {
                    TorrentContentFileTree tree = makeObject(element.getIndex(), segments[i], element.getSize(), newTree, i == segments.length - 1);
                    flatTrees[element.getIndex()] = tree;
                    newTree.addChild(tree);
                }
                TorrentContentFileTree tmp = newTree.getChild(segments[i]);
                // Staying on the directory when a FILE node is reached keeps newTree valid as the
                // resume point for the next item.
                if (!tmp.isFile()) {
                    newTree = tmp;
                }
            }
        }

        return Pair.create(root, flatTrees);
    }

    private static TorrentContentFileTree makeObject(int index, String name, long length, TorrentContentFileTree parent, boolean isFile) {
        // Directory nodes take no index and a length of 0, so only FILE nodes carry an item's
        // index and size.
        return isFile ? new TorrentContentFileTree(index, name, length, FileNode.Type.FILE, parent) : new TorrentContentFileTree(name, 0, FileNode.Type.DIR, parent);
    }

}
