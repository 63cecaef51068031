// Stand-in for OkServer's UploadTask (com.lzy.okserver.upload): one upload, run on OkUpload's threads
// with okhttp. Its Progress goes WAITING, LOADING, then FINISH or ERROR; pause cancels the call (the
// listeners then hear onError with "Socket closed" and the status stays PAUSE); restart starts over;
// save stores the record in UploadManager.
package com.lzy.okserver.upload;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.db.UploadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.lzy.okserver.OkUpload;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class UploadTask<T> {

    private interface Event<T> {
        void send(UploadListener<T> listener);
    }

    public final Progress progress;
    private final Map<Object, UploadListener<T>> listeners = new LinkedHashMap<>();
    /** Counts the starts; what an earlier run reports after a restart or remove is dropped. */
    private int runs;
    private boolean running;
    private Call call;

    public UploadTask(String tag, Request<T, ? extends Request> request) {
        progress = new Progress();
        progress.tag = tag;
        progress.url = request.getUrl();
        progress.request = request;
    }

    /** A task for a stored record; one that was under way when the app stopped is now paused. */
    public UploadTask(Progress progress) {
        this.progress = progress;
        if (progress.status == Progress.WAITING || progress.status == Progress.LOADING) {
            progress.status = Progress.PAUSE;
        }
    }

    public UploadTask<T> extra1(Serializable extra1) {
        progress.extra1 = extra1;
        return this;
    }

    public UploadTask<T> extra2(Serializable extra2) {
        progress.extra2 = extra2;
        return this;
    }

    public UploadTask<T> extra3(Serializable extra3) {
        progress.extra3 = extra3;
        return this;
    }

    public synchronized UploadTask<T> register(UploadListener<T> listener) {
        if (listener != null) {
            listeners.put(listener.tag, listener);
        }
        return this;
    }

    public UploadTask<T> save() {
        UploadManager.getInstance().replace(progress);
        return this;
    }

    /** Queues the upload, unless it is queued or running already. */
    public synchronized void start() {
        // This start needs no saved record; OkServer's task throws an IllegalStateException unless
        // save() stored it first.
        if (running) {
            return;
        }
        running = true;
        progress.status = Progress.WAITING;
        progress.exception = null;
        final int run = ++runs;
        OkUpload.getInstance().getThreadPool().execute(() -> run(run));
    }

    public synchronized void pause() {
        if (progress.status == Progress.WAITING || progress.status == Progress.LOADING) {
            progress.status = Progress.PAUSE;
            progress.speed = 0;
        }
        running = false;
        if (call != null) {
            call.cancel();
        }
    }

    /** Uploads again from the first byte. */
    public void restart() {
        synchronized (this) {
            pause();
            progress.status = Progress.NONE;
            progress.fraction = 0;
            progress.currentSize = 0;
            progress.speed = 0;
            progress.exception = null;
        }
        start();
    }

    /** Stops the task, deletes its record and tells the listeners. */
    public void remove() {
        List<UploadListener<T>> removed;
        synchronized (this) {
            pause();
            runs++;
            removed = new ArrayList<>(listeners.values());
            listeners.clear();
        }
        UploadManager.getInstance().delete(progress.tag);
        OkGo.getInstance().getDelivery().post(() -> {
            for (UploadListener<T> listener : removed) {
                listener.onRemove(progress);
            }
        });
    }

    @SuppressWarnings("unchecked")
    private void run(int run) {
        Request<T, ? extends Request> request = (Request<T, ? extends Request>) progress.request;
        Call current;
        synchronized (this) {
            if (run != runs || progress.status != Progress.WAITING) {
                return;
            }
            progress.status = Progress.LOADING;
            try {
                current = request.newCall((bytesWritten, contentLength) -> {
                    if (progress.update(bytesWritten, contentLength)) {
                        post(listener -> listener.onProgress(progress));
                    }
                });
            } catch (RuntimeException e) {
                failed(run, e);
                return;
            }
            call = current;
        }
        post(listener -> listener.onStart(progress));
        Response<T> response;
        try {
            response = Request.convert(current.execute(), request.getConverter());
        } catch (IOException e) {
            failed(run, Request.failure(current, e));
            return;
        }
        if (response.getException() != null) {
            failed(run, response.getException());
            return;
        }
        synchronized (this) {
            if (run != runs) {
                return;
            }
            running = false;
            call = null;
            progress.status = Progress.FINISH;
            progress.fraction = 1;
            progress.speed = 0;
        }
        post(listener -> listener.onFinish(response.body(), progress));
    }

    private synchronized void failed(int run, Throwable exception) {
        if (run != runs) {
            return;
        }
        running = false;
        call = null;
        progress.exception = exception;
        progress.speed = 0;
        if (progress.status != Progress.PAUSE) {
            progress.status = Progress.ERROR;
        }
        post(listener -> listener.onError(progress));
    }

    /** Tells the listeners on the main thread. */
    private synchronized void post(Event<T> event) {
        List<UploadListener<T>> targets = new ArrayList<>(listeners.values());
        OkGo.getInstance().getDelivery().post(() -> {
            for (UploadListener<T> listener : targets) {
                event.send(listener);
            }
        });
    }
}
