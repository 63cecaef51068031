// Stand-in for OkGo's UploadManager (com.lzy.okgo.db): the stored upload records (Progress with its
// request), kept in memory and in a file under the app's files dir (files/okgo/upload.records), so
// OkUpload.restore finds them after a restart of the app.
package com.lzy.okgo.db;

import android.app.ActivityThread;
import android.util.Log;

import com.lzy.okgo.model.Progress;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class UploadManager {

    private static UploadManager instance;

    private final File file;
    private final LinkedHashMap<String, Progress> records = new LinkedHashMap<>();

    /**
     * Here the records are one serialized list in a file, read when the manager is made, and an
     * unreadable file gives an empty list; OkGo itself keeps them in a table of its SQLite
     * database.
     */
    @SuppressWarnings("unchecked")
    private UploadManager(File file) {
        this.file = file;
        if (file.isFile()) {
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
                for (Progress progress : (List<Progress>) in.readObject()) {
                    records.put(progress.tag, progress);
                }
            } catch (IOException | ClassNotFoundException | ClassCastException e) {
                Log.w("UploadManager", "upload records unreadable, starting empty", e);
                records.clear();
            }
        }
    }

    public static synchronized UploadManager getInstance() {
        File dir = new File(ActivityThread.currentApplication().getFilesDir(), "okgo");
        File file = new File(dir, "upload.records");
        if (instance == null || !instance.file.equals(file)) {
            instance = new UploadManager(file);
        }
        return instance;
    }

    public synchronized List<Progress> getAll() {
        return new ArrayList<>(records.values());
    }

    /** Records not finished yet (whatever their state). */
    public synchronized List<Progress> getUploading() {
        List<Progress> list = new ArrayList<>();
        for (Progress progress : records.values()) {
            if (progress.status != Progress.FINISH) {
                list.add(progress);
            }
        }
        return list;
    }

    public synchronized List<Progress> getFinished() {
        List<Progress> list = new ArrayList<>();
        for (Progress progress : records.values()) {
            if (progress.status == Progress.FINISH) {
                list.add(progress);
            }
        }
        return list;
    }

    /** Adds the record, or replaces the one with its tag. */
    public synchronized void replace(Progress progress) {
        records.put(progress.tag, progress);
        save();
    }

    public synchronized void delete(String tag) {
        records.remove(tag);
        save();
    }

    public synchronized void clear() {
        records.clear();
        save();
    }

    /**
     * Each change rewrites the whole list to a .tmp file, then renames it over the records file.
     */
    private void save() {
        File dir = file.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            Log.w("UploadManager", "cannot make " + dir);
            return;
        }
        File tmp = new File(file.getPath() + ".tmp");
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(tmp))) {
            out.writeObject(new ArrayList<>(records.values()));
        } catch (IOException e) {
            Log.w("UploadManager", "cannot write upload records", e);
            return;
        }
        if (!tmp.renameTo(file)) {
            Log.w("UploadManager", "cannot replace " + file);
        }
    }
}
