// Stand-in for OkServer's OkUpload (com.lzy.okserver): the upload tasks by tag, run on a small pool of
// threads; restore makes tasks again from the records UploadManager kept.
package com.lzy.okserver;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.Request;
import com.lzy.okserver.upload.UploadTask;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class OkUpload {

    private static final OkUpload INSTANCE = new OkUpload();

    private final Map<String, UploadTask<?>> taskMap = new LinkedHashMap<>();
    private final ExecutorService threadPool = Executors.newFixedThreadPool(3, runnable -> {
        Thread thread = new Thread(runnable, "OkUpload");
        thread.setDaemon(true);
        return thread;
    });

    public static OkUpload getInstance() {
        return INSTANCE;
    }

    /**
     * The task under this tag, made if there is none; a task that is not under way takes the new
     * request.
     */
    @SuppressWarnings("unchecked")
    public static <T> UploadTask<T> request(String tag, Request<T, ? extends Request> request) {
        synchronized (INSTANCE.taskMap) {
            UploadTask<T> task = (UploadTask<T>) INSTANCE.taskMap.get(tag);
            if (task == null) {
                task = new UploadTask<>(tag, request);
                INSTANCE.taskMap.put(tag, task);
            } else if (task.progress.status != Progress.WAITING && task.progress.status != Progress.LOADING) {
                task.progress.request = request;
                task.progress.url = request.getUrl();
            }
            return task;
        }
    }

    /** Tasks for stored records (not started); a tag that has a task already keeps it. */
    public static List<UploadTask<?>> restore(List<Progress> progressList) {
        List<UploadTask<?>> tasks = new ArrayList<>();
        synchronized (INSTANCE.taskMap) {
            for (Progress progress : progressList) {
                UploadTask<?> task = INSTANCE.taskMap.get(progress.tag);
                if (task == null) {
                    task = new UploadTask<>(progress);
                    INSTANCE.taskMap.put(progress.tag, task);
                }
                tasks.add(task);
            }
        }
        return tasks;
    }

    public ExecutorService getThreadPool() {
        return threadPool;
    }

    public UploadTask<?> getTask(String tag) {
        synchronized (taskMap) {
            return taskMap.get(tag);
        }
    }

    public void pauseAll() {
        for (UploadTask<?> task : tasks()) {
            task.pause();
        }
    }

    /** Starts every task that has not finished. */
    public void startAll() {
        for (UploadTask<?> task : tasks()) {
            if (task.progress.status != Progress.FINISH) {
                task.start();
            }
        }
    }

    public void removeTask(String tag) {
        UploadTask<?> task;
        synchronized (taskMap) {
            task = taskMap.remove(tag);
        }
        if (task != null) {
            task.remove();
        }
    }

    public void removeAll() {
        List<UploadTask<?>> tasks = tasks();
        synchronized (taskMap) {
            taskMap.clear();
        }
        for (UploadTask<?> task : tasks) {
            task.remove();
        }
    }

    private List<UploadTask<?>> tasks() {
        synchronized (taskMap) {
            return new ArrayList<>(taskMap.values());
        }
    }
}
